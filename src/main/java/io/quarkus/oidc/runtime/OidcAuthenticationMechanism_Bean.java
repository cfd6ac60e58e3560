/*
 * Describes the OidcAuthenticationMechanism bean to the ArC container: its identity, scope and
 * bean types, and how to build an instance. The constructor stores a supplier for the
 * DefaultTenantConfigResolver provider and resolves the type set once. create builds the real
 * object, fills its resolver field through that provider, then calls init. get(CreationalContext)
 * hands out a client proxy that is made on first use and reused afterwards. All failures leave
 * through sneakyThrow, so checked exceptions pass through unwrapped.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean class for the {@link javax.enterprise.context.ApplicationScoped} bean with
 * bean class {@link io.quarkus.oidc.runtime.OidcAuthenticationMechanism}.
 */
public class OidcAuthenticationMechanism_Bean implements InjectableBean,
        Supplier {
    /**
     * Holds Object, the mechanism class and HttpAuthenticationMechanism, built once in the
     * constructor; getTypes returns this same set.
     */
    private final Set types;

    /**
     * Volatile, so a proxy stored by one thread is seen by other threads that read the field in
     * proxy().
     */
    private volatile OidcAuthenticationMechanism_ClientProxy proxy;

    /**
     * Yields the InjectableReferenceProvider for DefaultTenantConfigResolver; it is called only
     * inside create, not at construction.
     */
    private final Supplier defaultTenantConfigResolverSupplier;

    /**
     * Reads the field once into a local and builds a proxy only while it is still null; after
     * that, every call returns the stored proxy.
     */
    private OidcAuthenticationMechanism_ClientProxy proxy() {
        OidcAuthenticationMechanism_ClientProxy result = this.proxy;
        if (result == null) {
            result = new OidcAuthenticationMechanism_ClientProxy(this);
            this.proxy = result;
        }
        return result;
    }

    public OidcAuthenticationMechanism_Bean(Supplier defaultTenantConfigResolverSupplier) {
        try {
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            this.defaultTenantConfigResolverSupplier = defaultTenantConfigResolverSupplier;
            // Loads each class through the thread context class loader with initialization on; a
            // class that cannot be found ends in the catch below and is rethrown as is.
            this.types = Sets.of(Class.forName("java.lang.Object", true, tccl),
                    Class.forName("io.quarkus.oidc.runtime.OidcAuthenticationMechanism",
                            true, tccl),
                    Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism",
                            true, tccl));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "f8992592a95b9655a9e9ffaf405c704a8f0593cb";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public OidcAuthenticationMechanism create(CreationalContext creationalContext) {
        try {
            OidcAuthenticationMechanism bean = new OidcAuthenticationMechanism();
            InjectableReferenceProvider provider;
            try {
                // The supplier is asked for the provider at each create call rather than once at
                // construction.
                provider = (InjectableReferenceProvider) defaultTenantConfigResolverSupplier.get();
                // The child context links the resolver reference to the creational context of this
                // creation.
                CreationalContextImpl childContext = CreationalContextImpl.child(provider,
                        creationalContext);
                bean.resolver = (io.quarkus.oidc.runtime.DefaultTenantConfigResolver) provider
                        .get(childContext);

            } catch (RuntimeException e) {
                // Wraps a runtime failure from the lookup with a message that names the field
                // being injected, keeping the cause.
                throw sneakyThrow(
                        new RuntimeException(
                                "Error injecting io.quarkus.oidc.runtime.DefaultTenantConfigResolver io.quarkus.oidc.runtime.OidcAuthenticationMechanism.resolver",
                                e));
            }

            // Runs after the resolver field is set, so init already has it.
            bean.init();
            return bean;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public OidcAuthenticationMechanism get(CreationalContext creationalContext) {
        // Returns the shared proxy instead of calling create, and ignores the context argument.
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
        return OidcAuthenticationMechanism.class;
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

        // Any InjectableBean that reports the same identifier counts as equal, whatever its class.
        return "f8992592a95b9655a9e9ffaf405c704a8f0593cb"
                .equals(((InjectableBean) o).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 2119973533;
    }

    /**
     * T is erased, so the unchecked cast lets any Throwable, checked or not, be thrown as it is;
     * the RuntimeException return type only lets callers write "throw sneakyThrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(
            Throwable t) throws T {
        throw (T) t;
    }
}
