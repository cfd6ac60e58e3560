/*
 * Registers ClockProvider as a singleton bean: get(ctx) asks the active Singleton context for the
 * shared instance, and create makes a new one with the no-argument constructor.
 */
package io.quarkus.micrometer.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class ClockProvider_Bean implements InjectableBean, Supplier {
    private final Set types;

    public ClockProvider_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Class names resolve through the thread's context class loader; a failure escapes the
            // constructor through rethrow without being wrapped.
            this.types = Sets.of(Class.forName("io.quarkus.micrometer.runtime.ClockProvider", true, cl),
                    Class.forName("java.lang.Object", true, cl));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "14ef45db79237e8af793e0f61114558e42c1315a";
    }

    /**
     * As a Supplier it yields this bean object, not a ClockProvider.
     */
    public Object get() {
        return this;
    }

    public ClockProvider create(CreationalContext ctx) {
        return new ClockProvider();
    }

    /**
     * Returns the instance itself, not a proxy, which is why the clock producer can call methods
     * on it directly.
     */
    public ClockProvider get(CreationalContext ctx) {
        return (ClockProvider) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return ClockProvider.class;
    }

    /**
     * Two beans are equal when their identifiers match; the constant hashCode agrees with that.
     */
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "14ef45db79237e8af793e0f61114558e42c1315a".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 1770884649;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
