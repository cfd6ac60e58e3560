/*
 * Exposes the runtime MongodbConfig root to ArC as a synthetic bean backed by the static field
 * Config.MongodbConfig. get(ctx) does no scope lookup. Each call runs create, which returns that
 * shared object, or fails with CreationException while the field is still null. The object is then
 * recorded as a dependency in the caller's creational context. Resolution therefore has to wait
 * until runtime configuration has filled the field.
 */
package io.quarkus.mongodb.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.generated.Config;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class MongodbConfig_e6169e0a353725386a3d60b0c9b8bad5cc194712_Synthetic_Bean
        implements
        InjectableBean,
        Supplier {
    private final Set types;
    private final Map params;

    @Override
    public String getIdentifier() {
        return "e6169e0a353725386a3d60b0c9b8bad5cc194712";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public MongodbConfig create(CreationalContext ctx) {
        // Nothing is constructed here; every call returns the same object once the RUN_TIME
        // configuration phase has set it.
        MongodbConfig instance = Config.MongodbConfig;
        if (instance != null) {
            return instance;
        } else {
            throw new CreationException(
                    "Config root [io.quarkus.mongodb.runtime.MongodbConfig] with config phase [RUN_TIME] not initialized yet.");
        }
    }

    public MongodbConfig get(CreationalContext ctx) {
        // A failure in create propagates before anything is recorded in ctx.
        MongodbConfig instance = create(ctx);
        // Records the instance in the passed creational context, so its lifecycle follows the
        // caller's context.
        CreationalContextImpl.addDependencyToParent(this, instance, ctx);
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public InjectableBean.Kind getKind() {
        return io.quarkus.arc.InjectableBean.Kind.SYNTHETIC;
    }

    public Class getBeanClass() {
        return MongodbConfig.class;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            if (other instanceof InjectableBean) {
                return getIdentifier().equals(((InjectableBean) other).getIdentifier());
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        return -353010163;
    }

    public MongodbConfig_e6169e0a353725386a3d60b0c9b8bad5cc194712_Synthetic_Bean() {
        try {
            // Types
            this.types = Sets.of(Class.forName("io.quarkus.mongodb.runtime.MongodbConfig", true,
                    Thread.currentThread().getContextClassLoader()));
            // Params
            this.params = Collections.emptyMap();
        } catch (Throwable e) {
            // A MongodbConfig class that cannot be loaded leaves the constructor through rethrow,
            // unchanged.
            throw rethrow(e);
        }
    }

    // Rethrows the given throwable unchanged, even if it is a checked exception
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
