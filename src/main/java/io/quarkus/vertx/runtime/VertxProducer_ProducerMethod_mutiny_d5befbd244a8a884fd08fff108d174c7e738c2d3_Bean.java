/*
 * Singleton bean for the Mutiny Vertx that VertxProducer.mutiny builds from a core Vertx. create()
 * reaches the real VertxProducer by unwrapping its client proxy. It then resolves the core Vertx
 * in a child of ctx and returns the wrapped result. get(ctx) goes through the Singleton context,
 * so create() runs only when that context holds no value yet. The Mutiny EventBus bean elsewhere
 * takes this bean's product as its input.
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

public class VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier declaringProviderSupplier;
    private final Supplier injectProviderSupplier1;

    public VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean(Supplier declaringProviderSupplier, Supplier injectProviderSupplier1) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.injectProviderSupplier1 = injectProviderSupplier1;
            // Bean types Mutiny Vertx, Mutiny Measured and Object. A core Vertx injection point
            // does not match this bean.
            this.types = Sets.of(Class.forName("io.vertx.mutiny.core.Vertx", true, cl),
                    Class.forName("io.vertx.mutiny.core.metrics.Measured", true, cl), Class.forName("java.lang.Object", true, cl));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "34fb3aad379eaf11b2702022450ef49495a58440";
    }

    public Object get() {
        return this;
    }

    public io.vertx.mutiny.core.Vertx create(CreationalContext ctx) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // arc_contextualInstance turns the proxy returned by VertxProducer_Bean into the
        // contextual instance. The lookup's creational context belongs to this bean, not to ctx.
        VertxProducer declaring = (VertxProducer) ((ClientProxy) declaringProvider.get(new CreationalContextImpl(this)))
                .arc_contextualInstance();
        InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The input is the core Vertx; a child context of ctx ties any dependent object it creates
        // to the Mutiny Vertx being built.
        io.vertx.core.Vertx vertx = (io.vertx.core.Vertx) provider.get(CreationalContextImpl.child(provider, ctx));
        return declaring.mutiny(vertx);
    }

    public io.vertx.mutiny.core.Vertx get(CreationalContext ctx) {
        // The ctx argument is ignored; the Singleton context is given a new creational context
        // owned by this bean.
        return (io.vertx.mutiny.core.Vertx) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public InjectableBean getDeclaringBean() {
        // The provider this supplier yields is the VertxProducer bean that declares the producer
        // method.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return VertxProducer.class;
    }

    public Kind getKind() {
        // Marks the bean as coming from a producer method rather than from a class.
        return Kind.PRODUCER_METHOD;
    }

    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "34fb3aad379eaf11b2702022450ef49495a58440".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 1499446481;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
