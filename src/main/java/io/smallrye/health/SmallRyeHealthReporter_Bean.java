/*
 * Arc bean for the application-scoped SmallRyeHealthReporter. The constructor keeps suppliers for
 * the four registries and the async check factory, and builds injection-point providers for three
 * config properties, ten Instance lookups of HealthCheck and AsyncHealthCheck, and a BeanManager.
 * create() makes the reporter with its no-argument constructor and sets every field through
 * inject(). inject() resolves each provider in a child context and names the field when a
 * RuntimeException occurs. The last step, initChecks(), runs only after all fields are set.
 * get(ctx) returns one cached client proxy, so the reporter itself is created when a proxy call
 * first reaches the application context.
 */
package io.smallrye.health;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.smallrye.health.api.Wellness_Shared_AnnotationLiteral;
import io.smallrye.health.registry.LivenessHealthRegistry;
import io.smallrye.health.registry.ReadinessHealthRegistry;
import io.smallrye.health.registry.StartupHealthRegistry;
import io.smallrye.health.registry.WellnessHealthRegistry;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Any_Shared_AnnotationLiteral;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;
import javax.enterprise.inject.spi.BeanManager;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.eclipse.microprofile.health.Liveness_Shared_AnnotationLiteral;
import org.eclipse.microprofile.health.Readiness_Shared_AnnotationLiteral;
import org.eclipse.microprofile.health.Startup_Shared_AnnotationLiteral;

/**
 * Also a Supplier of itself, the form in which other beans receive their dependencies here.
 */
