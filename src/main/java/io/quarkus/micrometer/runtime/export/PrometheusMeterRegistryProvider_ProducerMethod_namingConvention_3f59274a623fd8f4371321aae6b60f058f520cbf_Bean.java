/*
 * Produces a PrometheusNamingConvention by calling namingConvention on the declaring
 * PrometheusMeterRegistryProvider instance, which it obtains through a supplied provider. No
 * parameters are injected, so create's only lookup is the declaring bean. get calls create on each
 * request and returns a new object each time. It registers that object with the caller's
 * creational context only when that context already holds dependents. The bean is offered as
 * NamingConvention, PrometheusNamingConvention and Object.
 */
package io.quarkus.micrometer.runtime.export;

import io.micrometer.prometheus.PrometheusNamingConvention;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class PrometheusMeterRegistryProvider_ProducerMethod_namingConvention_3f59274a623fd8f4371321aae6b60f058f520cbf_Bean
        implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Provider of the declaring bean, read afresh in create and getDeclaringBean.
     */
    private final Supplier declaringProviderSupplier;

    public PrometheusMeterRegistryProvider_ProducerMethod_namingConvention_3f59274a623fd8f4371321aae6b60f058f520cbf_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Each class is loaded and initialized through the context class loader; a failure
            // here stops construction.
            this.types = Sets.of(new Class[]{Class.forName("io.micrometer.core.instrument.config.NamingConvention", true, classLoader), Class.forName("java.lang.Object", true, classLoader), Class.forName("io.micrometer.prometheus.PrometheusNamingConvention", true, classLoader)});
        } catch (Throwable t) {
            // Rethrows checked exceptions unchecked so the constructor needs no throws clause.
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "8f480f70510e6f76cd0db94dd491b459ee37ca6a";
    }

    public Object get() {
        return this;
    }

    public PrometheusNamingConvention create(CreationalContext creationalContext) {
        CreationalContextImpl declaringContext = new CreationalContextImpl(this);
        // A new context owned by this bean is used to fetch the declaring provider instance.
        return ((PrometheusMeterRegistryProvider) ((InjectableReferenceProvider) this.declaringProviderSupplier.get()).get(declaringContext)).namingConvention();
    }

    public PrometheusNamingConvention get(CreationalContext creationalContext) {
        PrometheusNamingConvention instance = this.create(creationalContext);
        // Requires a CreationalContextImpl; an empty one gets the instance back without
        // registration.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }
        // Adds the instance to the caller's context alongside its other dependents.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return PrometheusMeterRegistryProvider.class;
    }

    public boolean isDefaultBean() {
        return true;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public boolean equals(Object other) {
        // Two beans are equal when their identifier strings match, regardless of class.
        return this == other ? true : (other != null ? (other instanceof InjectableBean ? "8f480f70510e6f76cd0db94dd491b459ee37ca6a".equals(((InjectableBean) other).getIdentifier()) : false) : false);
    }

    public int hashCode() {
        return 119552296;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
