/*
 * Exposes the result of CurrentRequestProducer.getCurrentRequest as a request-scoped
 * HttpServerRequest bean named vertxRequest. The constructor takes suppliers for the declaring
 * producer bean and for the RoutingContext provider, and fixes the bean types and qualifiers.
 * Callers of get receive one lazily built client proxy. create does the real production: it
 * resolves the declaring instance and the routing context, calls the producer method and rejects a
 * null result.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.ext.web.RoutingContext;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.IllegalProductException;
import javax.inject.Named_Shared_AnnotationLiteral;

public class CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean
        implements InjectableBean, Supplier {
    private final Set types;

    private final Set qualifiers;

    /**
     * It is volatile so that a proxy published by one thread is seen fully built by others, and it
     * is filled on the first call to proxy().
     */
    private volatile CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_ClientProxy proxy;

    private final Supplier declaringProviderSupplier;

    private final Supplier injectProviderSupplier1;

    /**
     * The field is read once into a local so that the null check and the return see the same
     * reference. If no proxy is cached yet, one wrapping this bean is built and stored for later
     * calls.
     */
    private CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_ClientProxy proxy() {
        CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_ClientProxy result = proxy;
        if (result == null) {
            result = new CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_ClientProxy(
                    this);
            proxy = result;
        }
        return result;
    }

    public CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean(
            Supplier declaringProviderSupplier, Supplier injectProviderSupplier1) {
        try {
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.injectProviderSupplier1 = injectProviderSupplier1;
            // There are four bean types: StreamBase, a parameterized ReadStream of Buffer built
            // with ParameterizedTypeImpl, Object and HttpServerRequest, so an injection point of
            // any of these types can match.
            Object[] typesArray = new Object[4];
            typesArray[0] = Class.forName("io.vertx.core.streams.StreamBase", true, tccl);
            Type[] parameterizedTypeArguments1 = new Type[1];
            parameterizedTypeArguments1[0] = Class.forName("io.vertx.core.buffer.Buffer", true, tccl);
            Class class1 = Class.forName("io.vertx.core.streams.ReadStream", true, tccl);
            typesArray[1] = new ParameterizedTypeImpl(class1, parameterizedTypeArguments1);
            typesArray[2] = Class.forName("java.lang.Object", true, tccl);
            typesArray[3] = Class.forName("io.vertx.core.http.HttpServerRequest", true, tccl);
            types = Sets.of(typesArray);
            // Besides the Named qualifier carrying vertxRequest, Default and Any are included, so
            // unqualified injection points also match.
            Object[] qualifiersArray = new Object[3];
            qualifiersArray[0] = new Named_Shared_AnnotationLiteral("vertxRequest");
            qualifiersArray[1] = Default.Literal.INSTANCE;
            qualifiersArray[2] = Any.Literal.INSTANCE;
            qualifiers = Sets.of(qualifiersArray);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public java.lang.String getIdentifier() {
        return "c786212c50efeac37ecc96f8570579f64be3bb5b";
    }

    public java.lang.Object get() {
        return this;
    }

    public io.vertx.core.http.HttpServerRequest create(CreationalContext creationalContext) {
        try {
            // The declaring producer is fetched with a fresh context owned by this bean. The
            // RoutingContext gets a child of the caller's context instead, so whatever it creates
            // is tied to that caller.
            CreationalContextImpl ctx = new CreationalContextImpl(this);
            InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
            Object declaringInstance = declaringProvider.get(ctx);
            InjectableReferenceProvider injectProvider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
            CreationalContextImpl ctx1 = CreationalContextImpl.child(injectProvider1, creationalContext);
            Object injectReference1 = injectProvider1.get(ctx1);
            HttpServerRequest instance = ((CurrentRequestProducer) declaringInstance).getCurrentRequest((RoutingContext) injectReference1);
            // A null result is refused because a request-scoped bean must yield an object, so a
            // null from getCurrentRequest ends in IllegalProductException.
            if (instance != null) {
                return instance;
            } else {
                throw new IllegalProductException(
                        "Normal scoped producer method may not return null: io.quarkus.vertx.http.runtime.CurrentRequestProducer.getCurrentRequest()");
            }
        } catch (Throwable e) {
            // Any failure, checked or unchecked, including the IllegalProductException above,
            // propagates unchanged through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the shared proxy instead of calling create, so the creational context argument is
     * unused here.
     */
    public io.vertx.core.http.HttpServerRequest get(CreationalContext creationalContext) {
        return proxy();
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        return RequestScoped.class;
    }

    public java.util.Set getQualifiers() {
        return qualifiers;
    }

    /**
     * The supplier is consulted on every call rather than cached, and its result is cast to
     * InjectableBean.
     */
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public java.lang.Class getBeanClass() {
        return CurrentRequestProducer.class;
    }

    public java.lang.String getName() {
        return "vertxRequest";
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    /**
     * As with the declaring bean, equality depends only on the identifier string.
     */
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        return (obj instanceof InjectableBean)
                && "c786212c50efeac37ecc96f8570579f64be3bb5b".equals(((InjectableBean) obj).getIdentifier());
    }

    public int hashCode() {
        return 1446910217;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
