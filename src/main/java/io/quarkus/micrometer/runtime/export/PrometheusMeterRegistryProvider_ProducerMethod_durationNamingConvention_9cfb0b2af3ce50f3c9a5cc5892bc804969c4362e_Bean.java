/*
 * Produces a PrometheusDurationNamingConvention by calling durationNamingConvention on the
 * declaring PrometheusMeterRegistryProvider instance, which it obtains from a supplied provider.
 * The producer has no parameters, so the only lookup is the declaring bean. Each call to get
 * builds a new instance through create. That instance is recorded in the caller's creational
 * context only when that context already tracks dependents. The bean is exposed under four types,
 * including the general Prometheus naming convention.
 */
package io.quarkus.micrometer.runtime.export;

import io.micrometer.prometheus.PrometheusDurationNamingConvention;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class PrometheusMeterRegistryProvider_ProducerMethod_durationNamingConvention_9cfb0b2af3ce50f3c9a5cc5892bc804969c4362e_Bean
        implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Supplies the provider of the declaring bean; it is consulted on each create and
     * getDeclaringBean.
     */
    private final Supplier declaringProviderSupplier;

    public PrometheusMeterRegistryProvider_ProducerMethod_durationNamingConvention_9cfb0b2af3ce50f3c9a5cc5892bc804969c4362e_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Class.forName with initialization uses the context class loader, so a missing class
            // makes construction fail.
            this.types = Sets.of(new Class[]{Class.forName("io.micrometer.prometheus.PrometheusDurationNamingConvention", true, classLoader), Class.forName("io.micrometer.core.instrument.config.NamingConvention", true, classLoader), Class.forName("java.lang.Object", true, classLoader), Class.forName("io.micrometer.prometheus.PrometheusNamingConvention", true, classLoader)});
        } catch (Throwable t) {
            // Passes checked exceptions through without a throws clause.
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "9d45b6141c75778eb1c72244920eb45c950dc7de";
    }

    public Object get() {
        return this;
    }

    public PrometheusDurationNamingConvention create(CreationalContext creationalContext) {
        CreationalContextImpl declaringContext = new CreationalContextImpl(this);
        // The declaring provider gets a fresh context owned by this bean, not the caller's
        // context.
        return ((PrometheusMeterRegistryProvider) ((InjectableReferenceProvider) this.declaringProviderSupplier.get()).get(declaringContext)).durationNamingConvention();
    }

    public PrometheusDurationNamingConvention get(CreationalContext creationalContext) {
        // No caching here: every get produces a new convention object.
        PrometheusDurationNamingConvention instance = this.create(creationalContext);
        // The cast requires a CreationalContextImpl; when it holds no dependents the instance is
        // returned unregistered.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }
        // Records the instance with the caller's context so it is handled along with that
        // context's other dependents.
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
        // Equality rests only on the identifier string, matching any InjectableBean that reports
        // it.
        return this == other ? true : (other != null ? (other instanceof InjectableBean ? "9d45b6141c75778eb1c72244920eb45c950dc7de".equals(((InjectableBean) other).getIdentifier()) : false) : false);
    }

    public int hashCode() {
        return -1962377674;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
