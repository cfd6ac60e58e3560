/*
 * Describes to the ArC container an application-scoped bean whose instances are ConfigProducer
 * objects. The container reaches the bean through its Supplier view, which yields the bean itself.
 * create builds a new ConfigProducer, while get hands out one client proxy that is built on first
 * request and then reused. The type set is resolved once in the constructor, and equality between
 * beans rests only on the fixed identifier string.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class ConfigProducer_Bean
implements InjectableBean,
           Supplier {

    /**
     * Bean types ConfigProducer and Object, loaded by name with initialization; fixed after
     * construction.
     */
    private final Set types;

    public ConfigProducer_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            types = Sets.of(Class.forName("io.smallrye.config.inject.ConfigProducer", true, contextClassLoader),
                            Class.forName("java.lang.Object", true, contextClassLoader));
        } catch (Throwable throwable) {
            // A failure here, such as a class the context loader cannot find, leaves the
            // constructor as the original throwable, neither wrapped nor declared.
            throw ConfigProducer_Bean.rethrow(throwable);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public String getIdentifier() {
        return "6e980d12296da10b0091be87bd6d39b111ac5923";
    }

    @Override
    public ConfigProducer create(CreationalContext creationalContext) {
        return new ConfigProducer();
    }

    @Override
    public ConfigProducer get(CreationalContext creationalContext) {
        // Ignores the context argument and returns the shared proxy rather than a fresh instance
        // from create.
        return this.proxy();
    }

    /**
     * Cached client proxy; volatile so a proxy written by one thread is seen fully built by
     * others.
     */
    private volatile ConfigProducer_ClientProxy proxy;

    private ConfigProducer_ClientProxy proxy() {
        ConfigProducer_ClientProxy result = this.proxy;
        if (result == null) {
            result = new ConfigProducer_ClientProxy(this);
            this.proxy = result;
        }
        return result;
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return ConfigProducer.class;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!InjectableBean.class.isAssignableFrom(object.getClass())) {
            return false;
        }
        return "6e980d12296da10b0091be87bd6d39b111ac5923".equals(((InjectableBean)object).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -907900896;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast to T lets a checked throwable escape; the RuntimeException return
        // type only lets callers write throw rethrow(...).
        throw (T) throwable;
    }
}
