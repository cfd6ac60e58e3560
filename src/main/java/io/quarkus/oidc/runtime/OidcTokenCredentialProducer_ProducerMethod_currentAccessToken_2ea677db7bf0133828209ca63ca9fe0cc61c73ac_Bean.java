/*
 * Registers with the ArC container a request-scoped bean produced by
 * OidcTokenCredentialProducer.currentAccessToken(). It is exposed as TokenCredential, Credential,
 * AccessTokenCredential, OidcTokenCredential and Object, and reports alternative priority 1. The
 * constructor keeps the supplier of the declaring producer bean and resolves the five types once.
 * get(CreationalContext) hands out a lazily cached client proxy. create unwraps the producer's
 * client proxy to the current request's instance and calls the producer method, rejecting a null
 * result. Equality uses a fixed identifier.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.oidc.AccessTokenCredential;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.IllegalProductException;

public class OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean implements InjectableBean, Supplier {
    /**
     * Supplies the declaring producer bean, which is cast to InjectableReferenceProvider in create
     * and to InjectableBean in getDeclaringBean.
     */
    private final Supplier declaringProviderSupplier;

    private final Set types;

    public OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        try {
            // Five types are loaded through the thread context class loader. A failure on any of
            // them is rethrown unchanged, so the bean cannot be constructed.
            types = Sets.of(Class.forName("io.quarkus.security.credential.TokenCredential", true, Thread.currentThread().getContextClassLoader()), Class.forName("io.quarkus.security.credential.Credential", true, Thread.currentThread().getContextClassLoader()), Class.forName("io.quarkus.oidc.AccessTokenCredential", true, Thread.currentThread().getContextClassLoader()), Class.forName("io.quarkus.oidc.OidcTokenCredential", true, Thread.currentThread().getContextClassLoader()), Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader()));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "3dd6a1e4fb05b9c5f4e22a930c2e595aa7d5ae63";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public AccessTokenCredential create(CreationalContext ctx) {
        AccessTokenCredential instance = null;
        CreationalContextImpl injectableCtx = new CreationalContextImpl(this);
        // The provider yields a client proxy of OidcTokenCredentialProducer, and
        // arc_contextualInstance gives the underlying instance. currentAccessToken therefore runs
        // on the object held by the active request context.
        instance = ((io.quarkus.oidc.runtime.OidcTokenCredentialProducer) ((io.quarkus.arc.ClientProxy) ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(injectableCtx)).arc_contextualInstance()).currentAccessToken();
        // A null credential is turned into IllegalProductException, because a normal-scoped
        // producer may not return null, as the message states.
        if (instance != null) {
            return instance;
        } else {
            throw new IllegalProductException("Normal scoped producer method may not return null: io.quarkus.oidc.runtime.OidcTokenCredentialProducer.currentAccessToken()");
        }
    }

    private volatile io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_ClientProxy proxy;

    /**
     * Reads the volatile field into a local. If it is null, it builds a proxy bound to this bean
     * and stores it, then returns the local.
     */
    private io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_ClientProxy proxy() {
        io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            this.proxy = proxy = new io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_ClientProxy(this);
        }
        return proxy;
    }

    @Override
    public AccessTokenCredential get(CreationalContext ctx) {
        // Returns the proxy. No credential is created here, and ctx is unused.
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

    /**
     * A non-null priority marks this producer as an alternative enabled at priority 1. The other
     * producers in this package return no such value.
     */
    @Override
    public Integer getAlternativePriority() {
        return new Integer(1);
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return io.quarkus.oidc.runtime.OidcTokenCredentialProducer.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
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
        // Equality rests only on the identifier string, so the class of the other bean does not
        // matter.
        return "3dd6a1e4fb05b9c5f4e22a930c2e595aa7d5ae63".equals(other.getIdentifier());
    }

    public int hashCode() {
        // A constant hash matches equals, which compares a single fixed identifier.
        return -1701818482;
    }

    // Rethrows any throwable without wrapping it or declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
