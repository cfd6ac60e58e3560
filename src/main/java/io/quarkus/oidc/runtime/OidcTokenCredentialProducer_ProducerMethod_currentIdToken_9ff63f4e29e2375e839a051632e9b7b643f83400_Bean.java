/*
 * Registers with the ArC container a request-scoped bean produced by
 * OidcTokenCredentialProducer.currentIdToken(). It is exposed as TokenCredential, Credential,
 * OidcTokenCredential, IdTokenCredential and Object. The constructor stores the supplier for the
 * declaring producer bean and resolves the types once. get(CreationalContext) returns a lazily
 * cached client proxy. create unwraps the producer's proxy to its contextual instance and invokes
 * the producer method, refusing null. Unlike the access token credential bean, it declares no
 * alternative priority.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.IllegalProductException;

public class OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean implements InjectableBean, Supplier {
    /**
     * Provides the declaring producer bean. create and getDeclaringBean cast it to
     * InjectableReferenceProvider and InjectableBean respectively.
     */
    private final Supplier declaringProviderSupplier;

    private final Set types;

    public OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        try {
            // Type resolution happens once, in this constructor. A missing class is rethrown as
            // thrown, so construction fails.
            types = Sets.of(Class.forName("io.quarkus.security.credential.TokenCredential", true, Thread.currentThread().getContextClassLoader()), Class.forName("io.quarkus.security.credential.Credential", true, Thread.currentThread().getContextClassLoader()), Class.forName("io.quarkus.oidc.OidcTokenCredential", true, Thread.currentThread().getContextClassLoader()), Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader()), Class.forName("io.quarkus.oidc.IdTokenCredential", true, Thread.currentThread().getContextClassLoader()));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "4f77e5be354912e31393ecaf756d77e207ea1969";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public io.quarkus.oidc.IdTokenCredential create(CreationalContext ctx) {
        io.quarkus.oidc.IdTokenCredential instance = null;
        CreationalContextImpl injectableCtx = new CreationalContextImpl(this);
        // arc_contextualInstance unwraps the producer's client proxy, so currentIdToken runs on
        // the instance of the current request rather than through the proxy.
        instance = ((io.quarkus.oidc.runtime.OidcTokenCredentialProducer) ((io.quarkus.arc.ClientProxy) ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(injectableCtx)).arc_contextualInstance()).currentIdToken();
        // IllegalProductException replaces a null result, because the scope is normal, as the
        // message states.
        if (instance != null) {
            return instance;
        } else {
            throw new IllegalProductException("Normal scoped producer method may not return null: io.quarkus.oidc.runtime.OidcTokenCredentialProducer.currentIdToken()");
        }
    }

    private volatile io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_ClientProxy proxy;

    /**
     * Takes one read of the volatile field. On null, it creates a proxy bound to this bean, stores
     * it and returns it.
     */
    private io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_ClientProxy proxy() {
        io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            this.proxy = proxy = new io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_ClientProxy(this);
        }
        return proxy;
    }

    @Override
    public io.quarkus.oidc.IdTokenCredential get(CreationalContext ctx) {
        // Hands out the cached proxy instead of a credential. The ctx argument plays no part.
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
        // Beans match on identifier alone, whatever their class.
        return "4f77e5be354912e31393ecaf756d77e207ea1969".equals(other.getIdentifier());
    }

    public int hashCode() {
        // Fixed hash, consistent with the identifier-only equals.
        return -1372458783;
    }

    // Rethrows any throwable without wrapping it or declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
