/*
 * Wraps the ObjectMapperProducer.objectMapper producer method as a singleton ObjectMapper bean.
 * The constructor prepares one provider for each method parameter, tied to the reflected method
 * and the parameter's position. create resolves the declaring producer, unwraps its client proxy,
 * gets the customizer Instance and the build-time config through those providers, and calls the
 * method. get routes through the Singleton context, which holds the resulting mapper.
 */
package io.quarkus.jackson.runtime;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.inject.Singleton;

public class ObjectMapperProducer_ProducerMethod_objectMapper_7d4fe425e6f58abcbdd78addaab8a43fdb7ab3ae_Bean
        implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Supplies the declaring bean; its get returns a client proxy, which create unwraps.
     */
    private final Supplier declaringProviderSupplier;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    public ObjectMapperProducer_ProducerMethod_objectMapper_7d4fe425e6f58abcbdd78addaab8a43fdb7ab3ae_Bean(
            Supplier declaringProviderSupplier, Supplier configProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // The reflected method serves as the injection point's member; its parameter indexes 0
            // and 1 match the two providers below.
            Method method = Reflections.findMethod(ObjectMapperProducer.class, "objectMapper", Instance.class,
                    JacksonBuildTimeConfig.class);
            // Parameter 0 gets an Instance<ObjectMapperCustomizer> with default qualifiers, so
            // customizers are looked up through Instance rather than injected as a single bean.
            this.injectProviderSupplier1 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Class.forName("javax.enterprise.inject.Instance", true, cl),
                            Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", true, cl)),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, new HashSet(), method, 0));
            // Parameter 1 wraps the config bean supplier in CurrentInjectionPointProvider,
            // together with the parameter's type, qualifiers, method and position.
            this.injectProviderSupplier2 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, configProviderSupplier,
                    Class.forName("io.quarkus.jackson.runtime.JacksonBuildTimeConfig", true, cl), Qualifiers.IP_DEFAULT_QUALIFIERS,
                    new HashSet(), method, 1));
            // Lookups by ObjectMapper or by any of the listed supertypes resolve to this bean.
            this.types = Sets.of(Class.forName("com.fasterxml.jackson.databind.ObjectMapper", true, cl),
                    Class.forName("com.fasterxml.jackson.core.ObjectCodec", true, cl),
                    Class.forName("com.fasterxml.jackson.core.TreeCodec", true, cl),
                    Class.forName("com.fasterxml.jackson.core.Versioned", true, cl),
                    Class.forName("java.io.Serializable", true, cl), Class.forName("java.lang.Object", true, cl));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "8b369a3748547f0adb7fefa4c3c17b7aeb4c92d2";
    }

    public Object get() {
        return this;
    }

    public ObjectMapper create(CreationalContext ctx) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The cast to ClientProxy throws ClassCastException if the declaring bean stops returning
        // a proxy; unwrapping lets the method run on the real instance.
        ObjectMapperProducer declaring = (ObjectMapperProducer) ((ClientProxy) declaringProvider.get(new CreationalContextImpl(this)))
                .arc_contextualInstance();
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // Each parameter gets a child of ctx, so whatever it creates is tied to this mapper's
        // creation.
        Instance customizers = (Instance) provider1.get(CreationalContextImpl.child(provider1, ctx));
        InjectableReferenceProvider provider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
        JacksonBuildTimeConfig config = (JacksonBuildTimeConfig) provider2.get(CreationalContextImpl.child(provider2, ctx));
        return declaring.objectMapper(customizers, config);
    }

    /**
     * The Singleton context keeps the mapper, so customizers and config are read when it is made,
     * not on each lookup.
     */
    public ObjectMapper get(CreationalContext ctx) {
        return (ObjectMapper) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return ObjectMapperProducer.class;
    }

    /**
     * Flags this as a default bean for the container's resolution of ObjectMapper.
     */
    public boolean isDefaultBean() {
        return true;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "8b369a3748547f0adb7fefa4c3c17b7aeb4c92d2".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 1678700579;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
