/*
 * Produces the PrometheusMeterRegistry bean, a singleton, by calling
 * PrometheusMeterRegistryProducer.registry with a PrometheusConfig, a CollectorRegistry and a
 * Clock. The constructor stores four suppliers, one for the declaring producer bean and one for
 * each argument, and create calls them only when it runs. get passes the request to the active
 * Singleton context, which creates the instance through create when none exists yet. create
 * obtains a producer instance, resolves each argument under a child of the caller's context, calls
 * registry and then destroys the producer instance. The bean types are MeterRegistry,
 * PrometheusMeterRegistry and Object.
 */
package io.quarkus.micrometer.runtime.export;

import io.micrometer.prometheus.PrometheusMeterRegistry;
import io.quarkus.arc.impl.Sets;

/**
 * A contextual instance of {@link io.micrometer.prometheus.PrometheusMeterRegistry} bean, produced by the following producer method:
 *
 * <code>
 * io.micrometer.prometheus.PrometheusMeterRegistry io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProducer#registry(io.micrometer.prometheus.PrometheusConfig, io.prometheus.client.CollectorRegistry, io.micrometer.core.instrument.Clock)
 * </code>
 */
public class PrometheusMeterRegistryProducer_ProducerMethod_registry_175af5b8696faf1817eeeaef6da653488258b1bb_Bean
        implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

    private final java.util.Set types;
    /**
     * Yields the provider of the declaring PrometheusMeterRegistryProducer bean; create and
     * getDeclaringBean both read it.
     */
    private final java.util.function.Supplier declaringProviderSupplier;
    /**
     * Supplier 1 yields the PrometheusConfig provider, 2 the CollectorRegistry provider and 3 the
     * Clock provider, matching the casts in create. The fields are declared in the order 1, 3, 2
     * but are assigned by name, so that order has no effect.
     */
    private final java.util.function.Supplier injectProviderSupplier1;
    private final java.util.function.Supplier injectProviderSupplier3;
    private final java.util.function.Supplier injectProviderSupplier2;

    public PrometheusMeterRegistryProducer_ProducerMethod_registry_175af5b8696faf1817eeeaef6da653488258b1bb_Bean(
            java.util.function.Supplier declaringProviderSupplier,
            java.util.function.Supplier injectProviderSupplier1,
            java.util.function.Supplier injectProviderSupplier2,
            java.util.function.Supplier injectProviderSupplier3) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The suppliers are only stored here, never called, so no provider is looked up while
            // this bean is constructed.
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            // The type set lists both registry types and Object, so the bean matches injection
            // points of MeterRegistry as well as PrometheusMeterRegistry.
            this.types = Sets.of(Class.forName(
                "io.micrometer.core.instrument.MeterRegistry", true, cl), Class.forName(
                "java.lang.Object", true, cl), Class.forName(
                "io.micrometer.prometheus.PrometheusMeterRegistry", true, cl));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

    }

    @Override
    public String getIdentifier() {
        return "eb1aa92ff32b0450beddba782e41e3ef30feae99";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public PrometheusMeterRegistry create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // ctx1 is a new context owned by this bean rather than a child of the caller's. The
        // producer instance is fetched with it and later destroyed with it, separately from the
        // argument dependencies.
        javax.enterprise.context.spi.CreationalContext ctx1 = new io.quarkus.arc.impl.CreationalContextImpl(this);
        Object declaringProvider = declaringProviderSupplier.get();
        Object instance1 = ((io.quarkus.arc.InjectableReferenceProvider) declaringProvider).get(ctx1);
        Object injectProvider1 = injectProviderSupplier1.get();
        // Each argument is resolved under its own child of the caller's creationalContext. Objects
        // created for the arguments therefore stay with the caller's context and are not released
        // along with the producer instance.
        javax.enterprise.context.spi.CreationalContext ctx2 = io.quarkus.arc.impl.CreationalContextImpl.child((io.quarkus.arc.InjectableReferenceProvider) injectProvider1, creationalContext);
        Object injectBean1 = ((io.quarkus.arc.InjectableReferenceProvider) injectProvider1).get(ctx2);
        Object injectProvider2 = injectProviderSupplier2.get();
        javax.enterprise.context.spi.CreationalContext ctx3 = io.quarkus.arc.impl.CreationalContextImpl.child((io.quarkus.arc.InjectableReferenceProvider) injectProvider2, creationalContext);
        Object injectBean2 = ((io.quarkus.arc.InjectableReferenceProvider) injectProvider2).get(ctx3);
        Object injectProvider3 = injectProviderSupplier3.get();
        javax.enterprise.context.spi.CreationalContext ctx4 = io.quarkus.arc.impl.CreationalContextImpl.child((io.quarkus.arc.InjectableReferenceProvider) injectProvider3, creationalContext);
        Object injectBean3 = ((io.quarkus.arc.InjectableReferenceProvider) injectProvider3).get(ctx4);
        // The casts must follow the parameter order of registry(PrometheusConfig,
        // CollectorRegistry, Clock); mixing up the suppliers would cause a ClassCastException
        // here. Once the registry is built, the producer instance is no longer needed and is
        // destroyed before the result is returned.
        PrometheusMeterRegistry instance = ((io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProducer) instance1).registry(((io.micrometer.prometheus.PrometheusConfig) injectBean1), ((io.prometheus.client.CollectorRegistry) injectBean2), ((io.micrometer.core.instrument.Clock) injectBean3));
        ((io.quarkus.arc.InjectableBean) declaringProvider).destroy(instance1, ctx1);
        return instance;
    }

    public PrometheusMeterRegistry get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // The caller's context is ignored and a fresh CreationalContextImpl is passed instead.
        // Since the Singleton context keeps the instance, later calls get the same registry
        // without running create again.
        return (PrometheusMeterRegistry) io.quarkus.arc.Arc.container().getActiveContext(javax.inject.Singleton.class).get(this, new io.quarkus.arc.impl.CreationalContextImpl(this));
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        return javax.inject.Singleton.class;
    }

    public java.lang.Integer getAlternativePriority() {
        return new Integer(2100);
    }

    public io.quarkus.arc.InjectableBean getDeclaringBean() {
        // The supplier is called on each request, so the result is whatever provider it yields at
        // that moment.
        return (io.quarkus.arc.InjectableBean) declaringProviderSupplier.get();
    }

    public java.lang.Class getBeanClass() {
        return PrometheusMeterRegistryProducer.class;
    }

    public io.quarkus.arc.InjectableBean.Kind getKind() {
        return io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other == null) {
                return false;
            } else {
                if (other instanceof io.quarkus.arc.InjectableBean) {
                    return "eb1aa92ff32b0450beddba782e41e3ef30feae99".equals(((io.quarkus.arc.InjectableBean) other).getIdentifier());
                } else {
                    return false;
                }
            }
        }
    }

    public int hashCode() {
        return -207392457;
    }

    // Rethrows any throwable as is, without wrapping it in a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
