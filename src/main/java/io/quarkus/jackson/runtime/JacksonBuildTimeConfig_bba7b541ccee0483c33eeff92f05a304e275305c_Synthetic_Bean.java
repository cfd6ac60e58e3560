/*
 * Offers the JacksonBuildTimeConfig root stored in Config.JacksonBuildTimeConfig as a synthetic
 * bean. No instance is built: create returns that static value, and get calls create on every
 * lookup. Each lookup therefore reads the field again, and any lookup made before the field is set
 * fails.
 */
package io.quarkus.jackson.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.generated.Config;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class JacksonBuildTimeConfig_bba7b541ccee0483c33eeff92f05a304e275305c_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set types;

    public JacksonBuildTimeConfig_bba7b541ccee0483c33eeff92f05a304e275305c_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("io.quarkus.jackson.runtime.JacksonBuildTimeConfig", true, cl));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "bba7b541ccee0483c33eeff92f05a304e275305c";
    }

    public Object get() {
        return this;
    }

    public JacksonBuildTimeConfig create(CreationalContext ctx) {
        JacksonBuildTimeConfig config = Config.JacksonBuildTimeConfig;
        if (config == null) {
            // Raised when the field is still null, so a lookup made before the config root is
            // initialized fails at once instead of injecting null.
            throw new CreationException("Config root [io.quarkus.jackson.runtime.JacksonBuildTimeConfig] with config phase [BUILD_AND_RUN_TIME_FIXED] not initialized yet.");
        }
        return config;
    }

    public JacksonBuildTimeConfig get(CreationalContext ctx) {
        JacksonBuildTimeConfig instance = create(ctx);
        // Records the instance in the caller's creational context so that it is tracked with that
        // parent's dependents.
        CreationalContextImpl.addDependencyToParent(this, instance, ctx);
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public Class getBeanClass() {
        return JacksonBuildTimeConfig.class;
    }

    /**
     * Any InjectableBean with the same identifier counts as equal; hashCode is a constant to stay
     * consistent with that.
     */
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "bba7b541ccee0483c33eeff92f05a304e275305c".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -249143392;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
