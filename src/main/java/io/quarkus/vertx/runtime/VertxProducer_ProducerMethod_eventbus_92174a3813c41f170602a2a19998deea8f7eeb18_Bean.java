/*
 * Singleton bean for the core EventBus returned by VertxProducer.eventbus(Vertx). create() takes
 * the VertxProducer through its provider and unwraps the client proxy to reach the real instance.
 * It then resolves a core Vertx in a child of ctx and passes it to the producer method. get(ctx)
 * goes through the Singleton context, so create() runs only when that context holds no EventBus
 * yet.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier declaringProviderSupplier;
    private final Supplier injectProviderSupplier1;

    public VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean(Supplier declaringProviderSupplier, Supplier injectProviderSupplier1) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.injectProviderSupplier1 = injectProviderSupplier1;
            // Bean types EventBus, Measured and Object, so an injection point for any of these
            // three can match this bean.
            this.types = Sets.of(Class.forName("io.vertx.core.eventbus.EventBus", true, cl),
                    Class.forName("io.vertx.core.metrics.Measured", true, cl), Class.forName("java.lang.Object", true, cl));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "6edab999acfb68134b0573a83e11204e293dc7da";
    }

    public Object get() {
        return this;
    }

    public io.vertx.core.eventbus.EventBus create(CreationalContext ctx) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The declaring provider must return a ClientProxy, otherwise the cast fails;
        // VertxProducer_Bean.get returns its proxy, and arc_contextualInstance unwraps it. The new
        // context owned by this bean is not a child of ctx, so the producer is not released
        // together with the EventBus.
        VertxProducer declaring = (VertxProducer) ((ClientProxy) declaringProvider.get(new CreationalContextImpl(this)))
                .arc_contextualInstance();
        InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // Resolved in a child of ctx, so a dependent Vertx object is released together with the
        // EventBus it was used to make.
        io.vertx.core.Vertx vertx = (io.vertx.core.Vertx) provider.get(CreationalContextImpl.child(provider, ctx));
        return declaring.eventbus(vertx);
    }

    public io.vertx.core.eventbus.EventBus get(CreationalContext ctx) {
        // The ctx argument is ignored; the Singleton context receives a fresh creational context
        // owned by this bean.
        return (io.vertx.core.eventbus.EventBus) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public InjectableBean getDeclaringBean() {
        // The same supplier that create() uses; the provider it yields is the declaring bean
        // itself.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return VertxProducer.class;
    }

    public Kind getKind() {
        // Reports that the bean comes from a method on VertxProducer rather than from a class of
        // its own.
        return Kind.PRODUCER_METHOD;
    }

    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "6edab999acfb68134b0573a83e11204e293dc7da".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 2124901589;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
