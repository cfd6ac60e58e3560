/*
 * Lets the container obtain instances of PrometheusMeterRegistryProducer, the class whose registry
 * method the registry producer bean calls. create builds a new producer with its no-argument
 * constructor and performs no injection. get(context) returns that fresh instance and links it to
 * the parent context only when the given context already holds dependent instances. The bean types
 * are the producer class and Object, both resolved through the thread context class loader at
 * construction.
 */
package io.quarkus.micrometer.runtime.export;

import io.quarkus.arc.impl.Sets;

public class PrometheusMeterRegistryProducer_Bean implements io.quarkus.arc.InjectableBean,
        java.util.function.Supplier {

    private final java.util.Set types;

    public PrometheusMeterRegistryProducer_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Resolves both bean types eagerly, so a missing class breaks construction instead of
            // a later lookup.
            this.types = Sets.of(Class.forName(
                "io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProducer", true, cl), Class.forName(
                "java.lang.Object", true, cl));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "00051f68b6398b2903c1d09f090a397ef70c8e8d";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public PrometheusMeterRegistryProducer create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // Nothing is cached here, so each call yields a separate producer object.
        return new PrometheusMeterRegistryProducer();
    }

    public PrometheusMeterRegistryProducer get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        PrometheusMeterRegistryProducer instance = create(creationalContext);
        // The cast requires the container to pass a CreationalContextImpl. When that context has
        // no dependent instances, the new object is returned without being registered with a
        // parent.
        if (!((io.quarkus.arc.impl.CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }
        io.quarkus.arc.impl.CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getBeanClass() {
        return PrometheusMeterRegistryProducer.class;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other == null) {
                return false;
            } else {
                if (other instanceof io.quarkus.arc.InjectableBean) {
                    return "00051f68b6398b2903c1d09f090a397ef70c8e8d".equals(((io.quarkus.arc.InjectableBean) other).getIdentifier());
                } else {
                    return false;
                }
            }
        }
    }

    public int hashCode() {
        return 2076477404;
    }

    // Rethrows any throwable as is, without wrapping it in a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
