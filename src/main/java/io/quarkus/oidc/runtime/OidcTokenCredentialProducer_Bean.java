/*
 * Registers with the ArC container the request-scoped class bean OidcTokenCredentialProducer,
 * typed as that class and Object. create instantiates the class directly and fills its identity
 * field with a SecurityIdentity taken from the injected provider, under a child of the caller's
 * creational context. get(CreationalContext) returns a client proxy created lazily and cached in a
 * volatile field. Identity and equality rest on a fixed identifier string.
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

public class OidcTokenCredentialProducer_Bean implements InjectableBean, Supplier {
    /**
     * Supplies the reference provider for SecurityIdentity, the only field that create sets on the
     * new instance.
     */
    private final Supplier injectProviderSupplier;

    private final Set types;

    public OidcTokenCredentialProducer_Bean(Supplier injectProviderSupplier) {
        this.injectProviderSupplier = injectProviderSupplier;
        try {
            // Types are resolved once here. Any loading failure is rethrown as is from the
            // constructor.
            types = Sets.of(Class.forName("io.quarkus.oidc.runtime.OidcTokenCredentialProducer", true, Thread.currentThread().getContextClassLoader()), Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader()));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "d4e74ae86621eb08a0ba68b1c0766b301d188517";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public io.quarkus.oidc.runtime.OidcTokenCredentialProducer create(CreationalContext ctx) {
        // The class is built with its no-argument constructor, and its field is assigned directly
        // afterwards.
        OidcTokenCredentialProducer bean = new OidcTokenCredentialProducer();
        try {
            io.quarkus.arc.InjectableReferenceProvider injectionProvider = (InjectableReferenceProvider) injectProviderSupplier.get();
            // A child of ctx is created for this injection, so the provider's work is recorded
            // under the context passed in for the bean being built.
            CreationalContextImpl injectionCreationalCtx = CreationalContextImpl.child(injectionProvider, ctx);
            bean.identity = (SecurityIdentity) injectionProvider.get(injectionCreationalCtx);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.security.identity.SecurityIdentity io.quarkus.oidc.runtime.OidcTokenCredentialProducer.identity", e);
        }
        return bean;
    }

    private volatile io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ClientProxy proxy;

    /**
     * Reads the volatile field once. If it is null, it constructs a proxy for this bean, stores it
     * and returns the local.
     */
    private io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ClientProxy proxy() {
        io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            this.proxy = proxy = new io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ClientProxy(this);
        }
        return proxy;
    }

    @Override
    public OidcTokenCredentialProducer get(CreationalContext ctx) {
        // Callers get the proxy rather than a new instance. create is what produces the real
        // object.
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
    public Class getBeanClass() {
        return OidcTokenCredentialProducer.class;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        InjectableBean other = (InjectableBean) obj;
        // Two beans are equal when their identifiers match, whatever their classes.
        return "d4e74ae86621eb08a0ba68b1c0766b301d188517".equals(other.getIdentifier());
    }

    public int hashCode() {
        // Constant hash, in line with equals on the single identifier.
        return 827296247;
    }

    // Rethrows any throwable without wrapping it or declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
