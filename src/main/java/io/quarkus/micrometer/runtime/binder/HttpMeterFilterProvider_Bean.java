/*
 * Registers HttpMeterFilterProvider as a singleton bean with the ArC container. The constructor
 * resolves the bean's type set through the thread context class loader. create builds a new
 * provider from an injected HttpBinderConfiguration. get hands lookups to the container's
 * Singleton context, which calls create only when it holds no instance yet. Equality rests on the
 * fixed identifier string alone.
 */
package io.quarkus.micrometer.runtime.binder;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class HttpMeterFilterProvider_Bean implements InjectableBean, Supplier {
    /**
     * Bean types this bean can be injected as: the provider class and Object.
     */
    private final Set types;
    /**
     * Yields the reference provider for the HttpBinderConfiguration constructor argument; it is
     * asked again on each create call rather than its result being kept.
     */
    private final Supplier injectProviderSupplier1;

    public HttpMeterFilterProvider_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            // Class.forName with initialize set to true loads and initialises both classes now, so
            // a class that cannot be found fails bean construction instead of a later lookup.
            this.types = Sets.of(Class.forName("io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider", true, cl),
                    Class.forName("java.lang.Object", true, cl));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "edd4f3e977fdd224a1df2ae52af734138d40e038";
    }

    public Object get() {
        return this;
    }

    public HttpMeterFilterProvider create(CreationalContext ctx) {
        // The configuration is fetched under a child of ctx, so any dependent objects it creates
        // are tied to the creation of this provider.
        InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
        HttpBinderConfiguration binderConfiguration = (HttpBinderConfiguration) provider.get(CreationalContextImpl.child(provider, ctx));
        return new HttpMeterFilterProvider(binderConfiguration);
    }

    public HttpMeterFilterProvider get(CreationalContext ctx) {
        // The ctx argument is not used; a fresh creational context for this bean is passed to the
        // Singleton context instead.
        return (HttpMeterFilterProvider) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return HttpMeterFilterProvider.class;
    }

    /**
     * Any InjectableBean that reports the same identifier counts as equal, even a different
     * object.
     */
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "edd4f3e977fdd224a1df2ae52af734138d40e038".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 1312010474;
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
