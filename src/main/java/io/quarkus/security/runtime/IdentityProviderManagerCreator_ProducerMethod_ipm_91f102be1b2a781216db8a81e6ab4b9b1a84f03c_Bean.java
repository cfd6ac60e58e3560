/*
 * Describes the IdentityProviderManager that IdentityProviderManagerCreator.ipm() produces, in
 * application scope. get(ctx) only hands out a shared proxy. The real object is built by create
 * when the scope first needs it: create asks the declaring bean's provider for its reference,
 * unwraps it and calls ipm(). The declaring bean is reached through declaringProviderSupplier each
 * time and is not stored.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.security.identity.IdentityProviderManager;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.IllegalProductException;

public class IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier declaringProviderSupplier;
    /**
     * Built on first use by proxy(). The field is volatile so that a proxy written by one thread
     * is seen complete by other threads.
     */
    private volatile IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_ClientProxy proxy;

    public IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Classes load through the thread context class loader. A missing class leaves the
            // constructor through rethrow with its original type.
            this.types = Sets.of(Class.forName("io.quarkus.security.identity.IdentityProviderManager", true, cl),
                    Class.forName("java.lang.Object", true, cl));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_ClientProxy proxy() {
        IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_ClientProxy p = proxy;
        if (p == null) {
            // Concurrent first calls may each build a proxy, and the last write wins. Either proxy
            // forwards to this same bean.
            proxy = p = new IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_ClientProxy(this);
        }
        return p;
    }

    public String getIdentifier() {
        return "37649690a7c829cbe64bf9c20b28df60672899be";
    }

    public Object get() {
        return this;
    }

    public IdentityProviderManager create(CreationalContext ctx) {
        // The declaring reference is cast to ClientProxy, so the declaring bean must hand out a
        // proxy. arc_contextualInstance then yields the real creator, and ipm() is called on that.
        Object declaring = ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(new CreationalContextImpl(this));
        IdentityProviderManager instance = ((IdentityProviderManagerCreator) ((ClientProxy) declaring).arc_contextualInstance()).ipm();
        // The application scope is a normal scope, so a null product is rejected here instead of
        // being stored in the context.
        if (instance == null) {
            throw new IllegalProductException(
                    "Normal scoped producer method may not return null: io.quarkus.security.runtime.IdentityProviderManagerCreator.ipm()");
        }
        return instance;
    }

    public IdentityProviderManager get(CreationalContext ctx) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return IdentityProviderManagerCreator.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Beans count as equal when their identifier strings match, whatever their class.
        return o instanceof InjectableBean && "37649690a7c829cbe64bf9c20b28df60672899be".equals(((InjectableBean) o).getIdentifier());
    }

    public int hashCode() {
        // A constant hash keeps equal beans, which share the identifier, in the same bucket.
        return -1318651418;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The unchecked cast to T is erased, so any throwable, checked ones included, is thrown
        // unchanged. The return type only lets callers write throw rethrow(t).
        throw (T) t;
    }
}
