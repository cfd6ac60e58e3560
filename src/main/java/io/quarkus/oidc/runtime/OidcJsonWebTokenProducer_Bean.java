/*
 * Describes the request-scoped OidcJsonWebTokenProducer bean to the ArC container. The bean
 * reports itself as an alternative with priority 2. create builds the instance and fills its
 * identity field with the SecurityIdentity obtained through a child creational context.
 * get(CreationalContext) returns one shared client proxy rather than the created instance.
 * Construction and creation failures leave through sneakyThrow unchanged.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.security.identity.SecurityIdentity;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean class for the {@link javax.enterprise.context.RequestScoped} bean with
 * bean class {@link io.quarkus.oidc.runtime.OidcJsonWebTokenProducer}.
 */
public class OidcJsonWebTokenProducer_Bean implements InjectableBean,
        Supplier {
    /**
     * Holds the producer class and Object, built once in the constructor; getTypes returns this
     * same set.
     */
    private final Set types;

    /**
     * Volatile, so a proxy stored by one thread is seen by other threads that read it in proxy().
     */
    private volatile OidcJsonWebTokenProducer_ClientProxy proxy;

    /**
     * Yields the InjectableReferenceProvider for SecurityIdentity; it is called on each create.
     */
    private final Supplier securityIdentitySupplier;

    /**
     * Builds the proxy only while the field is null; later calls return the stored one.
     */
    private OidcJsonWebTokenProducer_ClientProxy proxy() {
        OidcJsonWebTokenProducer_ClientProxy result = this.proxy;
        if (result == null) {
            result = new OidcJsonWebTokenProducer_ClientProxy(this);
            this.proxy = result;
        }
        return result;
    }

    public OidcJsonWebTokenProducer_Bean(Supplier securityIdentitySupplier) {
        try {
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            this.securityIdentitySupplier = securityIdentitySupplier;
            this.types = Sets.of(
                    Class.forName("io.quarkus.oidc.runtime.OidcJsonWebTokenProducer",
                            true, tccl),
                    Class.forName("java.lang.Object", true, tccl));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "a195b60e2fc6bdfb7e7f96cdb27425644f9ec216";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public OidcJsonWebTokenProducer create(CreationalContext creationalContext) {
        try {
            OidcJsonWebTokenProducer bean = new OidcJsonWebTokenProducer();
            InjectableReferenceProvider provider;
            try {
                provider = (InjectableReferenceProvider) securityIdentitySupplier.get();
                // The child context ties the identity reference to the creational context of this
                // creation.
                CreationalContextImpl childContext = CreationalContextImpl.child(provider,
                        creationalContext);
                bean.identity = (SecurityIdentity) provider
                        .get(childContext);

            } catch (RuntimeException e) {
                // Wraps a runtime failure with a message that names the identity field, keeping
                // the cause.
                throw sneakyThrow(
                        new RuntimeException(
                                "Error injecting io.quarkus.security.identity.SecurityIdentity io.quarkus.oidc.runtime.OidcJsonWebTokenProducer.identity",
                                e));
            }

            return bean;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public OidcJsonWebTokenProducer get(CreationalContext creationalContext) {
        // Returns the shared proxy and ignores the context argument; the request-scoped instance
        // is reached through it.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return RequestScoped.class;
    }

    @Override
    public Integer getAlternativePriority() {
        // A non-null value reports this bean as an alternative, ranked at priority 2.
        return Integer.valueOf(2);
    }

    @Override
    public Class getBeanClass() {
        return OidcJsonWebTokenProducer.class;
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
        return "a195b60e2fc6bdfb7e7f96cdb27425644f9ec216"
                .equals(((InjectableBean) o).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1737776107;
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
