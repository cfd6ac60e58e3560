/*
 * Registers with ArC a synthetic singleton for MongoClientSupport whose instance comes from a
 * supplier recorded elsewhere. get(ctx) fetches the active Singleton context and asks it for the
 * instance. Under the CDI context contract, that call returns the stored instance or calls create.
 * create reads ArcRecorder.supplierMap under a fixed key, so that supplier must be stored before
 * the first lookup, or creation fails with CreationException.
 */
package io.quarkus.mongodb.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;
import javax.inject.Singleton;

public class MongoClientSupport_7b91c7b8f1e51d42737426730fbdfe1288666f0d_Synthetic_Bean
        implements
        InjectableBean,
        Supplier {
    private final Set types;
    private final Map params;

    @Override
    public String getIdentifier() {
        return "7b91c7b8f1e51d42737426730fbdfe1288666f0d";
    }

    @Override
    public Object get() {
        // Returns the bean itself, so it can serve as its own Supplier, the form in which
        // MongoClients_Bean's constructor takes its dependencies.
        return this;
    }

    @Override
    public MongoClientSupport create(CreationalContext ctx) {
        // Nothing is built here; the supplier's result is cast, so it must yield a
        // MongoClientSupport or a ClassCastException follows.
        Supplier supp = ArcRecorder.supplierMap
                .get("io_quarkus_mongodb_runtime_MongoClientSupport_97d170e1550eee4afc0af065b78cda302a97674c");
        if (supp != null) {
            return (MongoClientSupport) supp.get();
        } else {
            // A missing entry means the recorded supplier is not in place yet; the key is repeated
            // in the message to show which entry was looked up.
            throw new CreationException(
                    "Synthetic bean instance for io.quarkus.mongodb.runtime.MongoClientSupport not initialized yet: io_quarkus_mongodb_runtime_MongoClientSupport_97d170e1550eee4afc0af065b78cda302a97674c");
        }
    }

    public MongoClientSupport get(CreationalContext ctx) {
        ArcContainer arc = Arc.container();
        // The ctx argument is ignored; a fresh creational context tied to this bean is handed to
        // the singleton context instead.
        CreationalContextImpl impl = new CreationalContextImpl(this);
        Context ctxt = arc.getActiveContext(Singleton.class);
        // The singleton context decides whether create runs, so at most one MongoClientSupport is
        // held per container context.
        return (MongoClientSupport) ctxt.get(this, impl);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public InjectableBean.Kind getKind() {
        return io.quarkus.arc.InjectableBean.Kind.SYNTHETIC;
    }

    public Class getBeanClass() {
        return MongoClientSupport.class;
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
        return 272893262;
    }

    public MongoClientSupport_7b91c7b8f1e51d42737426730fbdfe1288666f0d_Synthetic_Bean() {
        try {
            // Types
            this.types = Sets.of(Class.forName("io.quarkus.mongodb.runtime.MongoClientSupport", true,
                    Thread.currentThread().getContextClassLoader()));
            // Params
            this.params = Collections.emptyMap();
        } catch (Throwable e) {
            // Any failure to load the type, checked or not, leaves the constructor unchanged
            // through rethrow.
            throw rethrow(e);
        }
    }

    // Rethrows the given throwable unchanged, even if it is a checked exception
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
