/*
 * Registers with the ArC container a request-scoped bean whose instances come from
 * OidcJsonWebTokenProducer.currentAccessToken(), exposed as Principal, JsonWebToken and Object.
 * The constructor takes a supplier for the declaring producer bean and resolves the type set once.
 * Callers of get(CreationalContext) receive a client proxy, built lazily and cached. When a real
 * instance is needed, create looks up the producer's contextual instance and calls the producer
 * method on it. Equality and hashing rest on a fixed identifier string.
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

import org.eclipse.microprofile.jwt.JsonWebToken;

public class OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_Bean implements InjectableBean, Supplier {
    /**
     * Yields the declaring producer bean. create casts it to InjectableReferenceProvider and
     * getDeclaringBean casts it to InjectableBean, so the supplied object must implement both.
     */
    private final Supplier declaringProviderSupplier;

    private final Set types;

    public OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        try {
            // Each type is loaded by name through the thread context class loader. Any failure,
            // such as ClassNotFoundException, is rethrown unchanged from the constructor instead
            // of wrapped.
            types = Sets.of(Class.forName("java.security.Principal", true, Thread.currentThread().getContextClassLoader()), Class.forName("org.eclipse.microprofile.jwt.JsonWebToken", true, Thread.currentThread().getContextClassLoader()), Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader()));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "08f8ad3807046c8f7a5d15c697e2f86e06a9bf82";
    }

    @Override
    public Object get() {
        // As a Supplier, this hands out the bean object itself, so the bean can be passed wherever
        // a supplier of it is expected.
        return this;
    }

    @Override
    public JsonWebToken create(CreationalContext ctx) {
        JsonWebToken instance = null;
        CreationalContextImpl injectableCtx = new CreationalContextImpl(this);
        // The provider returns a client proxy of the producer. arc_contextualInstance unwraps it,
        // so currentAccessToken runs on the real instance of the current context rather than on
        // the proxy.
        instance = ((io.quarkus.oidc.runtime.OidcJsonWebTokenProducer) ((io.quarkus.arc.ClientProxy) ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(injectableCtx)).arc_contextualInstance()).currentAccessToken();
        // A null result is rejected with IllegalProductException because the scope is normal, as
        // the message states.
        if (instance != null) {
            return instance;
        } else {
            throw new IllegalProductException("Normal scoped producer method may not return null: io.quarkus.oidc.runtime.OidcJsonWebTokenProducer.currentAccessToken()");
        }
    }

    private volatile io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_ClientProxy proxy;

    /**
     * Reads the volatile field once into a local. If that is null, it builds a proxy bound to this
     * bean, stores it in the field and returns it.
     */
    private io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_ClientProxy proxy() {
        io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            this.proxy = proxy = new io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_ClientProxy(this);
        }
        return proxy;
    }

    @Override
    public JsonWebToken get(CreationalContext ctx) {
        // Returns the cached proxy, not a token. The ctx argument is not used.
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
        return io.quarkus.oidc.runtime.OidcJsonWebTokenProducer.class;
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
        // Equality depends only on the identifier. Any InjectableBean that reports the same
        // identifier counts as equal, whatever its class.
        return "08f8ad3807046c8f7a5d15c697e2f86e06a9bf82".equals(other.getIdentifier());
    }

    public int hashCode() {
        // A constant hash stays consistent with equals, which matches on this one identifier.
        return 187610240;
    }

    // Rethrows any throwable without wrapping it or declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
