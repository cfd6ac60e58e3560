/*
 * Describes to the container the application-scoped readiness health registry bean, qualified with
 * the readiness literal and Any. Types and qualifiers are resolved once in the constructor. create
 * makes a new ReadinessHealthRegistry and sets its asyncHealthCheckFactory from the provider that
 * the constructor's supplier returns, while get(CreationalContext) hands out a single cached
 * client proxy built over this bean. Identity for equality is the identifier string alone.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.smallrye.health.AsyncHealthCheckFactory;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.health.Readiness_Shared_AnnotationLiteral;

public class ReadinessHealthRegistry_Bean implements InjectableBean,
        Supplier {

    private final Set types;

    private final Set qualifiers;

    private volatile ReadinessHealthRegistry_ClientProxy proxy;

    /**
     * Supplies the AsyncHealthCheckFactory provider; read on every create rather than held as a
     * provider.
     */
    private final Supplier injectProviderSupplier;

    private ReadinessHealthRegistry_ClientProxy proxy() {
        // One read of the volatile field keeps the null check and the returned value consistent;
        // the proxy is created lazily and then reused.
        ReadinessHealthRegistry_ClientProxy v = proxy;
        if (v == null) {
            v = new ReadinessHealthRegistry_ClientProxy(this);
            proxy = v;
        }
        return v;
    }

    public ReadinessHealthRegistry_Bean(Supplier injectProviderSupplier) {
        try {
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            this.injectProviderSupplier = injectProviderSupplier;

            // Each class is loaded and initialized by name through the context class loader; if
            // one is missing, the exception leaves through rethrow unwrapped.
            types = Sets.of(
                    Class.forName("io.smallrye.health.api.HealthRegistry",
                            true, classLoader),
                    Class.forName("io.smallrye.health.registry.ReadinessHealthRegistry",
                            true, classLoader),
                    Class.forName("java.lang.Object",
                            true, classLoader),
                    Class.forName("io.smallrye.health.registry.AbstractHealthRegistry",
                            true, classLoader));
            qualifiers = Sets.of(
                    new Readiness_Shared_AnnotationLiteral(),
                    Any.Literal.INSTANCE);

        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "12876ccbd77bc29bbf0f232613c8bb8ed37da02e";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ReadinessHealthRegistry create(CreationalContext creationalContext) {
        try {
            // The registry is built with its no-argument constructor and then gets its factory
            // field before being returned.
            ReadinessHealthRegistry result = new ReadinessHealthRegistry();
            try {
                InjectableReferenceProvider<Object> targetProvider = (InjectableReferenceProvider<Object>) injectProviderSupplier
                        .get();
                // A child of the caller's creational context is passed, so the factory instance
                // belongs to the context of this registry.
                result.asyncHealthCheckFactory = ((AsyncHealthCheckFactory) targetProvider
                        .get(CreationalContextImpl.child(targetProvider, creationalContext)));
            } catch (RuntimeException e) {
                // Wraps only a RuntimeException, naming the field being filled; any other
                // throwable passes the outer catch unwrapped.
                throw new RuntimeException(
                        "Error injecting io.smallrye.health.AsyncHealthCheckFactory io.smallrye.health.registry.AbstractHealthRegistry.asyncHealthCheckFactory",
                        e);
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public ReadinessHealthRegistry get(CreationalContext creationalContext) {
        // Hands back the shared proxy rather than a new registry.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class getBeanClass() {
        return ReadinessHealthRegistry.class;
    }

    @Override
    public int hashCode() {
        return 1786017539;
    }

    @Override
    public boolean equals(Object obj) {
        // Same instance is equal; null is not; an InjectableBean is equal exactly when its
        // getIdentifier returns this identifier string; any other type is not.
        return this == obj ? true : obj == null ? false
                : obj instanceof InjectableBean ? "12876ccbd77bc29bbf0f232613c8bb8ed37da02e".equals(((InjectableBean) obj).getIdentifier()) : false;
    }

    // Rethrows any throwable without declaring it (checked exceptions included)
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
