/*
 * Registers DynamoDbAsyncClient as an application-scoped bean whose instances come from the
 * asyncClient method of DynamodbClientProducer. The declaring producer bean is reached through a
 * supplier given to the constructor. create asks that bean for its reference, unwraps the client
 * proxy to the real producer object, and calls asyncClient, rejecting a null result. get returns a
 * lazily built proxy for the async client rather than calling create.
 */
package io.quarkus.amazon.dynamodb.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.IllegalProductException;

import software.amazon.awssdk.services.dynamodb.DynamoDbAsyncClient;

/**
 * Bean class: io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer
 * 
 */
public class DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_Bean
        implements
        InjectableBean,
        Supplier {

    /**
     * Bean types covering the async client interface and its AWS SDK and JDK supertypes, resolved
     * once at construction.
     */
    private final Set<Type> types;

    private volatile DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_ClientProxy proxy;

    /**
     * Builds the proxy only while the field is null and keeps it; the local copy means the field
     * is read once per call.
     */
    private DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_ClientProxy proxy() {
        DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_ClientProxy v = proxy;
        if (v == null) {
            v = new DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_ClientProxy(
                    this);
            proxy = v;
        }
        return v;
    }

    /**
     * Supplies the producer bean that owns asyncClient. It is also returned by getDeclaringBean
     * and is read on each call rather than cached here.
     */
    private final Supplier<InjectableBean<DynamodbClientProducer>> declaringProviderSupplier;

    public DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_Bean(
            Supplier<InjectableBean<DynamodbClientProducer>> declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.types = Sets.of(Class.forName("java.lang.AutoCloseable", true, cl),
                    Class.forName("software.amazon.awssdk.services.dynamodb.DynamoDbAsyncClient", true, cl),
                    Class.forName("software.amazon.awssdk.core.SdkClient", true, cl),
                    Class.forName("java.lang.Object", true, cl),
                    Class.forName("software.amazon.awssdk.utils.SdkAutoCloseable", true, cl));
        } catch (Throwable t) {
            // A class that cannot be loaded leaves through rethrow as the original throwable.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "5c93e679de4d0401b452d6e5306062e25b1349d8";
    }

    @Override
    public Object get() {
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public DynamoDbAsyncClient create(CreationalContext creationalContext) {
        try {
            // A fresh context owned by this bean, not the caller's context, is used to obtain the
            // declaring producer.
            CreationalContextImpl declaringContext = new CreationalContextImpl<>(this);
            // The declaring bean's get returns a client proxy, and arc_contextualInstance unwraps
            // it so that asyncClient runs on the real producer object. A result that is not a
            // ClientProxy would fail this cast.
            io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer bean = (DynamodbClientProducer) ((ClientProxy) declaringProviderSupplier
                    .get().get(declaringContext)).arc_contextualInstance();
            software.amazon.awssdk.services.dynamodb.DynamoDbAsyncClient instance = bean.asyncClient();
            // An application-scoped producer must yield a value, so null becomes an
            // IllegalProductException naming the method.
            if (instance == null) {
                throw new IllegalProductException(
                        "Normal scoped producer method may not return null: io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer.asyncClient()");
            }
            return instance;
        } catch (Throwable t) {
            // Both that exception and anything asyncClient throws pass through rethrow unchanged.
            throw rethrow(t);
        }
    }

    @Override
    public DynamoDbAsyncClient get(CreationalContext creationalContext) {
        // Hands out the cached proxy; create is not called on this path.
        return proxy();
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        return declaringProviderSupplier.get();
    }

    @Override
    public Class<?> getBeanClass() {
        return DynamodbClientProducer.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof InjectableBean)) {
            return false;
        }
        // Equal to any InjectableBean with the same identifier, regardless of its class.
        return getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 2079714346;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erased cast, so the throwable is thrown as is; the RuntimeException return type lets
        // callers write throw rethrow(t).
        throw (T) thrown;
    }

}
