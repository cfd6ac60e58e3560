/*
 * Describes a singleton EventLoopGroup bean with the BossEventLoopGroup and Any qualifiers. Its
 * instance is not built here: it comes from a supplier that ArcRecorder keeps in supplierMap under
 * a fixed key. The container reads types, qualifiers, scope and kind through the getters.
 * get(CreationalContext) asks the active Singleton context, which calls create when it has no
 * instance yet, so the supplier must be recorded before that first lookup or create throws
 * CreationException.
 */
package io.netty.channel;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.netty.BossEventLoopGroup;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.CreationException;
import javax.inject.Singleton;

public class EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Set qualifiers;

    public EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean() {
        try {
            // Loading through the context class loader with initialization enabled puts the class
            // into the type set as the running application sees it; rethrow passes any failure on
            // unchanged, checked or not.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("io.netty.channel.EventLoopGroup", true, cl));
            this.qualifiers = Sets.of(BossEventLoopGroup.Literal.INSTANCE, Any.Literal.INSTANCE);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "6ef9dd9271a740aaa271e8a1efa2231088d015f4";
    }

    public Object get() {
        return this;
    }

    public EventLoopGroup create(CreationalContext ctx) {
        Supplier supplier = ArcRecorder.supplierMap.get("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d");
        if (supplier == null) {
            throw new CreationException("Synthetic bean instance for io.netty.channel.EventLoopGroup not initialized yet: io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d");
        }
        return (EventLoopGroup) supplier.get();
    }

    public EventLoopGroup get(CreationalContext ctx) {
        // Each lookup gets a fresh CreationalContextImpl tied to this bean, but create runs only
        // when the Singleton context holds no instance yet.
        return (EventLoopGroup) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Set getQualifiers() {
        return qualifiers;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public Class getBeanClass() {
        return EventLoopGroup.class;
    }

    public boolean equals(Object other) {
        // Equality goes by identifier, so any InjectableBean that reports this identifier counts
        // as equal to this one, whatever its class.
        return this == other || other instanceof InjectableBean && "6ef9dd9271a740aaa271e8a1efa2231088d015f4".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -1320239259;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
