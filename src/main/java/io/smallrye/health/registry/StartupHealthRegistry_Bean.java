/*
 * Describes to the container the application-scoped startup health registry bean, qualified with
 * Any and the startup literal. The constructor fixes types and qualifiers once. create builds a
 * new StartupHealthRegistry whose asyncHealthCheckFactory field is filled from the provider the
 * constructor's supplier yields, while get(CreationalContext) returns one cached client proxy
 * built over this bean. Only the identifier string decides equality.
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

import org.eclipse.microprofile.health.Startup_Shared_AnnotationLiteral;

public class StartupHealthRegistry_Bean implements InjectableBean,
        Supplier {

    private final Set types;

    private final Set qualifiers;

    private volatile StartupHealthRegistry_ClientProxy proxy;

    /**
     * Gives the AsyncHealthCheckFactory provider; it is asked for the provider on each create.
     */
    private final Supplier injectProviderSupplier;

    private StartupHealthRegistry_ClientProxy proxy() {
        // The volatile field is read once so the check and the return agree; the first call builds
        // the proxy and later calls reuse it.
        StartupHealthRegistry_ClientProxy v = proxy;
        if (v == null) {
            v = new StartupHealthRegistry_ClientProxy(this);
            proxy = v;
        }
        return v;
    }

    public StartupHealthRegistry_Bean(Supplier injectProviderSupplier) {
        try {
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            this.injectProviderSupplier = injectProviderSupplier;

            // Loads and initializes each type by name via the thread's context class loader; a
            // missing class throws and is rethrown unwrapped.
            types = Sets.of(
                    Class.forName("io.smallrye.health.api.HealthRegistry",
                            true, classLoader),
                    Class.forName("io.smallrye.health.registry.StartupHealthRegistry",
                            true, classLoader),
                    Class.forName("java.lang.Object",
                            true, classLoader),
                    Class.forName("io.smallrye.health.registry.AbstractHealthRegistry",
                            true, classLoader));
            qualifiers = Sets.of(
                    Any.Literal.INSTANCE,
                    new Startup_Shared_AnnotationLiteral());

        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "31402479e5b1e2a03ee6e4db13c67666fbd7e11b";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public StartupHealthRegistry create(CreationalContext creationalContext) {
        try {
            // Built first, then its factory field is set before the registry is returned.
            StartupHealthRegistry result = new StartupHealthRegistry();
            try {
                InjectableReferenceProvider<Object> targetProvider = (InjectableReferenceProvider<Object>) injectProviderSupplier
                        .get();
                // Obtains the factory under a child of the passed creational context, binding it
                // to this registry's context.
                result.asyncHealthCheckFactory = ((AsyncHealthCheckFactory) targetProvider
                        .get(CreationalContextImpl.child(targetProvider, creationalContext)));
            } catch (RuntimeException e) {
                // Only a RuntimeException gets wrapped with the field's name; any other throwable
                // goes to the outer catch and propagates as is.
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
    public StartupHealthRegistry get(CreationalContext creationalContext) {
        // Returns the shared proxy, not a newly created registry.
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
        return StartupHealthRegistry.class;
    }

    @Override
    public int hashCode() {
        // Constant, so it depends on no field.
        return -446076983;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal for the same instance, or for an InjectableBean whose getIdentifier returns this
        // identifier string; null and other types are not equal.
        return this == obj ? true : obj == null ? false
                : obj instanceof InjectableBean ? "31402479e5b1e2a03ee6e4db13c67666fbd7e11b".equals(((InjectableBean) obj).getIdentifier()) : false;
    }

    // Rethrows any throwable without declaring it (checked exceptions included)
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
