/*
 * Describes the request-scoped SecurityIdentityAssociation, which is also exposed as
 * CurrentIdentityAssociation. get(ctx) returns one shared proxy, while create builds a new
 * association. create fills its identityProviderManager field from the provider that
 * identityProviderManagerProviderSupplier yields. Failures while resolving that dependency are
 * reported together with the injection point they belong to.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.security.identity.IdentityProviderManager;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class SecurityIdentityAssociation_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Holds a supplier rather than the provider itself; create asks it for the provider each time
     * an instance is built.
     */
    private final Supplier identityProviderManagerProviderSupplier;
    private volatile SecurityIdentityAssociation_ClientProxy proxy;

    public SecurityIdentityAssociation_Bean(Supplier identityProviderManagerProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.identityProviderManagerProviderSupplier = identityProviderManagerProviderSupplier;
            this.types = Sets.of(Class.forName("io.quarkus.security.identity.CurrentIdentityAssociation", true, cl),
                    Class.forName("io.quarkus.security.runtime.SecurityIdentityAssociation", true, cl),
                    Class.forName("java.lang.Object", true, cl));
        } catch (Throwable t) {
            // Any throwable from loading the type classes, checked or not, leaves the constructor
            // unchanged.
            throw rethrow(t);
        }
    }

    private SecurityIdentityAssociation_ClientProxy proxy() {
        SecurityIdentityAssociation_ClientProxy p = proxy;
        if (p == null) {
            // A race on the first call can build two proxies. Both forward through this bean, so
            // callers see the same behaviour.
            proxy = p = new SecurityIdentityAssociation_ClientProxy(this);
        }
        return p;
    }

    public String getIdentifier() {
        return "aba1c02763d7b5960e5b4bb68a012c84567f5f56";
    }

    public Object get() {
        return this;
    }

    public SecurityIdentityAssociation create(CreationalContext ctx) {
        SecurityIdentityAssociation instance = new SecurityIdentityAssociation();
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) identityProviderManagerProviderSupplier.get();
            // Links the field's creational context to ctx as a child, so objects created for this
            // injection are tracked under the association's context.
            instance.identityProviderManager = (IdentityProviderManager) provider.get(CreationalContextImpl.child(provider, ctx));
        } catch (RuntimeException e) {
            // Only RuntimeException is wrapped, and the message names the field's type and
            // declaring member. Errors pass through untouched.
            throw new RuntimeException("Error injecting io.quarkus.security.identity.IdentityProviderManager "
                    + "io.quarkus.security.runtime.SecurityIdentityAssociation.identityProviderManager", e);
        }
        return instance;
    }

    public SecurityIdentityAssociation get(CreationalContext ctx) {
        // Callers always get the proxy. The per-request instance is made by create when the
        // request context first asks for it.
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return RequestScoped.class;
    }

    public Class getBeanClass() {
        return SecurityIdentityAssociation.class;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof InjectableBean && "aba1c02763d7b5960e5b4bb68a012c84567f5f56".equals(((InjectableBean) o).getIdentifier());
    }

    public int hashCode() {
        return -2084252288;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
