/*
 * Exposes the result of ClockProvider.clock() as a singleton Clock bean. create gets the declaring
 * ClockProvider from its bean and calls clock(); get routes through the Singleton context, which
 * holds the Clock that create returns.
 */
package io.quarkus.micrometer.runtime;

import io.micrometer.core.instrument.Clock;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class ClockProvider_ProducerMethod_clock_8aaf4742b6d7aa59a12851b8e73097cf40a0a1c6_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Supplies the declaring ClockProvider bean, both for create and for getDeclaringBean.
     */
    private final Supplier declaringProviderSupplier;

    public ClockProvider_ProducerMethod_clock_8aaf4742b6d7aa59a12851b8e73097cf40a0a1c6_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Lookups match by Clock or Object only.
            this.types = Sets.of(Class.forName("io.micrometer.core.instrument.Clock", true, cl),
                    Class.forName("java.lang.Object", true, cl));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "952d2fa2777de68c38a9076b50e7da459d90428e";
    }

    public Object get() {
        return this;
    }

    public Clock create(CreationalContext ctx) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The declaring bean hands out the instance directly rather than a client proxy, so no
        // unwrapping is needed here, unlike for the ObjectMapper producer.
        ClockProvider declaring = (ClockProvider) declaringProvider.get(new CreationalContextImpl(this));
        return declaring.clock();
    }

    public Clock get(CreationalContext ctx) {
        // The Singleton context keeps the Clock, so repeated lookups share it.
        return (Clock) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return ClockProvider.class;
    }

    /**
     * Flags this as a default bean for the container's resolution of Clock.
     */
    public boolean isDefaultBean() {
        return true;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    /**
     * Equality and hashing depend on the identifier alone.
     */
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "952d2fa2777de68c38a9076b50e7da459d90428e".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -977321500;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
