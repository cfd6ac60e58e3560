/*
 * Registers a singleton EventLoopGroup bean under the MainEventLoopGroup and Any qualifiers. It
 * never constructs the group; it fetches it from the supplier stored in ArcRecorder.supplierMap
 * under its own key, which differs from the key the BossEventLoopGroup bean reads. The container
 * learns types, qualifiers, Singleton scope and synthetic kind from the getters.
 * get(CreationalContext) goes through the active Singleton context, which calls create only when
 * it holds no instance, and create fails with CreationException if that supplier is not recorded
 * yet.
 */
package io.netty.channel;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.netty.MainEventLoopGroup;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.CreationException;
import javax.inject.Singleton;

public class EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Set qualifiers;

    public EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Any loading or initialization failure, checked or not, reaches the caller of the
            // constructor unchanged through rethrow.
            this.types = Sets.of(Class.forName("io.netty.channel.EventLoopGroup", true, cl));
            this.qualifiers = Sets.of(MainEventLoopGroup.Literal.INSTANCE, Any.Literal.INSTANCE);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "e0d9529bd8e82f33c3bbdde0861773027f3f2e0a";
    }

    public Object get() {
        return this;
    }

    public EventLoopGroup create(CreationalContext ctx) {
        Supplier supplier = ArcRecorder.supplierMap.get("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0");
        if (supplier == null) {
            // Null is the only case tested; whatever supplier.get() returns is cast below, and the
            // cast throws ClassCastException if it is not an EventLoopGroup.
            throw new CreationException("Synthetic bean instance for io.netty.channel.EventLoopGroup not initialized yet: io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0");
        }
        return (EventLoopGroup) supplier.get();
    }

    public EventLoopGroup get(CreationalContext ctx) {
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
        // Two beans are equal when they are the same object or when the other InjectableBean
        // reports this identifier; the hash is a fixed constant, so every instance of this class
        // shares it.
        return this == other || other instanceof InjectableBean && "e0d9529bd8e82f33c3bbdde0861773027f3f2e0a".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -1291201692;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
