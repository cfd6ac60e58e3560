/*
 * Registers JaxrsEndPointValidationInterceptor with the container as an interceptor bound by
 * JaxrsEndPointValidated, at priority 4800, for method calls and constructor calls. create builds
 * the interceptor and injects ResteasyConfigSupport into its field directly. It then writes a
 * Validator into the validator field declared on AbstractMethodValidationInterceptor by
 * reflection. The two dependencies arrive as suppliers that are resolved only inside create, each
 * with a child creational context. intercept dispatches on the interception type to the matching
 * validate method on the instance.
 */
package io.quarkus.hibernate.validator.runtime.jaxrs;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.hibernate.validator.runtime.interceptor.AbstractMethodValidationInterceptor;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;

// GENERATED CLASS - DO NOT MODIFY!!!

public class JaxrsEndPointValidationInterceptor_Bean implements InjectableInterceptor, Supplier {

    /**
     * Holds the single JaxrsEndPointValidated literal. Unlike types, this is the plain HashSet,
     * not passed through Sets.of.
     */
    private final Set bindings;

    private final Set types;

    /**
     * Supplies the provider for the Validator written into the inherited validator field.
     */
    private final Supplier injectProviderSupplier2;

    /**
     * Supplies the provider for the resteasyConfigSupport field.
     */
    private final Supplier injectProviderSupplier1;

    /**
     * Argument order matters: the first supplier must yield ResteasyConfigSupport and the second
     * the Validator, or the cast and reflective write in create fail.
     */
    public JaxrsEndPointValidationInterceptor_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            Set buildTypes = new HashSet();
            buildTypes.add(Class.forName("io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidationInterceptor", true, classLoader));
            // Only the interceptor class itself is listed, not Object.
            this.types = Sets.of(buildTypes.toArray());
            Set buildBindings = new HashSet();
            buildBindings.add(new JaxrsEndPointValidated_Shared_AnnotationLiteral());
            this.bindings = buildBindings;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "88794543a5dab8377d0431a919f007055f763e69";
    }

    public Object get() {
        return this;
    }

    public JaxrsEndPointValidationInterceptor create(CreationalContext creationalContext) {
        try {
            JaxrsEndPointValidationInterceptor bean = new JaxrsEndPointValidationInterceptor();
            try {
                InjectableReferenceProvider injectProvider1 = (InjectableReferenceProvider)injectProviderSupplier1.get();
                // The child context ties the injected reference to this interceptor's creational
                // context.
                CreationalContextImpl childContext1 = CreationalContextImpl.child(injectProvider1, creationalContext);
                bean.resteasyConfigSupport = (ResteasyConfigSupport)injectProvider1.get(childContext1);
            } catch (RuntimeException e) {
                // Wraps the failure with a message naming the injection point. Because this step
                // comes first, a failure here means the validator is never injected.
                throw new RuntimeException("Error injecting io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidationInterceptor.resteasyConfigSupport", e);
            }
            try {
                InjectableReferenceProvider injectProvider2 = (InjectableReferenceProvider)injectProviderSupplier2.get();
                CreationalContextImpl childContext2 = CreationalContextImpl.child(injectProvider2, creationalContext);
                Object component2 = injectProvider2.get(childContext2);
                // The validator field is set on the declaring superclass by name, so the
                // reflective write depends on that field keeping the name validator.
                Reflections.writeField(AbstractMethodValidationInterceptor.class, "validator", bean, component2);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting javax.validation.Validator io.quarkus.hibernate.validator.runtime.interceptor.AbstractMethodValidationInterceptor.validator", e);
            }
            return bean;
        } catch (Throwable e) {
            // Errors already wrapped above, and any checked throwable, leave unchanged through
            // rethrow.
            throw rethrow(e);
        }
    }

    public JaxrsEndPointValidationInterceptor get(CreationalContext creationalContext) {
        // A new interceptor is created and injected on every call.
        JaxrsEndPointValidationInterceptor instance = create(creationalContext);
        CreationalContextImpl ctx = (CreationalContextImpl)creationalContext;
        // Casts to CreationalContextImpl and records the instance with the parent only when
        // dependents already exist.
        if (ctx.hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return JaxrsEndPointValidationInterceptor.class;
    }

    public Set getInterceptorBindings() {
        return this.bindings;
    }

    /**
     * Only AROUND_INVOKE and AROUND_CONSTRUCT return true; any other type, including null, gives
     * false.
     */
    public boolean intercepts(InterceptionType interceptionType) {
        if (InterceptionType.AROUND_INVOKE.equals(interceptionType)) {
            return true;
        } else if (InterceptionType.AROUND_CONSTRUCT.equals(interceptionType)) {
            return true;
        }
        return false;
    }

    public Object intercept(InterceptionType interceptionType, Object instance, InvocationContext ctx) throws Exception {
        if (InterceptionType.AROUND_INVOKE.equals(interceptionType)) {
            // The method result from validateMethodInvocation is passed back to the caller.
            return ((JaxrsEndPointValidationInterceptor)instance).validateMethodInvocation(ctx);
        } else if (InterceptionType.AROUND_CONSTRUCT.equals(interceptionType)) {
            ((JaxrsEndPointValidationInterceptor)instance).validateConstructorInvocation(ctx);
        }
        // The around-construct branch and any unmatched type both return null.
        return null;
    }

    /**
     * Sets where this interceptor falls in interceptor ordering among others bound to the same
     * call.
     */
    public int getPriority() {
        return 4800;
    }

    /**
     * Equality compares only the identifier reported by another InjectableBean; hashCode is a
     * fixed constant to agree.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        else if (other == null)
            return false;
        else if (other instanceof InjectableBean)
            return "88794543a5dab8377d0431a919f007055f763e69".equals(((InjectableBean)other).getIdentifier());
        return false;
    }

    public int hashCode() {
        return -1311759113;
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased generic cast throws the caught throwable itself.
        throw (T) thrown;
    }

}
