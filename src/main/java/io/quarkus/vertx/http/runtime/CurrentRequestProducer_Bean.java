/*
 * Registers the singleton CurrentRequestProducer with the ArC container so the producer-method
 * bean in the next file can use it as its declaring bean. The bean types are resolved once in the
 * constructor. create builds a new producer, while get asks the container's active Singleton
 * context for the instance that context holds.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class CurrentRequestProducer_Bean implements InjectableBean, Supplier {
    private final Set types;

    public CurrentRequestProducer_Bean() {
        // Classes are loaded through the thread context class loader with initialization, and any
        // failure, including ClassNotFoundException, is rethrown unchanged via sneakyThrow.
        try {
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            Object[] typesArray = new Object[2];
            typesArray[0] = Class.forName("io.quarkus.vertx.http.runtime.CurrentRequestProducer", true, tccl);
            typesArray[1] = Class.forName("java.lang.Object", true, tccl);
            types = Sets.of(typesArray);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public java.lang.String getIdentifier() {
        return "644cfbcdf9c6f343806516ad6195202eaf01fa5a";
    }

    public java.lang.Object get() {
        return this;
    }

    public io.quarkus.vertx.http.runtime.CurrentRequestProducer create(CreationalContext creationalContext) {
        return new CurrentRequestProducer();
    }

    /**
     * The caller's creational context is ignored, and a new one owned by this bean is handed to
     * the singleton context.
     */
    public io.quarkus.vertx.http.runtime.CurrentRequestProducer get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        return (CurrentRequestProducer) container.getActiveContext(Singleton.class).get(this, ctx);
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        return Singleton.class;
    }

    public java.lang.Class getBeanClass() {
        return CurrentRequestProducer.class;
    }

    /**
     * The other object counts as equal when it is any InjectableBean reporting the same
     * identifier, whatever its class.
     */
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        return (obj instanceof InjectableBean) && "644cfbcdf9c6f343806516ad6195202eaf01fa5a".equals(((InjectableBean) obj).getIdentifier());
    }

    public int hashCode() {
        return -1679376624;
    }

    /**
     * Casting to the type parameter lets checked exceptions escape without a throws clause, and
     * the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
