/*
 * Describes a producer-method bean whose value is the SmallRyeConfig returned by
 * ConfigProducer.getConfig. The declaring bean comes from the supplier passed to the constructor
 * and is looked up on each use. create resolves that bean's client proxy, unwraps the underlying
 * ConfigProducer and calls getConfig on it. get runs create and then ties the result to the
 * caller's creational context when that context already holds dependents. The exposed types are
 * Serializable, Config, SmallRyeConfig and Object.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.smallrye.config.SmallRyeConfig;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean
implements InjectableBean,
           Supplier {

    /**
     * Yields the declaring ConfigProducer bean; its get(context) must return a ClientProxy,
     * because create casts the result to one.
     */
    private final Supplier declaringProviderSupplier;
    private final Set types;

    public ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean(Supplier supplier) {
        Class[] clsArray;
        Class[] clsArray2;
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = supplier;
            clsArray2 = new Class[4];
            clsArray2[0] = Class.forName("java.io.Serializable", true, contextClassLoader);
            clsArray2[1] = Class.forName("org.eclipse.microprofile.config.Config", true, contextClassLoader);
            clsArray2[2] = Class.forName("io.smallrye.config.SmallRyeConfig", true, contextClassLoader);
            clsArray2[3] = Class.forName("java.lang.Object", true, contextClassLoader);
            clsArray = clsArray2;
            // Each Class.forName call passes initialize=true, so every named class is initialized
            // here; any failure goes to rethrow and escapes as the original throwable.
            this.types = Sets.of(clsArray);
        } catch (Throwable throwable) {
            throw ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean.rethrow(throwable);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public String getIdentifier() {
        return "002b4005ce13ded6ce24478bf8071d6bd749af1f";
    }

    @Override
    public SmallRyeConfig create(CreationalContext creationalContext) {
        // A fresh context owned by this bean serves only the lookup of the declaring bean; create
        // does not use the caller's context.
        CreationalContextImpl creationalContextImpl = new CreationalContextImpl(this);
        // arc_contextualInstance unwraps the proxy so getConfig runs on the actual ConfigProducer
        // instance, not through the proxy.
        ConfigProducer configProducer = (ConfigProducer)((ClientProxy)((InjectableReferenceProvider)this.declaringProviderSupplier.get()).get(creationalContextImpl)).arc_contextualInstance();
        return configProducer.getConfig();
    }

    @Override
    public SmallRyeConfig get(CreationalContext creationalContext) {
        SmallRyeConfig smallRyeConfig = this.create(creationalContext);
        // The caller must pass a CreationalContextImpl; any other implementation makes this cast
        // throw ClassCastException.
        CreationalContextImpl creationalContextImpl = (CreationalContextImpl)creationalContext;
        // With no dependent instances the config is returned as is; otherwise it is first
        // registered with the parent context through addDependencyToParent.
        if (!creationalContextImpl.hasDependentInstances()) {
            return smallRyeConfig;
        }
        CreationalContextImpl.addDependencyToParent(this, smallRyeConfig, creationalContext);
        return smallRyeConfig;
    }

    @Override
    public Set getTypes() {
        return this.types;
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
        return "002b4005ce13ded6ce24478bf8071d6bd749af1f".equals(((InjectableBean)object).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1919531517;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
