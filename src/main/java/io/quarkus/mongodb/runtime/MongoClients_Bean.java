/*
 * Builds and tears down the singleton MongoClients for ArC. The constructor receives suppliers for
 * its two dependencies. The config supplier is wrapped with a description of its injection point,
 * parameter 0 of the MongoClients(MongodbConfig, MongoClientSupport) constructor; the support
 * supplier is kept as is. create resolves the config and then the support, each under a child
 * creational context, and passes both to the constructor. get(ctx) goes through the active
 * Singleton context, and destroy stops the clients before releasing the context.
 */
package io.quarkus.mongodb.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class MongoClients_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Set once in the constructor to a FixedValueSupplier, so every call yields the same
     * CurrentInjectionPointProvider for the MongodbConfig argument.
     */
    private final Supplier
            injectProviderSupplier0;

    @Override
    public String getIdentifier() {
        return "3ac0990329a61a1ef174bb3ae3b9fe75cbd560aa";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public MongoClients create(CreationalContext ctx) {
        MongodbConfig config;
        InjectableReferenceProvider injectProvider0 = (InjectableReferenceProvider) injectProviderSupplier0.get();
        // The child context ties whatever the config provider records to this creation's context
        // ctx.
        CreationalContextImpl ctx0 = CreationalContextImpl.child(injectProvider0, ctx);
        config = (MongodbConfig) injectProvider0.get(ctx0);
        // Support is resolved after config; the supplier's value must be an
        // InjectableReferenceProvider, or the cast throws.
        InjectableReferenceProvider injectProvider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        CreationalContextImpl ctx1 = CreationalContextImpl.child(injectProvider1, ctx);
        MongoClientSupport support = (MongoClientSupport) injectProvider1.get(ctx1);
        return new MongoClients(config, support);
    }

    public MongoClients get(CreationalContext ctx) {
        ArcContainer arc = Arc.container();
        CreationalContextImpl impl = new CreationalContextImpl(this);
        Context ctxt = arc.getActiveContext(Singleton.class);
        // The singleton context returns its stored MongoClients, or calls create to make one.
        return (MongoClients) ctxt.get(this, impl);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return MongoClients.class;
    }

    public void destroy(MongoClients bean, CreationalContext ctx) {
        {
            // Stopping comes before ctx.release(), so the clients shut down while the dependent
            // objects recorded in ctx are still held.
            bean.stop();
        }

        ctx.release();
    }

    public void destroy(Object instance, CreationalContext ctx) {
        // The untyped entry point the container calls; any object that is not a MongoClients fails
        // the cast.
        destroy((MongoClients) instance, ctx);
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
        // Constant per class, consistent with the identifier-based equals above.
        return 1922920224;
    }

    public MongoClients_Bean(
            Supplier configSupplier,
            Supplier supportSupplier) {
        try {
            // Types
            this.types = Sets.of(
                    Class.forName("io.quarkus.mongodb.runtime.MongoClients", true,
                            Thread.currentThread().getContextClassLoader()),
                    Class.forName("java.lang.Object", true,
                            Thread.currentThread().getContextClassLoader()));
            // Injection points
            {
                // The injection point is given an empty binding set.
                Set bindings = new HashSet();
                // Finds the exact constructor taking (MongodbConfig, MongoClientSupport); together
                // with the index 0 below, it pins the injection point to the config parameter.
                Constructor constructor = Reflections.findConstructor(
                        io.quarkus.mongodb.runtime.MongoClients.class,
                        new Class[] { io.quarkus.mongodb.runtime.MongodbConfig.class,
                                io.quarkus.mongodb.runtime.MongoClientSupport.class });
                Supplier injectProviderSupplier0_supplier = new FixedValueSupplier(
                        new CurrentInjectionPointProvider(this,
                                configSupplier,
                                Class.forName("io.quarkus.mongodb.runtime.MongodbConfig", true,
                                        Thread.currentThread().getContextClassLoader()),
                                Qualifiers.IP_DEFAULT_QUALIFIERS, bindings,
                                constructor, 0));
                this.injectProviderSupplier0 = injectProviderSupplier0_supplier;
                // The support supplier is stored without an injection point wrapper, unlike the
                // config supplier.
                Supplier injectProviderSupplier1_supplier = supportSupplier;
                this.injectProviderSupplier1 = injectProviderSupplier1_supplier;

            }
        } catch (Throwable e) {
            // A type that fails to load, or a constructor lookup that fails, leaves the
            // constructor through rethrow without wrapping.
            throw rethrow(e);
        }
    }

    // Rethrows the given throwable unchanged, even if it is a checked exception
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Declared after the constructor that assigns it; Java fields may be declared anywhere in the
     * class body.
     */
    private final Supplier
            injectProviderSupplier1;

}
