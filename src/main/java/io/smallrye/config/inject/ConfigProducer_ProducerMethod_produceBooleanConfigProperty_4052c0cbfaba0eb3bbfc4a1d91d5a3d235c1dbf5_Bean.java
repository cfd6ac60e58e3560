/*
 * Describes a producer-method bean for Boolean values obtained from
 * ConfigProducer.produceBooleanConfigProperty, qualified by a ConfigProperty literal and Any.
 * create resolves the declaring ConfigProducer through its client proxy. It then obtains an
 * InjectionPoint from the held InjectionPointProvider under a child of the caller's context and
 * passes it to the producer method. get calls create and, only when the caller's context has
 * dependents, registers the Boolean with the parent. The constructor resolves the type and
 * qualifier sets once through the context class loader.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.spi.InjectionPoint;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean
implements InjectableBean,
           Supplier {

    private final Supplier declaringProviderSupplier;

    /**
     * Supplier over the one InjectionPointProvider built in the constructor; each create call
     * fetches the provider through it.
     */
    private final Supplier injectProviderSupplier1;

    /**
     * Qualifiers reported for this bean: the ConfigProperty literal made from two fixed strings,
     * plus Any.
     */
    private final Set qualifiers;

    private final Set types;

    public ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean(Supplier supplier) {
        Object[] typeArray;
        Type[] typeArray2;
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = supplier;
            InjectionPointProvider injectionPointProvider = new InjectionPointProvider();
            this.injectProviderSupplier1 = new FixedValueSupplier(injectionPointProvider);
            typeArray2 = new Type[1];
            typeArray2[0] = Class.forName("java.lang.Boolean", true, contextClassLoader);
            Class genericComparable = Class.forName("java.lang.Comparable", true, contextClassLoader);
            // Comparable<Boolean> is formed from raw Comparable and the single type argument
            // Boolean in typeArray2.
            ParameterizedTypeImpl parameterizedTypeImpl = new ParameterizedTypeImpl(genericComparable, typeArray2);
            typeArray = new Object[4];
            typeArray[0] = Class.forName("java.io.Serializable", true, contextClassLoader);
            typeArray[1] = Class.forName("java.lang.Boolean", true, contextClassLoader);
            typeArray[2] = parameterizedTypeImpl;
            typeArray[3] = Class.forName("java.lang.Object", true, contextClassLoader);
            // Four bean types: Serializable, Boolean, Comparable<Boolean> and Object; Number is
            // absent because Boolean does not extend it.
            this.types = Sets.of(typeArray);
            Object[] annotationArray = new Object[2];
            annotationArray[0] = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "");
            annotationArray[1] = Any.Literal.INSTANCE;
            this.qualifiers = Sets.of(annotationArray);
        } catch (Throwable throwable) {
            // Any throwable from the lookups above, such as a missing class, leaves the
            // constructor unwrapped through rethrow.
            throw ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean.rethrow(throwable);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public String getIdentifier() {
        return "fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2";
    }

    @Override
    public Boolean create(CreationalContext creationalContext) {
        CreationalContextImpl creationalContextImpl = new CreationalContextImpl(this);
        // A local context serves only the declaring-bean lookup; arc_contextualInstance strips the
        // proxy so the producer method runs on the actual ConfigProducer.
        ConfigProducer configProducer = (ConfigProducer)((ClientProxy)((InjectableReferenceProvider)this.declaringProviderSupplier.get()).get(creationalContextImpl)).arc_contextualInstance();
        Object object = this.injectProviderSupplier1.get();
        // The injection-point lookup gets a child of the caller's context, so whatever it creates
        // belongs under that context rather than the local one.
        CreationalContextImpl creationalContextImpl2 = CreationalContextImpl.child((InjectableReferenceProvider)object, creationalContext);
        InjectionPoint injectionPoint = (InjectionPoint)((InjectableReferenceProvider)object).get(creationalContextImpl2);
        // The InjectionPoint fetched just above is the only argument to
        // produceBooleanConfigProperty.
        return configProducer.produceBooleanConfigProperty(injectionPoint);
    }

    @Override
    public Boolean get(CreationalContext creationalContext) {
        Boolean b = this.create(creationalContext);
        // The caller must pass a CreationalContextImpl; another implementation makes this cast
        // throw ClassCastException.
        CreationalContextImpl creationalContextImpl = (CreationalContextImpl)creationalContext;
        // With no dependent instances in the context, b is returned directly; otherwise
        // addDependencyToParent records it with the parent before it is returned.
        if (!creationalContextImpl.hasDependentInstances()) {
            return b;
        }
        CreationalContextImpl.addDependencyToParent(this, b, creationalContext);
        return b;
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Set getQualifiers() {
        return this.qualifiers;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean)this.declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return ConfigProducer.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!InjectableBean.class.isAssignableFrom(object.getClass())) {
            return false;
        }
        return "fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2".equals(((InjectableBean)object).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -804891340;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
