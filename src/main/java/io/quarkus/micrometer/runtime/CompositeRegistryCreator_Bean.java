/*
 * Registers CompositeRegistryCreator as a bean with no scope set here. get(ctx) calls create
 * directly, so each lookup returns a new instance rather than a shared one.
 */
package io.quarkus.micrometer.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class CompositeRegistryCreator_Bean implements InjectableBean, Supplier {
    private final Set types;

    public CompositeRegistryCreator_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Types load through the thread's context class loader, and a failure escapes
            // unwrapped through rethrow.
            this.types = Sets.of(Class.forName("io.quarkus.micrometer.runtime.CompositeRegistryCreator", true, cl),
                    Class.forName("java.lang.Object", true, cl));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "ffb93248f04c1128b36db6fa2182aed9fa36a694";
    }

    public Object get() {
        return this;
    }

    public CompositeRegistryCreator create(CreationalContext ctx) {
        return new CompositeRegistryCreator();
    }

    public CompositeRegistryCreator get(CreationalContext ctx) {
        // No context caches the result, so callers own the instance; the root registry producer
        // destroys its copy once it is done.
        return create(ctx);
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return CompositeRegistryCreator.class;
    }

    /**
     * Any InjectableBean with the same identifier is equal to this one; the hash code is a
     * constant.
     */
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "ffb93248f04c1128b36db6fa2182aed9fa36a694".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -532415801;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
