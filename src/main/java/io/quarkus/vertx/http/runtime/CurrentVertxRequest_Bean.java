/*
 * Describes the request-scoped CurrentVertxRequest bean to the container by reporting its types,
 * scope and identity. create builds plain instances, while get hands out one lazily made
 * CurrentVertxRequest_ClientProxy instead of an instance.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class CurrentVertxRequest_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Volatile so that a proxy stored by one thread is visible to the others without locking.
     */
    private volatile CurrentVertxRequest_ClientProxy proxy;

    public CurrentVertxRequest_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("io.quarkus.vertx.http.runtime.CurrentVertxRequest", true, cl),
                    Class.forName("java.lang.Object", true, cl));
        } catch (Throwable e) {
            // rethrow lets a checked ClassNotFoundException from Class.forName leave the
            // constructor unwrapped; its RuntimeException return type exists only so the throw
            // statement compiles.
            throw rethrow(e);
        }
    }

    private CurrentVertxRequest_ClientProxy proxy() {
        CurrentVertxRequest_ClientProxy v = proxy;
        if (v == null) {
            proxy = v = new CurrentVertxRequest_ClientProxy(this);
        }
        return v;
    }

    public String getIdentifier() {
        return "9260aa608251c44230eeb9b234f605844a7622bf";
    }

    /**
     * Returns the bean itself so it can be passed where a Supplier of a provider is expected, as
     * the producer bean in this package takes one.
     */
    public Object get() {
        return this;
    }

    public CurrentVertxRequest create(CreationalContext ctx) {
        return new CurrentVertxRequest();
    }

    public CurrentVertxRequest get(CreationalContext ctx) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return RequestScoped.class;
    }

    public Class getBeanClass() {
        return CurrentVertxRequest.class;
    }

    /**
     * Equality goes by identifier string, not by identity, so any InjectableBean reporting the
     * same identifier counts as equal; hashCode is therefore a constant.
     */
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "9260aa608251c44230eeb9b234f605844a7622bf".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -1162635560;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
