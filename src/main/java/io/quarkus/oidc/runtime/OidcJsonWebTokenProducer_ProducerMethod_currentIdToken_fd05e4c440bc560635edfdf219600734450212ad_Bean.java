/*
 * Registers with the ArC container a request-scoped bean produced by
 * OidcJsonWebTokenProducer.currentIdToken(), with the same Principal, JsonWebToken and Object
 * types as the access token bean. It is qualified with IdToken and Any. The constructor keeps the
 * supplier of the declaring producer bean and resolves the types once. get(CreationalContext)
 * returns a lazily cached client proxy. create unwraps the producer's client proxy to its
 * contextual instance and calls the producer method, rejecting a null result. Equality uses the
 * fixed identifier.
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
import javax.enterprise.inject.Any;
import javax.enterprise.inject.IllegalProductException;

import org.eclipse.microprofile.jwt.JsonWebToken;

public class OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean implements InjectableBean, Supplier {
    /**
     * Supplies the declaring producer bean. The result is cast to InjectableReferenceProvider in
     * create and to InjectableBean in getDeclaringBean.
     */
    private final Supplier declaringProviderSupplier;

    /**
     * The IdToken qualifier separates this bean from the access token bean in this package, which
     * has the same types and scope but does not override getQualifiers. Any is listed alongside
     * it.
     */
    private final Set qualifiers = Sets.of(new io.quarkus.oidc.IdToken_Shared_AnnotationLiteral(), Any.Literal.INSTANCE);

    private final Set types;

    public OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        try {
            // A class that cannot be loaded through the context class loader makes the constructor
            // throw that exact Throwable, by way of rethrow.
            types = Sets.of(Class.forName("java.security.Principal", true, Thread.currentThread().getContextClassLoader()), Class.forName("org.eclipse.microprofile.jwt.JsonWebToken", true, Thread.currentThread().getContextClassLoader()), Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader()));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "51fc753f1a0fe7442c48334a3ab1df700bb79f9c";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public JsonWebToken create(CreationalContext ctx) {
        JsonWebToken instance = null;
        CreationalContextImpl injectableCtx = new CreationalContextImpl(this);
        // The producer reference is a client proxy, and arc_contextualInstance gives the
        // underlying request instance that currentIdToken is invoked on.
        instance = ((io.quarkus.oidc.runtime.OidcJsonWebTokenProducer) ((io.quarkus.arc.ClientProxy) ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(injectableCtx)).arc_contextualInstance()).currentIdToken();
        // Null is refused with IllegalProductException, since this bean's scope is normal, as the
        // message states.
        if (instance != null) {
            return instance;
        } else {
            throw new IllegalProductException("Normal scoped producer method may not return null: io.quarkus.oidc.runtime.OidcJsonWebTokenProducer.currentIdToken()");
        }
    }

    private volatile io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_ClientProxy proxy;

    /**
     * Copies the volatile field to a local and creates and stores a proxy bound to this bean when
     * the field is still null. The local is what gets returned.
     */
    private io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_ClientProxy proxy() {
        io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            this.proxy = proxy = new io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_ClientProxy(this);
        }
        return proxy;
    }

    @Override
    public JsonWebToken get(CreationalContext ctx) {
        // Hands out the proxy, never a token. ctx is ignored.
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
    public Set getQualifiers() {
        return qualifiers;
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
        // Beans are equal when their identifiers match, regardless of class.
        return "51fc753f1a0fe7442c48334a3ab1df700bb79f9c".equals(other.getIdentifier());
    }

    public int hashCode() {
        // Fixed hash, consistent with identifier-based equals.
        return 1337844250;
    }

    // Rethrows any throwable without wrapping it or declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
