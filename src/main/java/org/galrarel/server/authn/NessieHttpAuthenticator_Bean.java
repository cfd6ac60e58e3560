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

/**
 * Application-scoped bean for NessieHttpAuthenticator: create builds the real instance, while get
 * hands out a shared client proxy.
 */
public class NessieHttpAuthenticator_Bean implements InjectableBean, Supplier {

    private final Set types;

    private volatile NessieHttpAuthenticator_ClientProxy proxy;

    private final Supplier identityManagerProviderSupplier;

    private final Supplier configProviderSupplier;

    private final Supplier mechanismsProviderSupplier;

    private final Supplier identityProvidersProviderSupplier;

    private final Supplier identityManagerFieldProviderSupplier;

    private final Supplier pathPolicyProviderSupplier;

    // Lazily creates the client proxy on first access.
    private NessieHttpAuthenticator_ClientProxy proxy() {
        // Reads the volatile field once; two threads racing here may each build a proxy, and the
        // last write wins.
        NessieHttpAuthenticator_ClientProxy p = proxy;
        if (p == null) {
            proxy = p = new NessieHttpAuthenticator_ClientProxy(this);
        }
        return p;
    }

    public NessieHttpAuthenticator_Bean(Supplier identityManagerProviderSupplier, Supplier injectionPointSupplier,
            Supplier identityManagerFieldProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.identityManagerProviderSupplier = identityManagerProviderSupplier;
            Set requiredQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet injectionPoints = new HashSet();
            // Constructor parameter positions 0, 1 and 2 passed to the providers below must match
            // this signature of config, Instance, Instance.
            Constructor constructor = Reflections.findConstructor(NessieHttpAuthenticator.class,
                    new Class<?>[]{QuarkusNessieAuthenticationConfig.class, Instance.class, Instance.class});
            Type injectionPointType = Class.forName("org.galrarel.server.config.QuarkusNessieAuthenticationConfig", true, cl);
            // Position 0 is the config argument; this provider also sees the current injection
            // point from injectionPointSupplier.
            Object _ip_p = new CurrentInjectionPointProvider(this, injectionPointSupplier, injectionPointType, requiredQualifiers,
                    injectionPoints, constructor, 0);
            configProviderSupplier = new FixedValueSupplier(_ip_p);

            Set requiredQualifiers2 = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Type _ip_t = Class.forName("javax.enterprise.inject.Instance", true, Thread.currentThread().getContextClassLoader());
            Type _ip_tl2 = Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism", true,
                    Thread.currentThread().getContextClassLoader());
            // Builds the type Instance<HttpAuthenticationMechanism> for constructor argument 1.
            ParameterizedTypeImpl _ip_pt = new ParameterizedTypeImpl(_ip_t, new Type[] {_ip_tl2});
            HashSet injectionPoints2 = new HashSet();
            Constructor _ip_m = Reflections.findConstructor(NessieHttpAuthenticator.class, new Class<?>[]{QuarkusNessieAuthenticationConfig.class, Instance.class, Instance.class});
            Object _ip_p2 = new InstanceProvider(_ip_pt, requiredQualifiers2, this, injectionPoints2, _ip_m, 1);
            mechanismsProviderSupplier = new FixedValueSupplier(_ip_p2);

