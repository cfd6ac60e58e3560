/*
 * Describes the application-scoped OidcIdentityProvider bean to the ArC container. The constructor
 * builds its type set, which includes the parameterized type
 * IdentityProvider<TokenAuthenticationRequest>, so the bean matches injection points that ask for
 * that generic type. create builds the instance and fills its tenantResolver field through the
 * DefaultTenantConfigResolver provider, under a child creational context. get(CreationalContext)
 * returns a client proxy made on first use. All failures leave through sneakyThrow unchanged.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean class for the {@link javax.enterprise.context.ApplicationScoped} bean with
 * bean class {@link io.quarkus.oidc.runtime.OidcIdentityProvider}.
 */
public class OidcIdentityProvider_Bean implements InjectableBean,
        Supplier {
    /**
     * Holds IdentityProvider<TokenAuthenticationRequest>, the provider class and Object; getTypes
     * returns this same set.
     */
    private final Set types;

    /**
     * Volatile, so a proxy stored by one thread is seen by other threads that read it in proxy().
     */
    private volatile OidcIdentityProvider_ClientProxy proxy;

    /**
     * Yields the InjectableReferenceProvider used to fill tenantResolver; it is called only in
     * create.
     */
    private final Supplier defaultTenantConfigResolverSupplier;

    /**
     * Builds the proxy only while the field is null; later calls return the stored one.
     */
    private OidcIdentityProvider_ClientProxy proxy() {
        OidcIdentityProvider_ClientProxy result = this.proxy;
        if (result == null) {
            result = new OidcIdentityProvider_ClientProxy(this);
            this.proxy = result;
        }
        return result;
    }

    public OidcIdentityProvider_Bean(Supplier defaultTenantConfigResolverSupplier) {
        try {
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            this.defaultTenantConfigResolverSupplier = defaultTenantConfigResolverSupplier;
            // The request type is loaded first because it is needed as the type argument of the
            // parameterized type below.
            Type requestType = Class.forName(
                    "io.quarkus.security.identity.request.TokenAuthenticationRequest",
                    true, tccl);
            Type identityProviderType = Class.forName(
                    "io.quarkus.security.identity.IdentityProvider", true, tccl);
            // The ParameterizedTypeImpl stands for IdentityProvider<TokenAuthenticationRequest>,
            // so this bean matches that generic type rather than only the raw interface.
            this.types = Sets.of(new ParameterizedTypeImpl(identityProviderType,
                    new Type[] { requestType }),
                    Class.forName("io.quarkus.oidc.runtime.OidcIdentityProvider",
                            true, tccl),
                    Class.forName("java.lang.Object", true, tccl));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "3c8eb0db4bc925cb1702d4af5a15e45b948511e4";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public OidcIdentityProvider create(CreationalContext creationalContext) {
        try {
            OidcIdentityProvider bean = new OidcIdentityProvider();
            InjectableReferenceProvider provider;
            try {
                provider = (InjectableReferenceProvider) defaultTenantConfigResolverSupplier.get();
                // The child context links the resolver reference to the creational context of this
                // creation.
                CreationalContextImpl childContext = CreationalContextImpl.child(provider,
                        creationalContext);
                bean.tenantResolver = (io.quarkus.oidc.runtime.DefaultTenantConfigResolver) provider
                        .get(childContext);

            } catch (RuntimeException e) {
                // Wraps a runtime failure with a message that names the tenantResolver field,
                // keeping the cause.
                throw sneakyThrow(
                        new RuntimeException(
                                "Error injecting io.quarkus.oidc.runtime.DefaultTenantConfigResolver io.quarkus.oidc.runtime.OidcIdentityProvider.tenantResolver",
                                e));
            }

            // Returned without an init call, with only tenantResolver set here.
            return bean;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public OidcIdentityProvider get(CreationalContext creationalContext) {
        // Returns the shared proxy and ignores the context argument.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return OidcIdentityProvider.class;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }

        if (!(o instanceof InjectableBean)) {
            return false;
        }

        // Equality depends only on the identifier, so any InjectableBean that reports this string
        // counts as equal.
        return "3c8eb0db4bc925cb1702d4af5a15e45b948511e4"
                .equals(((InjectableBean) o).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1209512447;
    }

    /**
     * T is erased, so the unchecked cast throws any Throwable unchanged; the return type only lets
     * callers write "throw sneakyThrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(
            Throwable t) throws T {
        throw (T) t;
    }
}
