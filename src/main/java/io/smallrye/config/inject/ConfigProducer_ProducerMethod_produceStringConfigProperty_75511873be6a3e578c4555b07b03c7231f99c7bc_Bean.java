/*
 * Describes a producer-method bean for String values obtained from
 * ConfigProducer.produceStringConfigProperty, qualified by a ConfigProperty literal and Any. For
 * each create, the declaring ConfigProducer is resolved and unwrapped from its client proxy. The
 * InjectionPoint is then drawn from the held InjectionPointProvider under a child of the caller's
 * context and handed to the producer method. get delegates to create and links the String to the
 * parent context only when that context already has dependents. The constructor fixes the type and
 * qualifier sets once.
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

public class ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean
implements InjectableBean,
           Supplier {

    private final Supplier declaringProviderSupplier;

    /**
     * Holds the InjectionPointProvider created in the constructor; create reaches the provider
     * only through this supplier.
     */
    private final Supplier injectProviderSupplier1;

    /**
     * Qualifier set for this bean: the ConfigProperty literal built from two fixed strings, and
     * Any.
     */
    private final Set qualifiers;

    private final Set types;

    public ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean(Supplier supplier) {
        Object[] typeArray;
        Type[] typeArray2;
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = supplier;
            InjectionPointProvider injectionPointProvider = new InjectionPointProvider();
            this.injectProviderSupplier1 = new FixedValueSupplier(injectionPointProvider);
            typeArray2 = new Type[1];
            typeArray2[0] = Class.forName("java.lang.String", true, contextClassLoader);
            Class genericComparable = Class.forName("java.lang.Comparable", true, contextClassLoader);
            // The raw Comparable combined with the single argument String from typeArray2 forms
            // Comparable<String>.
            ParameterizedTypeImpl parameterizedTypeImpl = new ParameterizedTypeImpl(genericComparable, typeArray2);
            typeArray = new Object[5];
            typeArray[0] = Class.forName("java.io.Serializable", true, contextClassLoader);
            typeArray[1] = Class.forName("java.lang.String", true, contextClassLoader);
            typeArray[2] = Class.forName("java.lang.CharSequence", true, contextClassLoader);
            typeArray[3] = Class.forName("java.lang.Object", true, contextClassLoader);
            typeArray[4] = parameterizedTypeImpl;
            // Five bean types: Serializable, String, CharSequence, Object and Comparable<String>;
            // array order does not matter once they are placed in the set.
            this.types = Sets.of(typeArray);
            Object[] annotationArray = new Object[2];
            annotationArray[0] = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "");
            annotationArray[1] = Any.Literal.INSTANCE;
            this.qualifiers = Sets.of(annotationArray);
        } catch (Throwable throwable) {
            // Failures during class lookup surface from the constructor as the original throwable
            // via rethrow.
            throw ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean.rethrow(throwable);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public String getIdentifier() {
        return "c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89";
    }

    @Override
    public String create(CreationalContext creationalContext) {
        CreationalContextImpl creationalContextImpl = new CreationalContextImpl(this);
        // The declaring bean is fetched under a context owned by this bean; unwrapping with
        // arc_contextualInstance makes the call land on the real ConfigProducer.
        ConfigProducer configProducer = (ConfigProducer)((ClientProxy)((InjectableReferenceProvider)this.declaringProviderSupplier.get()).get(creationalContextImpl)).arc_contextualInstance();
        Object object = this.injectProviderSupplier1.get();
        // The child of the caller's context scopes the injection-point lookup to that caller,
        // separate from the local context used just above.
        CreationalContextImpl creationalContextImpl2 = CreationalContextImpl.child((InjectableReferenceProvider)object, creationalContext);
        InjectionPoint injectionPoint = (InjectionPoint)((InjectableReferenceProvider)object).get(creationalContextImpl2);
        // The InjectionPoint just obtained is the sole argument to produceStringConfigProperty.
        return configProducer.produceStringConfigProperty(injectionPoint);
    }

    @Override
    public String get(CreationalContext creationalContext) {
        String string = this.create(creationalContext);
        // Requires a CreationalContextImpl; any other CreationalContext makes this cast throw
        // ClassCastException.
        CreationalContextImpl creationalContextImpl = (CreationalContextImpl)creationalContext;
        // If the context has no dependent instances, the string is returned as is. Otherwise
        // addDependencyToParent registers it with the parent context first, and then it is
        // returned.
        if (!creationalContextImpl.hasDependentInstances()) {
            return string;
        }
        CreationalContextImpl.addDependencyToParent(this, string, creationalContext);
        return string;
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
        return "c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89".equals(((InjectableBean)object).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1546440230;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
