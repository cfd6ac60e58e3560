/*
 * Registers ObjectMapperProducer as an application-scoped bean. get hands out one shared client
 * proxy instead of an instance, and the proxy finds the real instance on each call; create is what
 * builds a plain ObjectMapperProducer.
 */
package io.quarkus.jackson.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class ObjectMapperProducer_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * volatile so that a proxy built by one thread is seen fully by other threads.
     */
    private volatile ObjectMapperProducer_ClientProxy proxy;

    public ObjectMapperProducer_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("io.quarkus.jackson.runtime.ObjectMapperProducer", true, cl),
                    Class.forName("java.lang.Object", true, cl));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private ObjectMapperProducer_ClientProxy proxy() {
        // Reading the field once into v means the method returns the value it checked, even if
        // another thread writes the field in the meantime. Two threads may each build a proxy, and
        // either one works because a proxy holds only this bean.
        ObjectMapperProducer_ClientProxy v = proxy;
        if (v == null) {
            proxy = v = new ObjectMapperProducer_ClientProxy(this);
        }
        return v;
    }

    public String getIdentifier() {
        return "caf3f172e85075fd3a1f1cb884d3dc311da0636f";
    }

    public Object get() {
        return this;
    }

    public ObjectMapperProducer create(CreationalContext ctx) {
        return new ObjectMapperProducer();
    }

    public ObjectMapperProducer get(CreationalContext ctx) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ObjectMapperProducer.class;
    }

    /**
     * Equality and hashing follow the identifier alone.
     */
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "caf3f172e85075fd3a1f1cb884d3dc311da0636f".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 1935427229;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
