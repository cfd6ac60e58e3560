/*
 * Produces a CollectorRegistry bean by calling collectorRegistry() on a
 * PrometheusMeterRegistryProvider obtained through the declaring provider supplier. create fetches
 * the provider instance under a new context for this bean and returns what collectorRegistry()
 * gives. get wraps create and attaches the result to the parent only when the given context holds
 * dependent instances. The bean reports CollectorRegistry and Object as its types and marks itself
 * as a default bean, so another CollectorRegistry bean can take its place.
 */
package io.quarkus.micrometer.runtime.export;

import io.prometheus.client.CollectorRegistry;
import io.quarkus.arc.impl.Sets;

/**
 * A contextual instance of a {@link io.prometheus.client.CollectorRegistry} bean, produced by the following producer
 * method:
 *
 * <code>
 * io.prometheus.client.CollectorRegistry io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider#collectorRegistry()
 * </code>
 */
public class PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_12075bdce1492077a046dc2e4abf780c74716b53_Bean
        implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

    private final java.util.Set types;
    /**
     * Yields the provider for the declaring PrometheusMeterRegistryProvider bean; create calls it
     * on every invocation, and getDeclaringBean calls it too.
     */
    private final java.util.function.Supplier declaringProviderSupplier;

    public PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_12075bdce1492077a046dc2e4abf780c74716b53_Bean(
            java.util.function.Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The supplier is stored without being called, so the declaring bean is not looked up
            // at construction time.
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.types = Sets.of(Class.forName(
                "io.prometheus.client.CollectorRegistry", true, cl), Class.forName(
                "java.lang.Object", true, cl));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

    }

    @Override
    public String getIdentifier() {
        return "f9e59e2e0ef393d38d230f23feb2e42698e30f5f";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public CollectorRegistry create(
            javax.enterprise.context.spi.CreationalContext creationalContext) {
        // The declaring instance is requested with a new context bound to this bean, not with the
        // caller's. The cast throws ClassCastException if the supplier's provider yields any other
        // type.
        PrometheusMeterRegistryProvider instance1 = (PrometheusMeterRegistryProvider) ((io.quarkus.arc.InjectableReferenceProvider) declaringProviderSupplier.get()).get(new io.quarkus.arc.impl.CreationalContextImpl(this));
        // Every create call invokes collectorRegistry() again. Whether callers share one registry
        // depends on that method, since nothing is cached here.
        return instance1.collectorRegistry();
    }

    public CollectorRegistry get(
            javax.enterprise.context.spi.CreationalContext creationalContext) {
        CollectorRegistry instance = create(creationalContext);
        // The cast requires a CreationalContextImpl. When it has no dependent instances, the
        // registry is returned without being registered with a parent context.
        if (!((io.quarkus.arc.impl.CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }
        io.quarkus.arc.impl.CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public java.util.Set getTypes() {
        return types;
    }

    public io.quarkus.arc.InjectableBean getDeclaringBean() {
        return (io.quarkus.arc.InjectableBean) declaringProviderSupplier.get();
    }

    public java.lang.Class getBeanClass() {
        return PrometheusMeterRegistryProvider.class;
    }

    public boolean isDefaultBean() {
        // Returning true marks this as a fallback bean that is used only when no other
        // CollectorRegistry bean is present.
        return true;
    }

    public io.quarkus.arc.InjectableBean.Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other == null) {
                return false;
            } else {
                if (other instanceof io.quarkus.arc.InjectableBean) {
                    // Any InjectableBean with the same identifier counts as equal, whatever class
                    // it belongs to.
                    return "f9e59e2e0ef393d38d230f23feb2e42698e30f5f".equals(((io.quarkus.arc.InjectableBean) other).getIdentifier());
                } else {
                    return false;
                }
            }
        }
    }

    public int hashCode() {
        return 491864103;
    }

    // Rethrows any throwable as is, without wrapping it in a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
