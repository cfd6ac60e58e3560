/*
 * Makes a HttpBinderConfiguration available as a singleton synthetic bean whose instance comes
 * from a Supplier registered in ArcRecorder.supplierMap under a fixed key. create fetches and
 * calls that supplier; get goes through the Singleton context, which keeps the result.
 */
package io.quarkus.micrometer.runtime.binder;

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

public class HttpBinderConfiguration_01d24eb9895b80805cd2bd35a859b8fa5b80f2a1_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set types;

    public HttpBinderConfiguration_01d24eb9895b80805cd2bd35a859b8fa5b80f2a1_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The only bean type listed is HttpBinderConfiguration, so lookups by Object do not
            // reach this bean.
            this.types = Sets.of(Class.forName("io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration", true, cl));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "01d24eb9895b80805cd2bd35a859b8fa5b80f2a1";
    }

    public Object get() {
        return this;
    }

    public HttpBinderConfiguration create(CreationalContext ctx) {
        // The key must match the one used when the supplier was stored; any other key finds
        // nothing.
        Supplier supplier = ArcRecorder.supplierMap.get("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_97d170e1550eee4afc0af065b78cda302a97674c");
        if (supplier == null) {
            // Thrown when no supplier has been stored yet, so a lookup made before the supplier is
            // put in the map fails clearly instead of yielding null.
            throw new CreationException("Synthetic bean instance for io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration not initialized yet: io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_97d170e1550eee4afc0af065b78cda302a97674c");
        }
        // The supplier's value is cast without a check; if it yields another type, this throws
        // ClassCastException.
        return (HttpBinderConfiguration) supplier.get();
    }

    public HttpBinderConfiguration get(CreationalContext ctx) {
        return (HttpBinderConfiguration) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public Class getBeanClass() {
        return HttpBinderConfiguration.class;
    }

    /**
     * Any InjectableBean reporting the same identifier is equal to this one.
     */
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "01d24eb9895b80805cd2bd35a859b8fa5b80f2a1".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 834067842;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
