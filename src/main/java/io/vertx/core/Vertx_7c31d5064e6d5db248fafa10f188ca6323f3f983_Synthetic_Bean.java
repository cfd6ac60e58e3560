/*
 * Describes a singleton Vertx bean whose instance comes from a Supplier registered in
 * ArcRecorder.supplierMap rather than from a constructor. get(ctx) asks the active Singleton
 * context for the instance, and that context calls create when it holds none yet. create then
 * pulls the instance from the supplier map, so the map entry must exist before the first lookup.
 */
package io.vertx.core;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;
import javax.inject.Singleton;

public class Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set types;

    public Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Loads and initializes Vertx through the thread's context class loader; the set holds
            // that single type.
            this.types = Sets.of(Class.forName("io.vertx.core.Vertx", true, cl));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "7c31d5064e6d5db248fafa10f188ca6323f3f983";
    }

    public Object get() {
        return this;
    }

    public Vertx create(CreationalContext ctx) {
        // A missing entry means the supplier has not been recorded yet, and the lookup then fails
        // with CreationException rather than returning null.
        Supplier supplier = ArcRecorder.supplierMap.get("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c");
        if (supplier == null) {
            throw new CreationException("Synthetic bean instance for io.vertx.core.Vertx not initialized yet: io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c");
        }
        return (Vertx) supplier.get();
    }

    public Vertx get(CreationalContext ctx) {
        return (Vertx) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public Class getBeanClass() {
        return Vertx.class;
    }

    public boolean equals(Object other) {
        // Equality rests only on the identifier string, so any InjectableBean carrying the same
        // identifier counts as equal. The fixed hashCode stays consistent with that.
        return this == other || other instanceof InjectableBean && "7c31d5064e6d5db248fafa10f188ca6323f3f983".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -1440378214;
    }

    /**
     * Throws any Throwable without wrapping it. The cast to T is erased, so checked exceptions
     * escape unchecked, and the RuntimeException return type only lets callers write throw
     * rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
