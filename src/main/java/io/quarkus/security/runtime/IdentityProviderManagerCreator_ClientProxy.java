/*
 * Stands in for the application's IdentityProviderManagerCreator instance. Each call looks up the
 * current instance through the bean and forwards to it, so callers can hold one reference while
 * the real object lives in its scope.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.IdentityProviderManager;

public class IdentityProviderManagerCreator_ClientProxy extends IdentityProviderManagerCreator implements ClientProxy {
    private final IdentityProviderManagerCreator_Bean bean;

    public IdentityProviderManagerCreator_ClientProxy(IdentityProviderManagerCreator_Bean bean) {
        this.bean = bean;
    }

    private IdentityProviderManagerCreator arc$delegate() {
        return (IdentityProviderManagerCreator) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public IdentityProviderManager ipm() {
        // bean is still null while the superclass constructor runs, so any call made at that point
        // falls back to the superclass code.
        return bean != null ? arc$delegate().ipm() : super.ipm();
    }

    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }
}
