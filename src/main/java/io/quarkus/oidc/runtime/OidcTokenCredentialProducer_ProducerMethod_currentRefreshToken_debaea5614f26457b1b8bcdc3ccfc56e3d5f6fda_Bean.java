/*
 * Exposes the request-scoped producer method currentRefreshToken of OidcTokenCredentialProducer as
 * an injectable bean under four types. get(context) hands out one lazily built client proxy.
 * create(context) looks up the declaring producer through its provider, unwraps its contextual
 * instance and calls the producer method, refusing a null result. Bean identity rests only on a
 * fixed identifier that getIdentifier and equals share.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.oidc.RefreshToken;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.IllegalProductException;

public class OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean
        implements InjectableBean, Supplier {

    /**
     * Supplies the declaring bean; create casts what it returns to InjectableReferenceProvider and
     * getDeclaringBean casts it to InjectableBean, so that object must be both.
     */
    private final Supplier declaringProviderSupplier;
    private final Set types;
    /**
     * Built on the first call to proxy() without locking; threads racing there may each build one,
     * and any of them serves because each wraps this same bean.
     */
    private volatile OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_ClientProxy proxy;

    public OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean(
            Supplier declaringProviderSupplier) {
        try {
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Types under which this bean can be injected; Class.forName runs initializers, and
            // any failure propagates unchanged through rethrow.
            this.types = Sets.of(
                    Class.forName("io.quarkus.security.credential.TokenCredential", true, classLoader),
                    Class.forName("io.quarkus.oidc.RefreshToken", true, classLoader), Class
                    .forName("io.quarkus.security.credential.Credential", true, classLoader),
                    Class.forName("java.lang.Object", true, classLoader));
        } catch (final Throwable e) {
            throw rethrow(e);
        }
    }

    private OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_ClientProxy proxy() {
        // Reads the volatile field once so the null check and the return see the same proxy.
        OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_ClientProxy(
                    this);
            this.proxy = proxy;
        }
        return proxy;
    }

    @Override
    public String getIdentifier() {
        return "a58c4b8cb4c8ebd98415b0ad38554d62bcbf3fd4";
    }

    @Override
    public Object get() {
        // Returns the bean itself, so the bean can be passed around as a Supplier of itself.
        return this;
    }

    @Override
    public RefreshToken create(final CreationalContext context) {
        final CreationalContextImpl<OidcTokenCredentialProducer> ctx = new CreationalContextImpl(this);

        // The provider yields a client proxy; arc_contextualInstance unwraps it so
        // currentRefreshToken runs on the real producer instance rather than through the proxy.
        OidcTokenCredentialProducer target = (OidcTokenCredentialProducer) ((ClientProxy) ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(ctx)).arc_contextualInstance();
        RefreshToken result = target.currentRefreshToken();
        // A request-scoped producer must not yield null, so a null result ends in
        // IllegalProductException rather than a null bean.
        if (result != null) {
            return result;
        }
        throw new IllegalProductException("Normal scoped producer method may not return null: " +
                "io.quarkus.oidc.runtime.OidcTokenCredentialProducer.currentRefreshToken()");
    }

    @Override
    public RefreshToken get(final CreationalContext context) {
        // Injection gets the shared proxy, not a fresh RefreshToken, and the context argument goes
        // unused here.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // Request scope is why get(context) returns a proxy: the real value is made per request
        // through create.
        return RequestScoped.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return OidcTokenCredentialProducer.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            // Any InjectableBean reporting the same identifier counts as equal, whatever its
            // class.
            return "a58c4b8cb4c8ebd98415b0ad38554d62bcbf3fd4".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -241125797;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
