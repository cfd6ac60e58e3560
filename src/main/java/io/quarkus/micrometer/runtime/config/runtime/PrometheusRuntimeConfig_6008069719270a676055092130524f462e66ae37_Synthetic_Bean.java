/*
 * Exposes the runtime config root PrometheusRuntimeConfig as an injectable synthetic bean backed
 * by a static field, not by a new object. The constructor loads the config class through the
 * thread context class loader to form the single-entry type set. create returns
 * io.quarkus.runtime.generated.Config.PrometheusRuntimeConfig, or throws CreationException while
 * that field is still null, and get(context) adds whatever create returned to the parent
 * creational context. Callers must therefore wait until the RUN_TIME config phase has set the
 * field.
 */
package io.quarkus.micrometer.runtime.config.runtime;

import io.quarkus.arc.impl.Sets;

import java.util.Map;

/**
 * Represents a synthetic bean for the config root PrometheusRuntimeConfig.
 */
public class PrometheusRuntimeConfig_6008069719270a676055092130524f462e66ae37_Synthetic_Bean
        implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

    private final java.util.Set types;
    private final Map params;

    public PrometheusRuntimeConfig_6008069719270a676055092130524f462e66ae37_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The class is loaded with initialize set to true using the context class loader; the
            // resulting set is the only bean type reported.
            this.types = Sets.of(Class.forName(
                "io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig", true, cl));
            this.params = java.util.Collections.emptyMap();
        } catch (Throwable e) {
            // Any Throwable from loading is rethrown unchanged rather than wrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "6008069719270a676055092130524f462e66ae37";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public PrometheusRuntimeConfig create(javax.enterprise.context.spi.CreationalContext context) {
        PrometheusRuntimeConfig result = io.quarkus.runtime.generated.Config.PrometheusRuntimeConfig;
        // Returns the one shared config object whenever it is present; nothing is copied or
        // created.
        if (result != null) {
            return result;
        }

        // Null signals that the RUN_TIME config phase hasn't run, so the bean refuses to supply a
        // value rather than injecting null.
        throw new javax.enterprise.inject.CreationException(
                "Config root [io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig] with config phase [RUN_TIME] not initialized yet.");
    }

    public PrometheusRuntimeConfig get(javax.enterprise.context.spi.CreationalContext context) {
        PrometheusRuntimeConfig instance = create(context);
        // The instance is always recorded with the parent context, even though create did not
        // build it.
        io.quarkus.arc.impl.CreationalContextImpl.addDependencyToParent(this, instance, context);
        return instance;
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getBeanClass() {
        return PrometheusRuntimeConfig.class;
    }

    public io.quarkus.arc.InjectableBean.Kind getKind() {
        return io.quarkus.arc.InjectableBean.Kind.SYNTHETIC;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other == null) {
                return false;
            } else {
                if (other instanceof io.quarkus.arc.InjectableBean) {
                    // equals compares only the identifier reported by the other InjectableBean, so
                    // type and state play no part.
                    return "6008069719270a676055092130524f462e66ae37".equals(((io.quarkus.arc.InjectableBean) other).getIdentifier());
                } else {
                    return false;
                }
            }
        }
    }

    public int hashCode() {
        return 728550480;
    }

    // Rethrows any throwable as is, without wrapping it in a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
