/*
 * Forwards factory() and validator() to the ValidatorProvider instance resolved for the held bean
 * on every call, so an injected reference is not bound to a single instance.
 */
package io.quarkus.hibernate.validator.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

public class ValidatorProvider_ClientProxy extends ValidatorProvider implements ClientProxy {
    private final ValidatorProvider_Bean bean;

    public ValidatorProvider_ClientProxy(ValidatorProvider_Bean bean) {
        this.bean = bean;
    }

    private ValidatorProvider arc$delegate() {
        return (ValidatorProvider) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * When bean is null, which can only happen before the constructor's assignment, as inside the
     * superclass constructor, each method runs the superclass version.
     */
    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    public ValidatorFactory factory() {
        return bean != null ? arc$delegate().factory() : super.factory();
    }

    public Validator validator() {
        return bean != null ? arc$delegate().validator() : super.validator();
    }
}
