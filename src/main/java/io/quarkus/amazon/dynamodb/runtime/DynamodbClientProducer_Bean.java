/*
 * Describes the application-scoped producer bean DynamodbClientProducer to the ArC container. The
 * constructor turns the producer's two constructor parameters, an Instance of
 * DynamoDbClientBuilder and an Instance of DynamoDbAsyncClientBuilder, into providers. create
 * takes one Instance from each provider, each under a child of the caller's context, and passes
 * them to that constructor in the same order. get instead returns one client proxy that is built
 * lazily and then reused. Equality depends only on the identifier string.
 */
package io.quarkus.amazon.dynamodb.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;

/**
 * Bean class: io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer
 * 
 */
public class DynamodbClientProducer_Bean
        implements
        InjectableBean,
        Supplier {

    private final Set<Type> types;

    /**
     * Cached client proxy. It is volatile so that a proxy stored by one thread is seen by other
     * threads that read the field without locking.
     */
    private volatile DynamodbClientProducer_ClientProxy proxy;

    // Providers for the two Instance<...> constructor parameters
    private final Supplier injectProviderSupplier1;

    /**
     * Provider for the second constructor parameter, the async client builders; the field above
     * serves the first parameter.
     */
    private final Supplier injectProviderSupplier2;

    /**
     * Reads the field once into a local, builds and stores a proxy only when it is still null, and
     * returns the local. Later calls therefore reuse the stored proxy.
     */
    private DynamodbClientProducer_ClientProxy proxy() {
        DynamodbClientProducer_ClientProxy v = proxy;
        if (v == null) {
            v = new DynamodbClientProducer_ClientProxy(this);
            proxy = v;
        }
        return v;
    }

    @SuppressWarnings("unchecked")
    public DynamodbClientProducer_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();

            Set clientBuilderQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Type[] clientBuilderTypeArgs = new Type[1];
            // Type argument for Instance<DynamoDbClientBuilder>, loaded and initialized through
            // the thread's context class loader. If the class is missing, the error reaches the
            // catch block below.
            clientBuilderTypeArgs[0] = Class.forName("software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder",
                    true, Thread.currentThread().getContextClassLoader());
            Class instanceClass = Class.forName("javax.enterprise.inject.Instance", true,
                    Thread.currentThread().getContextClassLoader());
            ParameterizedTypeImpl clientBuilderInstanceType = new ParameterizedTypeImpl(instanceClass,
                    clientBuilderTypeArgs);
            // Finds the constructor that takes two Instance parameters, so the provider is tied to
            // the exact member it feeds.
            Constructor constructor = Reflections.findConstructor(DynamodbClientProducer.class,
                    new Class[] { Instance.class, Instance.class });
            // Position 0 marks the constructor's first parameter, which matches the argument order
            // used in create. The default injection-point qualifiers are used.
            InstanceProvider clientBuilderProvider = new InstanceProvider<>(clientBuilderInstanceType,
                    clientBuilderQualifiers, this, new HashSet<>(), constructor, 0);
            // Wrapped in a supplier that always returns this same provider object, so create
            // reuses it on every call.
            injectProviderSupplier1 = new FixedValueSupplier<>(clientBuilderProvider);

            Set asyncClientBuilderQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Type[] asyncClientBuilderTypeArgs = new Type[1];
            asyncClientBuilderTypeArgs[0] = Class.forName(
                    "software.amazon.awssdk.services.dynamodb.DynamoDbAsyncClientBuilder", true,
                    Thread.currentThread().getContextClassLoader());
            Class asyncInstanceClass = Class.forName("javax.enterprise.inject.Instance", true,
                    Thread.currentThread().getContextClassLoader());
            ParameterizedTypeImpl asyncClientBuilderInstanceType = new ParameterizedTypeImpl(asyncInstanceClass,
                    asyncClientBuilderTypeArgs);
            Constructor asyncConstructor = Reflections.findConstructor(DynamodbClientProducer.class,
                    new Class[] { Instance.class, Instance.class });
            InstanceProvider asyncClientBuilderProvider = new InstanceProvider<>(asyncClientBuilderInstanceType,
                    asyncClientBuilderQualifiers, this, new HashSet<>(), asyncConstructor, 1);
            injectProviderSupplier2 = new FixedValueSupplier<>(asyncClientBuilderProvider);

            this.types = Sets.of(Class.forName("io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer", true, cl),
                    Class.forName("java.lang.Object", true, cl));
        } catch (Throwable t) {
            // Any throwable, such as ClassNotFoundException, leaves the constructor unchanged
            // through rethrow, so no checked exception has to be declared.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        // Fixed identifier that equals compares; two beans are equal exactly when these strings
        // match.
        return "25d9bced390e62c3cd978e976a211158555d422f";
    }

    @Override
    public Object get() {
        // As a Supplier, this bean yields itself.
        return this;
    }

    /**
     * Calls the producer's own destroy first and then releases the creational context, freeing the
     * dependents recorded there.
     */
    public void destroy(DynamodbClientProducer instance, CreationalContext<DynamodbClientProducer> creationalContext) {
        instance.destroy();
        creationalContext.release();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void destroy(Object instance, CreationalContext creationalContext) {
        // Casts its raw arguments, so an instance of another class fails with ClassCastException.
        destroy((DynamodbClientProducer) instance, (CreationalContext<DynamodbClientProducer>) creationalContext);
    }

    @SuppressWarnings("unchecked")
    @Override
    public DynamodbClientProducer create(CreationalContext creationalContext) {
        // Each Instance is obtained inside a child of the caller's context, so releasing that
        // context also releases these lookups. The sync builders come first to match the
        // constructor's first parameter.
        Object clientBuildersProvider = injectProviderSupplier1.get();
        CreationalContextImpl clientBuildersContext = CreationalContextImpl
                .child((InjectableReferenceProvider) clientBuildersProvider, creationalContext);
        Object clientBuilders = ((InjectableReferenceProvider) clientBuildersProvider).get(clientBuildersContext);
        Object asyncClientBuildersProvider = injectProviderSupplier2.get();
        CreationalContextImpl asyncClientBuildersContext = CreationalContextImpl
                .child((InjectableReferenceProvider) asyncClientBuildersProvider, creationalContext);
        Object asyncClientBuilders = ((InjectableReferenceProvider) asyncClientBuildersProvider)
                .get(asyncClientBuildersContext);
        return new DynamodbClientProducer((Instance) clientBuilders, (Instance) asyncClientBuilders);
    }

    @Override
    public DynamodbClientProducer get(CreationalContext creationalContext) {
        // Returns the cached client proxy and does not call create.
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
    public Class<?> getBeanClass() {
        return DynamodbClientProducer.class;
    }

    @Override
    public boolean equals(Object other) {
        // Checks identity first, then null, then type. Any InjectableBean with the same identifier
        // counts as equal, whatever its class.
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof InjectableBean)) {
            return false;
        }
        return getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 154937943;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(t) so that the branch
        // ends there.
        throw (T) thrown;
    }

}
