/*
 * Registers the blocking DynamoDbClient as an application-scoped bean produced by the client
 * method of DynamodbClientProducer. The producer bean that declares the method is reached through
 * the constructor's supplier. create gets that bean's proxy, unwraps it to the real producer, and
 * calls client, refusing null. get returns a single lazily created proxy and leaves creation to
 * create.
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

import software.amazon.awssdk.services.dynamodb.DynamoDbClient;

/**
 * Bean class: io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer
 * 
 */
public class DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_Bean
        implements
        InjectableBean,
        Supplier {

    /**
     * Bean types for the sync client plus its SDK and JDK supertypes, loaded once in the
     * constructor through the context class loader.
     */
    private final Set<Type> types;

    private volatile DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_ClientProxy proxy;

    /**
     * Reads the field once, creates and stores a proxy only if none is stored yet, and returns the
     * local value, so repeated calls share one proxy.
     */
    private DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_ClientProxy proxy() {
        DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_ClientProxy v = proxy;
        if (v == null) {
            v = new DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_ClientProxy(
                    this);
            proxy = v;
        }
        return v;
    }

    /**
     * Source of the declaring producer bean. It is used by create and getDeclaringBean and is
     * asked again on each call.
     */
    private final Supplier<InjectableBean<DynamodbClientProducer>> declaringProviderSupplier;

    public DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_Bean(
            Supplier<InjectableBean<DynamodbClientProducer>> declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.types = Sets.of(Class.forName("java.lang.AutoCloseable", true, cl),
                    Class.forName("software.amazon.awssdk.services.dynamodb.DynamoDbClient", true, cl),
                    Class.forName("software.amazon.awssdk.core.SdkClient", true, cl),
                    Class.forName("java.lang.Object", true, cl),
                    Class.forName("software.amazon.awssdk.utils.SdkAutoCloseable", true, cl));
        } catch (Throwable t) {
            // Load failures propagate as the original throwable through rethrow.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "d26d0b7526dcf91b50a94d934f12455f42cc6f82";
    }

    @Override
    public Object get() {
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public DynamoDbClient create(CreationalContext creationalContext) {
        try {
            // The producer is looked up under a new context belonging to this bean, separate from
            // the context passed in.
            CreationalContextImpl declaringContext = new CreationalContextImpl<>(this);
            // get on the declaring bean yields a ClientProxy; arc_contextualInstance reaches the
            // underlying producer so that client is invoked on it directly. Any other result type
            // would raise ClassCastException here.
            io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer bean = (DynamodbClientProducer) ((ClientProxy) declaringProviderSupplier
                    .get().get(declaringContext)).arc_contextualInstance();
            software.amazon.awssdk.services.dynamodb.DynamoDbClient instance = bean.client();
            // A null from client is not allowed for this normal scope and is reported as
            // IllegalProductException with the method name.
            if (instance == null) {
                throw new IllegalProductException(
                        "Normal scoped producer method may not return null: io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer.client()");
            }
            return instance;
        } catch (Throwable t) {
            // The exception above, and any failure from client, are rethrown unchanged.
            throw rethrow(t);
        }
    }

    @Override
    public DynamoDbClient get(CreationalContext creationalContext) {
        // Returns the shared proxy; this method never invokes create.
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
        // Any InjectableBean whose identifier matches is treated as equal, even if it is another
        // class.
        return getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1908760317;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast to T is erased, the throwable is thrown unchanged; the declared return
        // type only allows throw rethrow(t) at call sites.
        throw (T) thrown;
    }

}
