/*
 * Describes to the container the singleton bean for the JAX-RS request filter that works with
 * security identities. create builds the filter and fills its old and currentIdentityAssociation
 * fields, each through the shared inject helper. get asks the active Singleton context for the
 * instance, so the filter is handed out directly rather than through a client proxy.
 */
package io.quarkus.resteasy.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.security.identity.CurrentIdentityAssociation;
import io.quarkus.security.identity.SecurityIdentity;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class SecurityContextFilter_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier currentIdentityAssociationProviderSupplier;
    private final Supplier oldProviderSupplier;

    public SecurityContextFilter_Bean(Supplier currentIdentityAssociationProviderSupplier, Supplier oldProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.currentIdentityAssociationProviderSupplier = currentIdentityAssociationProviderSupplier;
            this.oldProviderSupplier = oldProviderSupplier;
            this.types = Sets.of(Class.forName("io.quarkus.resteasy.runtime.SecurityContextFilter", true, cl),
                    Class.forName("javax.ws.rs.container.ContainerRequestFilter", true, cl),
                    Class.forName("java.lang.Object", true, cl));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "b0199774d40f61a31a7759e187d375cf907da6a2";
    }

    public Object get() {
        return this;
    }

    public SecurityContextFilter create(CreationalContext ctx) {
        SecurityContextFilter instance = new SecurityContextFilter();
        // The fields are filled one after the other, so a failure while injecting old stops create
        // before the second provider is asked.
        instance.old = (SecurityIdentity) inject(oldProviderSupplier, ctx,
                "io.quarkus.security.identity.SecurityIdentity io.quarkus.resteasy.runtime.SecurityContextFilter.old");
        instance.currentIdentityAssociation = (CurrentIdentityAssociation) inject(currentIdentityAssociationProviderSupplier, ctx,
                "io.quarkus.security.identity.CurrentIdentityAssociation io.quarkus.resteasy.runtime.SecurityContextFilter.currentIdentityAssociation");
        return instance;
    }

    /**
     * Both fields use this helper. It resolves the provider from its supplier and asks it for a
     * reference under a child of ctx. It wraps any RuntimeException with the injection point's
     * description, so the error names the field that failed; other throwables pass through.
     */
    private static Object inject(Supplier supplier, CreationalContext ctx, String injectionPoint) {
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
            return provider.get(CreationalContextImpl.child(provider, ctx));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting " + injectionPoint, e);
        }
    }

    public SecurityContextFilter get(CreationalContext ctx) {
        // The ctx argument is not used. The Singleton context gets a fresh CreationalContextImpl
        // for this bean and returns the instance it holds, calling create when it holds none yet.
        return (SecurityContextFilter) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return SecurityContextFilter.class;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality follows the identifier string, which matches the fixed hashCode.
        return o instanceof InjectableBean && "b0199774d40f61a31a7759e187d375cf907da6a2".equals(((InjectableBean) o).getIdentifier());
    }

    public int hashCode() {
        return 436728381;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
