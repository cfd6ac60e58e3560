/*
 * Subclass of VertxProducer that forwards each overridden method to the contextual instance of its
 * bean. It looks that instance up again on every call, so every holder of the proxy reaches
 * whatever instance the application-scoped context currently holds.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.core.Vertx;
import io.vertx.core.eventbus.EventBus;

public class VertxProducer_ClientProxy extends VertxProducer implements ClientProxy {
    private final VertxProducer_Bean bean;

    public VertxProducer_ClientProxy(VertxProducer_Bean bean) {
        this.bean = bean;
    }

    private VertxProducer arc$delegate() {
        // Not cached: each call asks the container for the current contextual instance.
        return (VertxProducer) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        // bean is still null while the VertxProducer constructor runs, because the field is
        // assigned only after super(). Calls made during that time fall back to the superclass
        // method instead of a container lookup.
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    public EventBus eventbus(Vertx vertx) {
        return bean != null ? arc$delegate().eventbus(vertx) : super.eventbus(vertx);
    }

    public io.vertx.mutiny.core.Vertx mutiny(Vertx vertx) {
        return bean != null ? arc$delegate().mutiny(vertx) : super.mutiny(vertx);
    }

    public io.vertx.mutiny.core.eventbus.EventBus mutinyEventBus(io.vertx.mutiny.core.Vertx vertx) {
        return bean != null ? arc$delegate().mutinyEventBus(vertx) : super.mutinyEventBus(vertx);
    }
}
