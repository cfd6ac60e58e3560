/*
 * Exposes PrometheusMeterRegistryProvider, the class on which the collectorRegistry producer in
 * this package is called, as a Singleton-scoped bean. create builds the provider with its
 * no-argument constructor and performs no injection. get asks the active Singleton context for the
 * instance, so create runs only when that context doesn't yet hold one. The bean types are the
 * provider class and Object, loaded through the thread context class loader during construction.
 */
package io.quarkus.micrometer.runtime.export;

import io.quarkus.arc.impl.Sets;

public class PrometheusMeterRegistryProvider_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

    private final java.util.Set types;

    public PrometheusMeterRegistryProvider_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName(
                "io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider", true, cl), Class.forName(
                "java.lang.Object", true, cl));
        } catch (Throwable e) {
            // Class-loading failures are rethrown unchanged from the constructor.
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "9c7e865bd864c38e9fb973f1d31dd14a34b50d24";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public PrometheusMeterRegistryProvider create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // A plain new instance; keeping a single shared copy is left to the Singleton context that
        // calls this method.
        return new PrometheusMeterRegistryProvider();
    }

    public PrometheusMeterRegistryProvider get(
            javax.enterprise.context.spi.CreationalContext creationalContext) {
        // The incoming creationalContext goes unused; a new CreationalContextImpl tied to this
        // bean is given to the Singleton context instead.
        return (PrometheusMeterRegistryProvider) io.quarkus.arc.Arc.container().getActiveContext(javax.inject.Singleton.class).get(this, new io.quarkus.arc.impl.CreationalContextImpl(this));
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        return javax.inject.Singleton.class;
    }

    public java.lang.Class getBeanClass() {
        return PrometheusMeterRegistryProvider.class;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other == null) {
                return false;
            } else {
                if (other instanceof io.quarkus.arc.InjectableBean) {
                    return "9c7e865bd864c38e9fb973f1d31dd14a34b50d24".equals(((io.quarkus.arc.InjectableBean) other).getIdentifier());
                } else {
                    return false;
                }
            }
        }
    }

    public int hashCode() {
        return 1939918691;
    }

    // Rethrows any throwable as is, without wrapping it in a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
