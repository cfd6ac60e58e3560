/*
 * Describes a producer-method bean for Integer values taken from ConfigProducer.getIntegerValue,
 * qualified by a ConfigProperty literal and Any. Each create call first resolves and unwraps the
 * declaring ConfigProducer. It then asks the InjectionPointProvider, under a child of the caller's
 * context, for an InjectionPoint and passes that point to getIntegerValue. get wraps create and
 * records the value with the parent context when that context has dependents. Types and qualifiers
 * are built once in the constructor from the thread's context class loader.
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

public class ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean
implements InjectableBean,
           Supplier {

    private final Supplier declaringProviderSupplier;

    /**
     * Wraps the single InjectionPointProvider made in the constructor; create reads it through
     * this supplier on every call.
     */
    private final Supplier injectProviderSupplier1;

    /**
     * Qualifier set reported to the container: the ConfigProperty literal built from two fixed
     * strings, and Any.
     */
    private final Set qualifiers;

    private final Set types;

    public ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean(Supplier supplier) {
        Object[] typeArray;
        Type[] typeArray2;
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = supplier;
            InjectionPointProvider injectionPointProvider = new InjectionPointProvider();
            this.injectProviderSupplier1 = new FixedValueSupplier(injectionPointProvider);
            typeArray2 = new Type[1];
            typeArray2[0] = Class.forName("java.lang.Integer", true, contextClassLoader);
            Class genericComparable = Class.forName("java.lang.Comparable", true, contextClassLoader);
            // Builds the parameterized type Comparable<Integer>, with raw type Comparable and the
            // one argument Integer taken from typeArray2.
            ParameterizedTypeImpl parameterizedTypeImpl = new ParameterizedTypeImpl(genericComparable, typeArray2);
            typeArray = new Object[5];
            typeArray[0] = Class.forName("java.lang.Integer", true, contextClassLoader);
            typeArray[1] = Class.forName("java.lang.Number", true, contextClassLoader);
            typeArray[2] = Class.forName("java.io.Serializable", true, contextClassLoader);
            typeArray[3] = parameterizedTypeImpl;
            typeArray[4] = Class.forName("java.lang.Object", true, contextClassLoader);
            // Five bean types: Integer, Number, Serializable, Comparable<Integer> and Object, so
            // an injection point declared with any of them can match.
            this.types = Sets.of(typeArray);
            Object[] annotationArray = new Object[2];
            annotationArray[0] = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "");
            annotationArray[1] = Any.Literal.INSTANCE;
            this.qualifiers = Sets.of(annotationArray);
        } catch (Throwable throwable) {
            // A failed class lookup here escapes the constructor as the original throwable through
            // rethrow.
            throw ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean.rethrow(throwable);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public String getIdentifier() {
        return "7614d554465a42123af466f0ff9687b05f2d2ff7";
    }

    @Override
    public Integer create(CreationalContext creationalContext) {
        CreationalContextImpl creationalContextImpl = new CreationalContextImpl(this);
        // The declaring bean is resolved before the injection point; its client proxy is unwrapped
        // so getIntegerValue runs on the real instance.
        ConfigProducer configProducer = (ConfigProducer)((ClientProxy)((InjectableReferenceProvider)this.declaringProviderSupplier.get()).get(creationalContextImpl)).arc_contextualInstance();
        Object object = this.injectProviderSupplier1.get();
        // The child context links the injection-point lookup to the caller's context, not to the
        // local one made for the declaring bean.
        CreationalContextImpl creationalContextImpl2 = CreationalContextImpl.child((InjectableReferenceProvider)object, creationalContext);
        // The provider's result is cast to InjectionPoint and becomes the only argument to
        // getIntegerValue.
        InjectionPoint injectionPoint = (InjectionPoint)((InjectableReferenceProvider)object).get(creationalContextImpl2);
        return configProducer.getIntegerValue(injectionPoint);
    }

    @Override
    public Integer get(CreationalContext creationalContext) {
        Integer n = this.create(creationalContext);
        // Requires a CreationalContextImpl; another implementation fails this cast with
        // ClassCastException.
        CreationalContextImpl creationalContextImpl = (CreationalContextImpl)creationalContext;
        // If the context holds no dependent instances, n is returned untouched. If it holds some,
        // n is first added to the parent through addDependencyToParent.
        if (!creationalContextImpl.hasDependentInstances()) {
            return n;
        }
        CreationalContextImpl.addDependencyToParent(this, n, creationalContext);
        return n;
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
        return "7614d554465a42123af466f0ff9687b05f2d2ff7".equals(((InjectableBean)object).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 738792439;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
