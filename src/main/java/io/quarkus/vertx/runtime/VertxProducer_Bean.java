/*
 * Registers VertxProducer as an application-scoped bean. get(ctx) never returns the real object:
 * it hands out one client proxy, built on first request and cached. create() makes the plain
 * VertxProducer, which the application-scoped context stores and the proxy looks up on each call.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class VertxProducer_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * volatile so that a proxy assigned on one thread is seen by threads that read the field
     * later.
     */
    private volatile VertxProducer_ClientProxy proxy;

    public VertxProducer_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("io.quarkus.vertx.runtime.VertxProducer", true, cl),
                    Class.forName("java.lang.Object", true, cl));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private VertxProducer_ClientProxy proxy() {
        VertxProducer_ClientProxy v = proxy;
        if (v == null) {
            // Built on the first request only; later calls return the cached proxy.
            proxy = v = new VertxProducer_ClientProxy(this);
        }
        return v;
    }

    public String getIdentifier() {
        return "26151128ac38f9bc3bae39c3d74d2b62ff51e516";
    }

    public Object get() {
        return this;
    }

    public VertxProducer create(CreationalContext ctx) {
        // VertxProducer has no injected dependencies here, so the no-argument constructor is
        // enough.
        return new VertxProducer();
    }

    public VertxProducer get(CreationalContext ctx) {
        // The ctx argument is not used; the real instance is created only when a proxy call first
        // reaches the application-scoped context.
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return VertxProducer.class;
    }

    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "26151128ac38f9bc3bae39c3d74d2b62ff51e516".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -973823790;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
