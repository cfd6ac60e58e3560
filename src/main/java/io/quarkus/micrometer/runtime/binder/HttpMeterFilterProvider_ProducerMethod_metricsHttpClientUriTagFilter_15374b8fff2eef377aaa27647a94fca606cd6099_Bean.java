/*
 * Registers the MeterFilter returned by HttpMeterFilterProvider.metricsHttpClientUriTagFilter as a
 * singleton producer bean. The constructor keeps a supplier for the declaring provider bean. It
 * wraps the HttpClientConfig supplier in a CurrentInjectionPointProvider that describes parameter
 * 0 of that method. create fetches the declaring instance first, then the config, and calls the
 * method with it. get routes lookups through the container's Singleton context, so create runs
 * only when no filter is held.
 */
package io.quarkus.micrometer.runtime.binder;

import io.micrometer.core.instrument.config.MeterFilter;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class HttpMeterFilterProvider_ProducerMethod_metricsHttpClientUriTagFilter_15374b8fff2eef377aaa27647a94fca606cd6099_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Supplies the declaring HttpMeterFilterProvider bean; create casts it to a reference provider
     * and getDeclaringBean casts it to InjectableBean, so the supplied object must be both.
     */
    private final Supplier declaringProviderSupplier;
    private final Supplier injectProviderSupplier1;

    public HttpMeterFilterProvider_ProducerMethod_metricsHttpClientUriTagFilter_15374b8fff2eef377aaa27647a94fca606cd6099_Bean(Supplier declaringProviderSupplier, Supplier configProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Injection point metadata is type HttpClientConfig, default qualifiers, an empty
            // annotation set and position 0 of the producer method. Reflections.findMethod needs
            // the method to exist with exactly one HttpClientConfig parameter. FixedValueSupplier
            // keeps this one provider for every create call.
            this.injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, configProviderSupplier,
                    Class.forName("io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig", true, cl), Qualifiers.IP_DEFAULT_QUALIFIERS,
                    new HashSet(), Reflections.findMethod(HttpMeterFilterProvider.class, "metricsHttpClientUriTagFilter", HttpClientConfig.class), 0));
            // The produced bean is exposed as MeterFilter and Object; the declaring class is
            // reported separately by getBeanClass.
            this.types = Sets.of(Class.forName("io.micrometer.core.instrument.config.MeterFilter", true, cl),
                    Class.forName("java.lang.Object", true, cl));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "8d3e9b76032e6aff9fbf44fd750c27d139b90cfe";
    }

    public Object get() {
        return this;
    }

    public MeterFilter create(CreationalContext ctx) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The declaring instance is requested with its own new creational context for this bean,
        // not a child of ctx, so it is not bound to the produced filter's lifecycle.
        HttpMeterFilterProvider declaring = (HttpMeterFilterProvider) declaringProvider.get(new CreationalContextImpl(this));
        InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The config is fetched under a child of ctx, which ties it to the filter being produced.
        HttpClientConfig config = (HttpClientConfig) provider.get(CreationalContextImpl.child(provider, ctx));
        return declaring.metricsHttpClientUriTagFilter(config);
    }

    public MeterFilter get(CreationalContext ctx) {
        // The ctx argument is not used; a fresh creational context for this bean is passed to the
        // Singleton context instead.
        return (MeterFilter) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
        return HttpMeterFilterProvider.class;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public boolean equals(Object other) {
        // Any InjectableBean that reports the same identifier counts as equal, even a different
        // object.
        return this == other || other instanceof InjectableBean
                && "8d3e9b76032e6aff9fbf44fd750c27d139b90cfe".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -1581842584;
    }

    /**
     * Throws t unchanged, checked or not, by casting it to an unchecked type parameter; the
     * RuntimeException return type only lets callers write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
