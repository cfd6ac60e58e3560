/*
 * Registers a singleton-scoped bean of DefaultTokenIntrospectionUserInfoCache. Its instance is not
 * built here but taken from a supplier stored in ArcRecorder.supplierMap under KEY. get(ctx) asks
 * the active Singleton context for the instance, and that context calls create the first time,
 * which looks up the supplier and casts what it returns. The bean's types are resolved once in the
 * constructor, and equality rests on the identifier string alone.
 */
package io.quarkus.oidc.runtime;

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

public class DefaultTokenIntrospectionUserInfoCache_5114a7d792fc7b22196925794efffe64098169d9_Synthetic_Bean implements InjectableBean, Supplier {
    /**
     * Lookup key into ArcRecorder.supplierMap; it must match the key the supplier was registered
     * under, or create fails.
     */
    private static final String KEY = "io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c";
    private final Set types;

    public DefaultTokenIntrospectionUserInfoCache_5114a7d792fc7b22196925794efffe64098169d9_Synthetic_Bean() {
        try {
            // Loads and initializes the class through the thread context class loader; any
            // failure, such as ClassNotFoundException, is rethrown unchanged rather than wrapped.
            this.types = Sets.of(Class.forName("io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache", true,
                    Thread.currentThread().getContextClassLoader()));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "5114a7d792fc7b22196925794efffe64098169d9";
    }

    /**
     * Supplier view of this object: returns the bean itself, not an instance of the cache.
     */
    public Object get() {
        return this;
    }

    public DefaultTokenIntrospectionUserInfoCache create(CreationalContext ctx) {
        Supplier supplier = ArcRecorder.supplierMap.get(KEY);
        // A missing supplier means create was reached before one was registered under KEY; it
        // fails with CreationException rather than returning null.
        if (supplier == null) {
            throw new CreationException(
                    "Synthetic bean instance for io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache not initialized yet: " + KEY);
        }
        return (DefaultTokenIntrospectionUserInfoCache) supplier.get();
    }

    public DefaultTokenIntrospectionUserInfoCache get(CreationalContext ctx) {
        // A fresh CreationalContextImpl is passed on each call; the Singleton context uses it only
        // when it has no instance yet and must call create.
        return (DefaultTokenIntrospectionUserInfoCache) Arc.container().getActiveContext(Singleton.class)
                .get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    public Class getBeanClass() {
        return DefaultTokenIntrospectionUserInfoCache.class;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Two beans are equal when their identifiers match, whatever their classes.
        return o instanceof InjectableBean && getIdentifier().equals(((InjectableBean) o).getIdentifier());
    }

    public int hashCode() {
        return 150229377;
    }

    /**
     * Declared to return RuntimeException so callers can write throw rethrow(t); T is inferred as
     * RuntimeException, which lets a checked Throwable leave the constructor without being
     * declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
