/*
 * Registers a singleton bean that produces a PrometheusConfig by calling configure on the
 * declaring PrometheusMeterRegistryProvider instance, passing it an injected
 * PrometheusRuntimeConfig. The constructor resolves the bean's types and prepares the provider for
 * configure's single parameter, both before any instance is requested. get hands creation to the
 * active Singleton context, which calls create when it has no instance yet. create fetches the
 * declaring provider first, then the runtime config, and only then invokes the producer method.
 */
package io.quarkus.micrometer.runtime.export;

import io.micrometer.prometheus.PrometheusConfig;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class PrometheusMeterRegistryProvider_ProducerMethod_configure_615c7303752023960824e39aa0a2cf4a92e05877_Bean
        implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Yields the provider of the declaring PrometheusMeterRegistryProvider bean; it is read again
     * on every create and getDeclaringBean rather than cached here.
     */
    private final Supplier declaringProviderSupplier;
    private final Supplier injectProviderSupplier;

    public PrometheusMeterRegistryProvider_ProducerMethod_configure_615c7303752023960824e39aa0a2cf4a92e05877_Bean(Supplier declaringProviderSupplier, Supplier injectProviderFactory) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Describes parameter 0 of configure(PrometheusRuntimeConfig) with default qualifiers;
            // FixedValueSupplier keeps this one provider for all later create calls.
            this.injectProviderSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderFactory, Class.forName("io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig", true, classLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(), Reflections.findMethod(PrometheusMeterRegistryProvider.class, "configure", new Class[]{PrometheusRuntimeConfig.class}), 0));
            // Class.forName initializes each class through the context class loader, so an absent
            // Micrometer class fails here when the bean is built.
            this.types = Sets.of(new Class[]{Class.forName("io.micrometer.core.instrument.config.MeterRegistryConfig", true, classLoader), Class.forName("java.lang.Object", true, classLoader), Class.forName("io.micrometer.prometheus.PrometheusConfig", true, classLoader)});
        } catch (Throwable t) {
            // Lets checked exceptions such as ClassNotFoundException leave the constructor without
            // a throws clause.
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        // equals compares beans by this string alone.
        return "ea07253412252b0ad993bc7ed2d9bf2754ee2d12";
    }

    public Object get() {
        // As a Supplier, the bean hands out itself.
        return this;
    }

    public PrometheusConfig create(CreationalContext creationalContext) {
        CreationalContextImpl declaringContext = new CreationalContextImpl(this);
        Object declaringProvider = ((InjectableReferenceProvider) this.declaringProviderSupplier.get()).get(declaringContext);
        Object injectProvider = this.injectProviderSupplier.get();
        // The child context hangs off the caller's context, so dependent objects made for the
        // config are tracked with the caller.
        CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) injectProvider, creationalContext);
        PrometheusRuntimeConfig runtimeConfig = (PrometheusRuntimeConfig) ((InjectableReferenceProvider) injectProvider).get(childContext);
        return ((PrometheusMeterRegistryProvider) declaringProvider).configure(runtimeConfig);
    }

    /**
     * The Singleton context reuses its stored PrometheusConfig if present; otherwise it calls
     * create with contextImpl.
     */
    public PrometheusConfig get(CreationalContext creationalContext) {
        Context context = Arc.container().getActiveContext(Singleton.class);
        CreationalContextImpl contextImpl = new CreationalContextImpl(this);
        return (PrometheusConfig) context.get(this, contextImpl);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return PrometheusMeterRegistryProvider.class;
    }

    public boolean isDefaultBean() {
        // Marks this as a default bean, which the container can set aside when another bean of a
        // matching type is declared.
        return true;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public boolean equals(Object other) {
        // Any InjectableBean reporting the same identifier counts as equal, whatever its class.
        return this == other ? true : (other != null ? (other instanceof InjectableBean ? "ea07253412252b0ad993bc7ed2d9bf2754ee2d12".equals(((InjectableBean) other).getIdentifier()) : false) : false);
    }

    public int hashCode() {
        return 1934038216;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
