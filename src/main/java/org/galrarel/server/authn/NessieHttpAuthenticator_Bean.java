/*
 * Application-scoped bean for NessieHttpAuthenticator. The constructor builds one reference
 * provider per injection point and wraps each in a FixedValueSupplier: the config at constructor
 * position 0, two Instance parameters at 1 and 2, and the inherited pathMatchingPolicy field; the
 * two IdentityProviderManager providers come from the caller. create resolves the constructor
 * arguments in order and constructs the object. It then fills the public identityProvider field
 * and, by reflection, two HttpAuthenticator fields. get never calls create and hands out a lazily
 * built client proxy instead.
 */
package org.galrarel.server.authn;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;

import org.galrarel.server.config.QuarkusNessieAuthenticationConfig;

public class NessieHttpAuthenticator_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Volatile so that a proxy assigned on one thread is visible to others reading it.
     */
    private volatile NessieHttpAuthenticator_ClientProxy proxy;

    private final Supplier identityManagerProviderSupplier;

    private final Supplier configProviderSupplier;

    private final Supplier mechanismsProviderSupplier;

    private final Supplier identityProvidersProviderSupplier;

    private final Supplier identityManagerFieldProviderSupplier;

    private final Supplier pathPolicyProviderSupplier;

    // Lazily creates the client proxy on first access.
    private NessieHttpAuthenticator_ClientProxy proxy() {
        // Reads the field once into a local, so the null check and the returned value come from
        // the same read.
        NessieHttpAuthenticator_ClientProxy p = proxy;
        if (p == null) {
            proxy = p = new NessieHttpAuthenticator_ClientProxy(this);
        }
        return p;
    }

    /**
     * injectionPointSupplier reaches only the config provider; the two other suppliers are stored
     * as given and used in create for field injection.
     */
    public NessieHttpAuthenticator_Bean(Supplier identityManagerProviderSupplier, Supplier injectionPointSupplier,
            Supplier identityManagerFieldProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.identityManagerProviderSupplier = identityManagerProviderSupplier;
            Set requiredQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet injectionPoints = new HashSet();
            // Looks up the three-argument constructor, so that each parameter provider below can
            // name its member and position.
            Constructor constructor = Reflections.findConstructor(NessieHttpAuthenticator.class,
                    new Class<?>[]{QuarkusNessieAuthenticationConfig.class, Instance.class, Instance.class});
            Type injectionPointType = Class.forName("org.galrarel.server.config.QuarkusNessieAuthenticationConfig", true, cl);
            // Position 0 marks the config as the first constructor parameter.
            Object configProvider = new CurrentInjectionPointProvider(this, injectionPointSupplier, injectionPointType, requiredQualifiers,
                    injectionPoints, constructor, 0);
            configProviderSupplier = new FixedValueSupplier(configProvider);

            Set requiredQualifiers2 = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Type instanceType = Class.forName("javax.enterprise.inject.Instance", true, Thread.currentThread().getContextClassLoader());
            Type mechanismType = Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism", true,
                    Thread.currentThread().getContextClassLoader());
            // Builds the type Instance<HttpAuthenticationMechanism> for the second constructor
            // parameter.
            ParameterizedTypeImpl mechanismsType = new ParameterizedTypeImpl(instanceType, new Type[] {mechanismType});
            HashSet injectionPoints2 = new HashSet();
            Constructor mechanismsConstructor = Reflections.findConstructor(NessieHttpAuthenticator.class, new Class<?>[]{QuarkusNessieAuthenticationConfig.class, Instance.class, Instance.class});
            // Index 1 ties this provider to the mechanisms parameter of the constructor.
            Object mechanismsProvider = new InstanceProvider(mechanismsType, requiredQualifiers2, this, injectionPoints2, mechanismsConstructor, 1);
            mechanismsProviderSupplier = new FixedValueSupplier(mechanismsProvider);

            Set requiredQualifiers3 = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Type instanceType2 = Class.forName("javax.enterprise.inject.Instance", true, Thread.currentThread().getContextClassLoader());
            Type wildcardType = WildcardTypeImpl.withUpperBound(Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader()));
            Type identityProviderRawType = Class.forName("io.quarkus.security.identity.IdentityProvider", true, Thread.currentThread().getContextClassLoader());
            // Builds IdentityProvider<? extends Object>, which is then wrapped as the type
            // argument of Instance for constructor position 2.
            ParameterizedTypeImpl identityProviderType = new ParameterizedTypeImpl(identityProviderRawType, new Type[] {wildcardType});
            ParameterizedTypeImpl identityProvidersType = new ParameterizedTypeImpl(instanceType2, new Type[] {identityProviderType});
            HashSet injectionPoints3 = new HashSet();
            Constructor identityProvidersConstructor = Reflections.findConstructor(NessieHttpAuthenticator.class, new Class<?>[] {QuarkusNessieAuthenticationConfig.class, Instance.class, Instance.class});
            Object identityProvidersProvider = new InstanceProvider(identityProvidersType, requiredQualifiers3, this, injectionPoints3, identityProvidersConstructor, 2);
            identityProvidersProviderSupplier = new FixedValueSupplier(identityProvidersProvider);

            this.identityManagerFieldProviderSupplier = identityManagerFieldProviderSupplier;

            Set requiredQualifiers4 = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Type instanceType3 = Class.forName("javax.enterprise.inject.Instance", true, Thread.currentThread().getContextClassLoader());
            Type pathPolicyType = Class.forName("io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy", true, Thread.currentThread().getContextClassLoader());
            ParameterizedTypeImpl pathPoliciesType = new ParameterizedTypeImpl(instanceType3, new Type[] {pathPolicyType});
            HashSet injectionPoints4 = new HashSet();
            // The field injection point records the @Inject annotation, while the constructor
            // parameter sets above stay empty.
            injectionPoints4.add(InjectLiteral.INSTANCE);
            Field pathPolicyField = Reflections.findField(HttpAuthenticator.class, "pathMatchingPolicy");
            // Passes the Field as the member and -1 in place of a parameter position.
            Object pathPolicyProvider = new InstanceProvider(pathPoliciesType, requiredQualifiers4, this, injectionPoints4, pathPolicyField, -1);
            pathPolicyProviderSupplier = new FixedValueSupplier(pathPolicyProvider);

            // Types the bean can be resolved by: the base authenticator, Object and the concrete
            // class.
            types = Sets.of(new Object[] {Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticator", true, cl),
                    Class.forName("java.lang.Object", true, cl),
                    Class.forName("org.galrarel.server.authn.NessieHttpAuthenticator", true, cl)});
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "a879ae5ad94411eaeae3dd64befdec3ea577d371";
    }

    public Object get() {
        return this;
    }

    /**
     * Order matters: constructor arguments are resolved first, then the instance is built, then
     * fields are injected. A failure in an earlier step skips every later one.
     */
    public NessieHttpAuthenticator create(CreationalContext ctx) {
        try {
            Object configProvider = configProviderSupplier.get();
            // Each dependency gets a child of ctx, so dependent objects it creates are tracked
            // under this bean's creation.
            CreationalContextImpl configContext = CreationalContextImpl.child((InjectableReferenceProvider) configProvider, ctx);
            QuarkusNessieAuthenticationConfig config = (QuarkusNessieAuthenticationConfig) ((InjectableReferenceProvider) configProvider).get(configContext);
            Object mechanismsProvider = mechanismsProviderSupplier.get();
            CreationalContextImpl mechanismsContext = CreationalContextImpl.child((InjectableReferenceProvider) mechanismsProvider, ctx);
            javax.enterprise.inject.Instance mechanisms = (javax.enterprise.inject.Instance) ((InjectableReferenceProvider) mechanismsProvider).get(mechanismsContext);
            Object identityProvidersProvider = identityProvidersProviderSupplier.get();
            CreationalContextImpl identityProvidersContext = CreationalContextImpl.child((InjectableReferenceProvider) identityProvidersProvider, ctx);
            javax.enterprise.inject.Instance identityProviders = (javax.enterprise.inject.Instance) ((InjectableReferenceProvider) identityProvidersProvider).get(identityProvidersContext);
            // Arguments follow the parameter order recorded in the constructor: config,
            // mechanisms, identity providers.
            NessieHttpAuthenticator instance = new NessieHttpAuthenticator(config, mechanisms, identityProviders);
            try {
                Object identityManagerProvider = identityManagerProviderSupplier.get();
                CreationalContextImpl identityManagerContext = CreationalContextImpl.child((InjectableReferenceProvider) identityManagerProvider, ctx);
                // identityProvider is assigned directly on the instance, while the two fields
                // below are set through Reflections.writeField.
                instance.identityProvider = (IdentityProviderManager) ((InjectableReferenceProvider) identityManagerProvider).get(identityManagerContext);
            } catch (RuntimeException e) {
                // The wrapper names the field being injected and keeps the original exception as
                // its cause.
                throw new RuntimeException(
                        "Error injecting io.quarkus.security.identity.IdentityProviderManager org.galrarel.server.authn.NessieHttpAuthenticator.identityProvider",
                        e);
            }
            try {
                Object identityManagerFieldProvider = identityManagerFieldProviderSupplier.get();
                CreationalContextImpl identityManagerFieldContext = CreationalContextImpl.child((InjectableReferenceProvider) identityManagerFieldProvider, ctx);
                Object identityManager = ((InjectableReferenceProvider) identityManagerFieldProvider).get(identityManagerFieldContext);
                // Writes identityProviderManager declared on HttpAuthenticator, using the second
                // caller-supplied provider.
                Reflections.writeField(HttpAuthenticator.class, "identityProviderManager", instance, identityManager);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting io.quarkus.security.identity.IdentityProviderManager io.quarkus.vertx.http.runtime.security.HttpAuthenticator.identityProviderManager",
                        e);
            }
            try {
                Object pathPolicyProvider = pathPolicyProviderSupplier.get();
                CreationalContextImpl pathPolicyContext = CreationalContextImpl.child((InjectableReferenceProvider) pathPolicyProvider, ctx);
                javax.enterprise.inject.Instance pathPolicies = (javax.enterprise.inject.Instance) ((InjectableReferenceProvider) pathPolicyProvider).get(pathPolicyContext);
                // Stores the Instance of PathMatchingHttpSecurityPolicy in the inherited
                // pathMatchingPolicy field.
                Reflections.writeField(HttpAuthenticator.class, "pathMatchingPolicy", instance, pathPolicies);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting javax.enterprise.inject.Instance<io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy> io.quarkus.vertx.http.runtime.security.HttpAuthenticator.pathMatchingPolicy",
                        e);
            }
            return instance;
        } catch (Throwable t2) {
            // The wrapped RuntimeExceptions from field injection and any other Throwable pass
            // through unchanged.
            throw rethrow(t2);
        }
    }

    /**
     * The context argument is ignored, and every call returns the same proxy object once it
     * exists.
     */
    public NessieHttpAuthenticator get(CreationalContext ctx) {
        return this.proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Integer getAlternativePriority() {
        // Priority 1 is reported for this bean when it is treated as an alternative.
        return new Integer(1);
    }

    public Class getBeanClass() {
        return NessieHttpAuthenticator.class;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other != null) {
            if (other instanceof InjectableBean) {
                // Equality depends only on the identifier, so any InjectableBean carrying the same
                // string is equal.
                return "a879ae5ad94411eaeae3dd64befdec3ea577d371".equals(((InjectableBean)other).getIdentifier());
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // Every instance of this class returns the same hash value.
        return -1243836592;
    }

    /**
     * Casting to the inferred T lets checked exceptions be thrown without being declared; the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