            Set requiredQualifiers3 = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Type _ip_t2 = Class.forName("javax.enterprise.inject.Instance", true, Thread.currentThread().getContextClassLoader());
            Type _ip_tl = WildcardTypeImpl.withUpperBound(Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader()));
            Type _ip_tl2_2 = Class.forName("io.quarkus.security.identity.IdentityProvider", true, Thread.currentThread().getContextClassLoader());
            // Builds Instance<IdentityProvider<? extends Object>> for constructor argument 2,
            // nesting the wildcard inside the inner parameterized type.
            ParameterizedTypeImpl _ip_pt_2 = new ParameterizedTypeImpl(_ip_tl2_2, new Type[] {_ip_tl});
            ParameterizedTypeImpl _ip_pt2 = new ParameterizedTypeImpl(_ip_t2, new Type[] {_ip_pt_2});
            HashSet injectionPoints3 = new HashSet();
            Constructor _ip_m2 = Reflections.findConstructor(NessieHttpAuthenticator.class, new Class<?>[] {QuarkusNessieAuthenticationConfig.class, Instance.class, Instance.class});
            Object _ip_p3 = new InstanceProvider(_ip_pt2, requiredQualifiers3, this, injectionPoints3, _ip_m2, 2);
            identityProvidersProviderSupplier = new FixedValueSupplier(_ip_p3);

            this.identityManagerFieldProviderSupplier = identityManagerFieldProviderSupplier;

            Set requiredQualifiers4 = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Type _ip_t3 = Class.forName("javax.enterprise.inject.Instance", true, Thread.currentThread().getContextClassLoader());
            Type _ip_tl4 = Class.forName("io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy", true, Thread.currentThread().getContextClassLoader());
            ParameterizedTypeImpl _ip_pt4 = new ParameterizedTypeImpl(_ip_t3, new Type[] {_ip_tl4});
            HashSet injectionPoints4 = new HashSet();
            // Unlike the constructor arguments, this field injection point carries the @Inject
            // literal; position -1 marks it as a field, not a parameter.
            injectionPoints4.add(InjectLiteral.INSTANCE);
            // pathMatchingPolicy is declared on HttpAuthenticator, so it is looked up and written
            // reflectively instead of assigned directly.
            Field _ip_f = Reflections.findField(HttpAuthenticator.class, "pathMatchingPolicy");
            Object _ip_p4 = new InstanceProvider(_ip_pt4, requiredQualifiers4, this, injectionPoints4, _ip_f, -1);
            pathPolicyProviderSupplier = new FixedValueSupplier(_ip_p4);

            // Bean types are HttpAuthenticator, Object and NessieHttpAuthenticator; lookups by any
            // other type will not match this bean.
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

    public NessieHttpAuthenticator create(CreationalContext ctx) {
        try {
            // Each dependency gets its own child creational context under ctx, so dependent
            // objects are destroyed with this bean's instance.
            Object _ip_p = configProviderSupplier.get();
            CreationalContextImpl _ip_ctx = CreationalContextImpl.child((InjectableReferenceProvider) _ip_p, ctx);
            QuarkusNessieAuthenticationConfig _ip_ip = (QuarkusNessieAuthenticationConfig) ((InjectableReferenceProvider) _ip_p).get(_ip_ctx);
            Object _ip_p2 = mechanismsProviderSupplier.get();
            CreationalContextImpl _ip_ctx2 = CreationalContextImpl.child((InjectableReferenceProvider) _ip_p2, ctx);
            javax.enterprise.inject.Instance _ip_ip2 = (javax.enterprise.inject.Instance) ((InjectableReferenceProvider) _ip_p2).get(_ip_ctx2);
            Object _ip_p3 = identityProvidersProviderSupplier.get();
            CreationalContextImpl _ip_ctx3 = CreationalContextImpl.child((InjectableReferenceProvider) _ip_p3, ctx);
            javax.enterprise.inject.Instance _ip_ip3 = (javax.enterprise.inject.Instance) ((InjectableReferenceProvider) _ip_p3).get(_ip_ctx3);
            // Field injection runs only after construction, so the constructor cannot see
            // identityProvider, identityProviderManager or pathMatchingPolicy.
            NessieHttpAuthenticator instance = new NessieHttpAuthenticator(_ip_ip, _ip_ip2, _ip_ip3);
            try {
                Object _ip_p4 = identityManagerProviderSupplier.get();
                CreationalContextImpl _ip_ctx4 = CreationalContextImpl.child((InjectableReferenceProvider) _ip_p4, ctx);
                // identityProvider is assigned directly, so it must be reachable from this
                // package.
                instance.identityProvider = (IdentityProviderManager) ((InjectableReferenceProvider) _ip_p4).get(_ip_ctx4);
            } catch (RuntimeException _ip_e) {
                throw new RuntimeException(
                        "Error injecting io.quarkus.security.identity.IdentityProviderManager org.galrarel.server.authn.NessieHttpAuthenticator.identityProvider",
                        _ip_e);
            }
            try {
                Object _iip_p = identityManagerFieldProviderSupplier.get();
                CreationalContextImpl _iip_ctx = CreationalContextImpl.child((InjectableReferenceProvider) _iip_p, ctx);
                Object _iip_ip = ((InjectableReferenceProvider) _iip_p).get(_iip_ctx);
                // Both identityProvider and the superclass field identityProviderManager receive
                // an IdentityProviderManager, each from its own supplier.
                Reflections.writeField(HttpAuthenticator.class, "identityProviderManager", instance, _iip_ip);
            } catch (RuntimeException _iip_e) {
                throw new RuntimeException(
                        "Error injecting io.quarkus.security.identity.IdentityProviderManager io.quarkus.vertx.http.runtime.security.HttpAuthenticator.identityProviderManager",
                        _iip_e);
            }
            try {
                Object _iip_p2 = pathPolicyProviderSupplier.get();
                CreationalContextImpl _iip_ctx2 = CreationalContextImpl.child((InjectableReferenceProvider) _iip_p2, ctx);
                javax.enterprise.inject.Instance _iip_ip2 = (javax.enterprise.inject.Instance) ((InjectableReferenceProvider) _iip_p2).get(_iip_ctx2);
                Reflections.writeField(HttpAuthenticator.class, "pathMatchingPolicy", instance, _iip_ip2);
            } catch (RuntimeException _iip_e) {
                throw new RuntimeException(
                        "Error injecting javax.enterprise.inject.Instance<io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy> io.quarkus.vertx.http.runtime.security.HttpAuthenticator.pathMatchingPolicy",
                        _iip_e);
            }
            return instance;
        } catch (Throwable t2) {
            throw rethrow(t2);
        }
    }

    public NessieHttpAuthenticator get(CreationalContext ctx) {
        // The context parameter is ignored: every caller gets the same proxy, which delegates to
        // the scoped instance.
        return this.proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Integer getAlternativePriority() {
        // Priority 1 makes this bean an alternative, so it is chosen over other enabled beans with
        // lower priority for HttpAuthenticator.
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
                // Equality rests only on the identifier, consistent with the constant hashCode
                // below.
                return "a879ae5ad94411eaeae3dd64befdec3ea577d371".equals(((InjectableBean)other).getIdentifier());
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        return -1243836592;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
