/*
 * Provides ResteasyConfigSupport as a singleton synthetic bean whose instance comes from a
 * supplier registered in ArcRecorder.supplierMap under a fixed key. get asks the active Singleton
 * context for the instance and passes a fresh creational context. The context then decides whether
 * to call create, which pulls the object from the registered supplier. That supplier must be in
 * the map before the first lookup, or create throws CreationException.
 */
package io.quarkus.hibernate.validator.runtime.jaxrs;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;
import javax.inject.Singleton;

// GENERATED CLASS - DO NOT MODIFY!!!

public class ResteasyConfigSupport_fa544f17f581a65b92dc53e1750aa88e6889125c_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Always an empty map here; nothing in this class reads it.
     */
    private final Map params;

    /**
     * Holds only the ResteasyConfigSupport class, without Object.
     */
    private final Set types;

    public ResteasyConfigSupport_fa544f17f581a65b92dc53e1750aa88e6889125c_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set buildTypes = new HashSet();
            buildTypes.add(Class.forName("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport", true, classLoader));
            this.types = Sets.of(buildTypes.toArray());
            this.params = Collections.emptyMap();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "fa544f17f581a65b92dc53e1750aa88e6889125c";
    }

    public Object get() {
        return this;
    }

    public ResteasyConfigSupport create(CreationalContext creationalContext) {
        try {
            // The key is distinct from this bean's identifier; it must match the key under which
            // the supplier was registered.
            Supplier supplier = ArcRecorder.supplierMap.get("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c");
            if (supplier == null) {
                // Raised when the map lookup returns null, meaning no supplier has been registered
                // for that key yet.
                throw new CreationException("Synthetic bean instance for " + "io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport not initialized yet: " + "io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c");
            } else {
                // Returns whatever the registered supplier yields, cast to ResteasyConfigSupport;
                // a wrong type fails here with ClassCastException.
                return (ResteasyConfigSupport)supplier.get();
            }
        } catch (Throwable e) {
            // Both the CreationException and any supplier failure propagate unchanged.
            throw rethrow(e);
        }
    }

    /**
     * Ignores the creational context passed in and builds its own, so the singleton is owned by
     * the Singleton context rather than by the caller.
     */
    public ResteasyConfigSupport get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        Context context = container.getActiveContext(Singleton.class);
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        return (ResteasyConfigSupport)context.get(this, ctx);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return ResteasyConfigSupport.class;
    }

    /**
     * Marks this bean as synthetic, consistent with create taking its instance from a supplier
     * rather than a constructor.
     */
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    /**
     * Equality depends only on the identifier string, matched against any InjectableBean; hashCode
     * stays constant for that reason.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        else if (other == null)
            return false;
        else if (other instanceof InjectableBean)
            return "fa544f17f581a65b92dc53e1750aa88e6889125c".equals(((InjectableBean)other).getIdentifier());
        return false;
    }

    public int hashCode() {
        return 1415609603;
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the original throwable without wrapping; the return type only supports the throw
        // rethrow(e) idiom.
        throw (T) thrown;
    }

}
