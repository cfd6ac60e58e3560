/*
 * Describes the application-scoped QuarkusAsyncHealthCheckFactory, enabled as an alternative with
 * priority 1 and also exposed as AsyncHealthCheckFactory. The constructor prepares two dependency
 * suppliers: the Vertx one as given, and a config String one wrapped so that it carries its
 * injection point. create then builds the factory and fills the String field and the vertx field
 * through inject. get(ctx) only returns the shared proxy.
 */
package io.quarkus.smallrye.health.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.smallrye.health.AsyncHealthCheckFactory;
import io.vertx.core.Vertx;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class QuarkusAsyncHealthCheckFactory_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier vertxProviderSupplier;
    private final Supplier uncheckedExceptionDataStyleProviderSupplier;
    private volatile QuarkusAsyncHealthCheckFactory_ClientProxy proxy;

    public QuarkusAsyncHealthCheckFactory_Bean(Supplier vertxProviderSupplier, Supplier uncheckedExceptionDataStyleSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.vertxProviderSupplier = vertxProviderSupplier;
            // The qualifier set holds the ConfigProperty literal. annotations is a copy of it plus
            // @Inject, describing the field as declared.
            Set qualifiers = new HashSet();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("rootCause", "io.smallrye.health.uncheckedExceptionDataStyle"));
            Set annotations = new HashSet(qualifiers);
            annotations.add(InjectLiteral.INSTANCE);
            // CurrentInjectionPointProvider carries the String type, qualifiers, annotations and
            // reflected field along with the raw supplier. FixedValueSupplier hands back that one
            // wrapper on every call.
            this.uncheckedExceptionDataStyleProviderSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                    uncheckedExceptionDataStyleSupplier, Class.forName("java.lang.String", true, cl), qualifiers, annotations,
                    Reflections.findField(AsyncHealthCheckFactory.class, "uncheckedExceptionDataStyle"), -1));
            this.types = Sets.of(Class.forName("io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory", true, cl),
                    Class.forName("io.smallrye.health.AsyncHealthCheckFactory", true, cl),
                    Class.forName("java.lang.Object", true, cl));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private QuarkusAsyncHealthCheckFactory_ClientProxy proxy() {
        QuarkusAsyncHealthCheckFactory_ClientProxy p = proxy;
        if (p == null) {
            proxy = p = new QuarkusAsyncHealthCheckFactory_ClientProxy(this);
        }
        return p;
    }

    public String getIdentifier() {
        return "3112ce9aca99565388835244469cf975bcc00e23";
    }

    public Object get() {
        return this;
    }

    public QuarkusAsyncHealthCheckFactory create(CreationalContext ctx) {
        QuarkusAsyncHealthCheckFactory instance = new QuarkusAsyncHealthCheckFactory();
        // The field is declared on AsyncHealthCheckFactory rather than this class, so it is
        // written by reflection. It is filled before vertx, so a failure here stops creation
        // before vertx is resolved.
        Reflections.writeField(AsyncHealthCheckFactory.class, "uncheckedExceptionDataStyle", instance,
                inject(uncheckedExceptionDataStyleProviderSupplier, ctx,
                        "java.lang.String io.smallrye.health.AsyncHealthCheckFactory.uncheckedExceptionDataStyle"));
        instance.vertx = (Vertx) inject(vertxProviderSupplier, ctx,
                "io.vertx.core.Vertx io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory.vertx");
        return instance;
    }

    private static Object inject(Supplier supplier, CreationalContext ctx, String injectionPoint) {
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
            // The child context ties objects created for this dependency to ctx. Only
            // RuntimeException is wrapped, with the injection point in its message.
            return provider.get(CreationalContextImpl.child(provider, ctx));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting " + injectionPoint, e);
        }
    }

    public QuarkusAsyncHealthCheckFactory get(CreationalContext ctx) {
        // Always returns the shared proxy. The real factory is made through create when the
        // application context first needs it.
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Integer getAlternativePriority() {
        // Selects this bean as an alternative with priority 1, so it is preferred over
        // non-alternative beans of the same types.
        return 1;
    }

    public Class getBeanClass() {
        return QuarkusAsyncHealthCheckFactory.class;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality depends only on the identifier string.
        return o instanceof InjectableBean && "3112ce9aca99565388835244469cf975bcc00e23".equals(((InjectableBean) o).getIdentifier());
    }

    public int hashCode() {
        return 183874399;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
