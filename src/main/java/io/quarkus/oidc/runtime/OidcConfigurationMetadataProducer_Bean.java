/*
 * Describes the request-scoped OidcConfigurationMetadataProducer bean to the ArC container: its
 * identity, scope and bean types, and how to build an instance. The constructor stores two
 * suppliers, one for the SecurityIdentity provider and one for the TenantConfigBean provider.
 * create fills the identity field first and the tenantConfig field second, each through its own
 * child creational context. It returns the instance without calling any init method.
 * get(CreationalContext) returns a single client proxy instead of a fresh instance. All failures
 * leave through sneakyThrow.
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
 * bean class {@link io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer}.
 */
public class OidcConfigurationMetadataProducer_Bean implements
        InjectableBean, Supplier {
    /**
     * Holds the producer class and Object, built once in the constructor and returned as is by
     * getTypes.
     */
    private final Set types;

    /**
     * Cached client proxy; volatile, so a value stored by one thread is seen by other threads that
     * read it in proxy().
     */
    private volatile OidcConfigurationMetadataProducer_ClientProxy proxy;

    /**
     * Yields the InjectableReferenceProvider used to fill the identity field during create.
     */
    private final Supplier securityIdentitySupplier;

    /**
     * Yields the InjectableReferenceProvider used to fill the tenantConfig field during create.
     */
    private final Supplier tenantConfigBeanSupplier;

    /**
     * Builds the proxy only while the field is still null; later calls return the stored one.
     */
    private OidcConfigurationMetadataProducer_ClientProxy proxy() {
        OidcConfigurationMetadataProducer_ClientProxy result = this.proxy;
        if (result == null) {
            result = new OidcConfigurationMetadataProducer_ClientProxy(this);
            this.proxy = result;
        }
        return result;
    }

    public OidcConfigurationMetadataProducer_Bean(Supplier securityIdentitySupplier, Supplier tenantConfigBeanSupplier) {
        try {
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            this.securityIdentitySupplier = securityIdentitySupplier;
            this.tenantConfigBeanSupplier = tenantConfigBeanSupplier;
            // Loads both classes through the thread context class loader; if either is missing,
            // the catch rethrows the error unchanged.
            this.types = Sets.of(
                    Class.forName("io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer",
                            true, tccl),
                    Class.forName("java.lang.Object", true, tccl));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "e45c8e303edf247e1d082c9a6a35217c9610c7b7";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public OidcConfigurationMetadataProducer create(CreationalContext creationalContext) {
        try {
            OidcConfigurationMetadataProducer bean = new OidcConfigurationMetadataProducer();
            InjectableReferenceProvider identityProvider;
            try {
                // Identity is injected before tenantConfig, so a failure here means the
                // tenantConfig provider is never asked.
                identityProvider = (InjectableReferenceProvider) securityIdentitySupplier.get();
                // The child context ties the identity reference to the creational context of this
                // creation.
                CreationalContextImpl identityContext = CreationalContextImpl.child(identityProvider,
                        creationalContext);
                bean.identity = (SecurityIdentity) identityProvider
                        .get(identityContext);

            } catch (RuntimeException e) {
                // Adds the name of the failing field to the message and keeps the original
                // exception as the cause.
                throw sneakyThrow(
                        new RuntimeException(
                                "Error injecting io.quarkus.security.identity.SecurityIdentity io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer.identity",
                                e));
            }

            InjectableReferenceProvider tenantConfigProvider;
            try {
                // Uses its own child context, separate from the identity one, so each injected
                // reference is tracked under its own context.
                tenantConfigProvider = (InjectableReferenceProvider) tenantConfigBeanSupplier.get();
                CreationalContextImpl tenantConfigContext = CreationalContextImpl.child(tenantConfigProvider,
                        creationalContext);
                bean.tenantConfig = (io.quarkus.oidc.runtime.TenantConfigBean) tenantConfigProvider
                        .get(tenantConfigContext);

            } catch (RuntimeException e) {
                // Same wrapping as for identity, naming the tenantConfig field instead.
                throw sneakyThrow(
                        new RuntimeException(
                                "Error injecting io.quarkus.oidc.runtime.TenantConfigBean io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer.tenantConfig",
                                e));
            }

            // Returns the object directly, with both fields set and no init call.
            return bean;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public OidcConfigurationMetadataProducer get(CreationalContext creationalContext) {
        // Returns the proxy and ignores the context argument; the instance from create is reached
        // only through the proxy.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // Request scope: each request gets its own instance behind the one shared proxy.
        return RequestScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return OidcConfigurationMetadataProducer.class;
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
        return "e45c8e303edf247e1d082c9a6a35217c9610c7b7"
                .equals(((InjectableBean) o).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -796442340;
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
