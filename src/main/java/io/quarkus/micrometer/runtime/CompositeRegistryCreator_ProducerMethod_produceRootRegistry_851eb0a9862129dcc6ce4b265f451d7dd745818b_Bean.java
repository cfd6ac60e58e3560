/*
 * Produces the root MeterRegistry as a singleton bean from
 * CompositeRegistryCreator.produceRootRegistry(). create borrows a new creator instance, calls the
 * method and then destroys the creator, so only the registry outlives the call. get goes through
 * the Singleton context, which keeps that registry.
 */
package io.quarkus.micrometer.runtime;

import io.micrometer.core.instrument.MeterRegistry;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;
import javax.interceptor.Interceptor;

public class CompositeRegistryCreator_ProducerMethod_produceRootRegistry_851eb0a9862129dcc6ce4b265f451d7dd745818b_Bean
        implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier declaringProviderSupplier;

    public CompositeRegistryCreator_ProducerMethod_produceRootRegistry_851eb0a9862129dcc6ce4b265f451d7dd745818b_Bean(
            Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Lookups match by MeterRegistry or Object.
            this.types = Sets.of(Class.forName("io.micrometer.core.instrument.MeterRegistry", true, cl),
                    Class.forName("java.lang.Object", true, cl));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "7c80d08f2524cc3cf5048fc567d0b7cf651e33cf";
    }

    public Object get() {
        return this;
    }

    public MeterRegistry create(CreationalContext ctx) {
        InjectableBean declaringBean = (InjectableBean) declaringProviderSupplier.get();
        // A separate creational context for the creator lets the destroy call below release it and
        // anything it depends on without touching ctx.
        CreationalContextImpl declaringCtx = new CreationalContextImpl(this);
        CompositeRegistryCreator declaring = (CompositeRegistryCreator) declaringBean.get(declaringCtx);
        MeterRegistry registry = declaring.produceRootRegistry();
        // The creator is a new instance on each get, so destroying it here keeps it from
        // lingering; the returned registry is not affected.
        declaringBean.destroy(declaring, declaringCtx);
        return registry;
    }

    public MeterRegistry get(CreationalContext ctx) {
        return (MeterRegistry) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
        return CompositeRegistryCreator.class;
    }

    /**
     * Makes this an alternative with priority Interceptor.Priority.PLATFORM_AFTER, which is 4000.
     * Under CDI rules an enabled alternative wins over non-alternative MeterRegistry beans, and an
     * alternative with a higher priority would win over this one.
     */
    public Integer getAlternativePriority() {
        return Interceptor.Priority.PLATFORM_AFTER;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    /**
     * Equality and hashing depend only on the identifier.
     */
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "7c80d08f2524cc3cf5048fc567d0b7cf651e33cf".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 1167203073;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
