/*
 * Describes the application-scoped bean for DefaultTokenStateManager. create builds a new instance
 * with the no-argument constructor, while get hands out one shared client proxy that looks up the
 * real instance on each call. The proxy is made lazily and cached in a volatile field.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class DefaultTokenStateManager_Bean implements InjectableBean, Supplier {
    private final Set types;
    private volatile DefaultTokenStateManager_ClientProxy proxy;

    public DefaultTokenStateManager_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The bean is exposed under three types: the TokenStateManager interface, the class
            // itself and Object.
            this.types = Sets.of(Class.forName("io.quarkus.oidc.TokenStateManager", true, cl),
                    Class.forName("io.quarkus.oidc.runtime.DefaultTokenStateManager", true, cl),
                    Class.forName("java.lang.Object", true, cl));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private DefaultTokenStateManager_ClientProxy proxy() {
        // Reads the volatile field once into a local so the null check and the return see the same
        // value.
        DefaultTokenStateManager_ClientProxy p = proxy;
        if (p == null) {
            proxy = p = new DefaultTokenStateManager_ClientProxy(this);
        }
        return p;
    }

    public String getIdentifier() {
        return "d96b52b02f005c565c5f929aa8805b982e04d476";
    }

    public Object get() {
        return this;
    }

    /**
     * Every call makes a new object; the application context decides how often this runs.
     */
    public DefaultTokenStateManager create(CreationalContext ctx) {
        return new DefaultTokenStateManager();
    }

    public DefaultTokenStateManager get(CreationalContext ctx) {
        // Callers never receive the instance from create directly, only the proxy.
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return DefaultTokenStateManager.class;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Same identifier test as getIdentifier, written with the literal.
        return o instanceof InjectableBean && "d96b52b02f005c565c5f929aa8805b982e04d476".equals(((InjectableBean) o).getIdentifier());
    }

    public int hashCode() {
        return 218200784;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