public class SmallRyeHealthReporter_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier asyncHealthCheckFactoryProviderSupplier;
    private final Supplier contextPropagatedProviderSupplier;
    private final Supplier emptyChecksOutcomeProviderSupplier;
    private final Supplier timeoutSecondsProviderSupplier;
    private final Supplier livenessHealthRegistryProviderSupplier;
    private final Supplier readinessHealthRegistryProviderSupplier;
    private final Supplier startupHealthRegistryProviderSupplier;
    private final Supplier wellnessHealthRegistryProviderSupplier;
    private final Supplier livenessChecksProviderSupplier;
    private final Supplier readinessChecksProviderSupplier;
    private final Supplier wellnessChecksProviderSupplier;
    private final Supplier startupChecksProviderSupplier;
    private final Supplier allHealthChecksProviderSupplier;
    private final Supplier asyncLivenessChecksProviderSupplier;
    private final Supplier asyncReadinessChecksProviderSupplier;
    private final Supplier asyncWellnessChecksProviderSupplier;
    private final Supplier asyncStartupChecksProviderSupplier;
    private final Supplier allAsyncHealthChecksProviderSupplier;
    private final Supplier beanManagerProviderSupplier;
    /**
     * The cached client proxy; volatile so that a proxy assigned on one thread is seen by threads
     * that read the field later.
     */
    private volatile SmallRyeHealthReporter_ClientProxy proxy;

    /**
     * The parameters do not follow the field order: the three config suppliers are wrapped by
     * config() below, while the registry and factory suppliers are stored as given.
     */
    public SmallRyeHealthReporter_Bean(Supplier asyncHealthCheckFactoryProviderSupplier, Supplier contextPropagatedSupplier,
            Supplier emptyChecksOutcomeSupplier, Supplier livenessHealthRegistryProviderSupplier,
            Supplier readinessHealthRegistryProviderSupplier, Supplier startupHealthRegistryProviderSupplier,
            Supplier timeoutSecondsSupplier, Supplier wellnessHealthRegistryProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.asyncHealthCheckFactoryProviderSupplier = asyncHealthCheckFactoryProviderSupplier;
            this.livenessHealthRegistryProviderSupplier = livenessHealthRegistryProviderSupplier;
            this.readinessHealthRegistryProviderSupplier = readinessHealthRegistryProviderSupplier;
            this.startupHealthRegistryProviderSupplier = startupHealthRegistryProviderSupplier;
            this.wellnessHealthRegistryProviderSupplier = wellnessHealthRegistryProviderSupplier;
            // The first string is the default value, used when the named property is absent. For
            // example, with io.smallrye.health.timeout.seconds unset, timeoutSeconds gets 60;
            // Boolean.TYPE and Integer.TYPE ask for conversion to boolean and int.
            this.contextPropagatedProviderSupplier = config(contextPropagatedSupplier, Boolean.TYPE,
                    "false", "io.smallrye.health.context.propagation", "contextPropagated");
            this.emptyChecksOutcomeProviderSupplier = config(emptyChecksOutcomeSupplier, Class.forName("java.lang.String", true, cl),
                    "UP", "io.smallrye.health.emptyChecksOutcome", "emptyChecksOutcome");
            this.timeoutSecondsProviderSupplier = config(timeoutSecondsSupplier, Integer.TYPE,
                    "60", "io.smallrye.health.timeout.seconds", "timeoutSeconds");
            // Loaded by name through the context class loader; a missing class raises
            // ClassNotFoundException, which reaches the catch below.
            Class healthCheck = Class.forName("org.eclipse.microprofile.health.HealthCheck", true, cl);
            Class asyncHealthCheck = Class.forName("io.smallrye.health.api.AsyncHealthCheck", true, cl);
            // Each of the four qualified lookups sees only HealthCheck beans that carry that
            // qualifier; the async group below repeats the pattern for AsyncHealthCheck.
            this.livenessChecksProviderSupplier = instance(healthCheck, new Liveness_Shared_AnnotationLiteral(), "livenessChecks", cl);
            this.readinessChecksProviderSupplier = instance(healthCheck, new Readiness_Shared_AnnotationLiteral(), "readinessChecks", cl);
            this.wellnessChecksProviderSupplier = instance(healthCheck, new Wellness_Shared_AnnotationLiteral(), "wellnessChecks", cl);
            this.startupChecksProviderSupplier = instance(healthCheck, new Startup_Shared_AnnotationLiteral(), "startupChecks", cl);
            // A null qualifier makes instance() use @Any, so this lookup sees every HealthCheck
            // bean whatever its qualifiers.
            this.allHealthChecksProviderSupplier = instance(healthCheck, null, "allHealthChecks", cl);
            this.asyncLivenessChecksProviderSupplier = instance(asyncHealthCheck, new Liveness_Shared_AnnotationLiteral(),
                    "asyncLivenessChecks", cl);
            this.asyncReadinessChecksProviderSupplier = instance(asyncHealthCheck, new Readiness_Shared_AnnotationLiteral(),
                    "asyncReadinessChecks", cl);
            this.asyncWellnessChecksProviderSupplier = instance(asyncHealthCheck, new Wellness_Shared_AnnotationLiteral(),
                    "asyncWellnessChecks", cl);
            this.asyncStartupChecksProviderSupplier = instance(asyncHealthCheck, new Startup_Shared_AnnotationLiteral(),
                    "asyncStartupChecks", cl);
            this.allAsyncHealthChecksProviderSupplier = instance(asyncHealthCheck, null, "allAsyncHealthChecks", cl);
            // Wrapped like the others so that create() can resolve every dependency through the
            // same inject() path.
            this.beanManagerProviderSupplier = new FixedValueSupplier(new BeanManagerProvider());
            // The bean types used to match injection points: SmallRyeHealthReporter and Object.
            this.types = Sets.of(Class.forName("io.smallrye.health.SmallRyeHealthReporter", true, cl),
                    Class.forName("java.lang.Object", true, cl));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private Supplier config(Supplier supplier, Type type, String defaultValue, String name, String field) {
        // The qualifier set holds only the ConfigProperty literal built from the default and the
        // property name; the annotation set adds @Inject to it.
        Set qualifiers = new HashSet();
        qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(defaultValue, name));
        Set annotations = new HashSet(qualifiers);
        annotations.add(InjectLiteral.INSTANCE);
        // The field found by name on SmallRyeHealthReporter gives the injection point its member;
        // -1 goes with a field member, while the constructor-parameter case in HttpAuthorizer_Bean
        // passes the parameter's index.
        return new FixedValueSupplier(new CurrentInjectionPointProvider(this, supplier, type, qualifiers, annotations,
                Reflections.findField(SmallRyeHealthReporter.class, field), -1));
    }

    /** A null qualifier stands for {@code @Any}. */
    private Supplier instance(Class type, Annotation qualifier, String field, ClassLoader cl) throws ClassNotFoundException {
        // qualifiers is used to select beans, while annotations describes the annotations found on
        // the field.
        Set qualifiers = new HashSet();
        Set annotations = new HashSet();
        // Any.Literal.INSTANCE is the qualifier for the bean lookup, while the annotation set gets
        // its own @Any literal object; both stand for @Any.
        qualifiers.add(qualifier != null ? qualifier : Any.Literal.INSTANCE);
        annotations.add(qualifier != null ? qualifier : new Any_Shared_AnnotationLiteral());
        annotations.add(InjectLiteral.INSTANCE);
        // The required type is Instance<type>, so the field receives a lazy handle to all matching
        // beans rather than one resolved bean.
        return new FixedValueSupplier(new InstanceProvider(
                new ParameterizedTypeImpl(Class.forName("javax.enterprise.inject.Instance", true, cl), type),
                qualifiers, this, annotations, Reflections.findField(SmallRyeHealthReporter.class, field), -1));
    }

    private SmallRyeHealthReporter_ClientProxy proxy() {
        SmallRyeHealthReporter_ClientProxy p = proxy;
        if (p == null) {
            // Built on the first request; every later call returns the same proxy.
            proxy = p = new SmallRyeHealthReporter_ClientProxy(this);
        }
        return p;
    }

    public String getIdentifier() {
        return "33f68fc5dcbad20b8b7391bf05d322785d0983fe";
    }

    public Object get() {
        return this;
    }

    public SmallRyeHealthReporter create(CreationalContext ctx) {
        // Assigned by field right after the no-argument constructor, so none of these values are
        // available inside the SmallRyeHealthReporter constructor.
        SmallRyeHealthReporter instance = new SmallRyeHealthReporter();
        // The provider was built for boolean, and the value is boxed here to match the field's
        // Boolean type.
        instance.contextPropagated = (Boolean) inject(contextPropagatedProviderSupplier, ctx, "contextPropagated");
        instance.livenessChecks = (Instance) inject(livenessChecksProviderSupplier, ctx, "livenessChecks");
        instance.readinessChecks = (Instance) inject(readinessChecksProviderSupplier, ctx, "readinessChecks");
        instance.wellnessChecks = (Instance) inject(wellnessChecksProviderSupplier, ctx, "wellnessChecks");
        instance.startupChecks = (Instance) inject(startupChecksProviderSupplier, ctx, "startupChecks");
        instance.allHealthChecks = (Instance) inject(allHealthChecksProviderSupplier, ctx, "allHealthChecks");
        instance.asyncLivenessChecks = (Instance) inject(asyncLivenessChecksProviderSupplier, ctx, "asyncLivenessChecks");
        instance.asyncReadinessChecks = (Instance) inject(asyncReadinessChecksProviderSupplier, ctx, "asyncReadinessChecks");
        instance.asyncWellnessChecks = (Instance) inject(asyncWellnessChecksProviderSupplier, ctx, "asyncWellnessChecks");
        instance.asyncStartupChecks = (Instance) inject(asyncStartupChecksProviderSupplier, ctx, "asyncStartupChecks");
        instance.allAsyncHealthChecks = (Instance) inject(allAsyncHealthChecksProviderSupplier, ctx, "allAsyncHealthChecks");
        instance.beanManager = (BeanManager) inject(beanManagerProviderSupplier, ctx, "beanManager");
        // The four registries come from the suppliers passed to the constructor, not from
        // providers built in this class.
        instance.livenessHealthRegistry = (LivenessHealthRegistry) inject(livenessHealthRegistryProviderSupplier, ctx,
                "livenessHealthRegistry");
        instance.readinessHealthRegistry = (ReadinessHealthRegistry) inject(readinessHealthRegistryProviderSupplier, ctx,
                "readinessHealthRegistry");
        instance.wellnessHealthRegistry = (WellnessHealthRegistry) inject(wellnessHealthRegistryProviderSupplier, ctx,
                "wellnessHealthRegistry");
        instance.startupHealthRegistry = (StartupHealthRegistry) inject(startupHealthRegistryProviderSupplier, ctx,
                "startupHealthRegistry");
        instance.emptyChecksOutcome = (String) inject(emptyChecksOutcomeProviderSupplier, ctx, "emptyChecksOutcome");
        // Resolved from io.smallrye.health.timeout.seconds, falling back to 60 when the property
        // is unset.
        instance.timeoutSeconds = (Integer) inject(timeoutSecondsProviderSupplier, ctx, "timeoutSeconds");
        instance.asyncHealthCheckFactory = (AsyncHealthCheckFactory) inject(asyncHealthCheckFactoryProviderSupplier, ctx,
                "asyncHealthCheckFactory");
        // Must stay after every assignment above, because it runs once the checks, registries and
        // settings are in place; moving it earlier would run it with null fields.
        instance.initChecks();
        return instance;
    }

    /**
     * Resolves the provider in a child of ctx so that dependent objects are released with the
     * reporter.
     */
    private static Object inject(Supplier supplier, CreationalContext ctx, String field) {
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
            return provider.get(CreationalContextImpl.child(provider, ctx));
        } catch (RuntimeException e) {
            // Wraps the failure with the field name and keeps the original as its cause; for
            // example, a failed timeoutSeconds lookup reads "Error injecting
            // io.smallrye.health.SmallRyeHealthReporter.timeoutSeconds".
            throw new RuntimeException("Error injecting io.smallrye.health.SmallRyeHealthReporter." + field, e);
        }
    }

    public SmallRyeHealthReporter get(CreationalContext ctx) {
        // The ctx argument is not used; callers always get the shared proxy.
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return SmallRyeHealthReporter.class;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equal to any InjectableBean that reports the same identifier string.
        return o instanceof InjectableBean && "33f68fc5dcbad20b8b7391bf05d322785d0983fe".equals(((InjectableBean) o).getIdentifier());
    }

    public int hashCode() {
        return -1097071369;
    }

    /**
     * Throws the given Throwable as is, checked exceptions included, so a ClassNotFoundException
     * from the constructor is not wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
