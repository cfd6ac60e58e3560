/*
 * Describes SmallRyeContextPropagationProvider as a bean without a client proxy. Each get builds a
 * fresh instance through create, which only calls the no-argument constructor. Its types are the
 * provider class and Object, loaded through the thread context class loader.
 */
package io.quarkus.smallrye.context.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class SmallRyeContextPropagationProvider_Bean implements InjectableBean, Supplier {
    private final Set types;

    public SmallRyeContextPropagationProvider_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider", true, cl),
                    Class.forName("java.lang.Object", true, cl));
        } catch (Throwable t) {
            // Rethrows loading failures out of the constructor unchanged, whether checked or not.
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "ebd8d2e234fe30ef91ad56fbe22532708a21ec71";
    }

    public Object get() {
        return this;
    }

    public SmallRyeContextPropagationProvider create(CreationalContext ctx) {
        return new SmallRyeContextPropagationProvider();
    }

    public SmallRyeContextPropagationProvider get(CreationalContext ctx) {
        SmallRyeContextPropagationProvider instance = create(ctx);
        // ctx must be a CreationalContextImpl or the cast throws. The new instance is registered
        // with the parent only when ctx reports dependent instances.
        if (((CreationalContextImpl) ctx).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, ctx);
        }
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return SmallRyeContextPropagationProvider.class;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality rests on the identifier string alone, and the hash is constant to match.
        return o instanceof InjectableBean && "ebd8d2e234fe30ef91ad56fbe22532708a21ec71".equals(((InjectableBean) o).getIdentifier());
    }

    public int hashCode() {
        return -1376124438;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
