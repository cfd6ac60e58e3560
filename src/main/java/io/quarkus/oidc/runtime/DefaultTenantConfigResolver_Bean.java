/*
 * Registers DefaultTenantConfigResolver as an application-scoped bean. The constructor prepares
 * one reference provider per injected field: Instance handles for the resolver, state manager and
 * cache types, an Event for SecurityEvent, the supplied TenantConfigBean, and a boolean config
 * property. create builds the resolver with its no-argument constructor, fills each field through
 * inject, then calls verifyResolvers before returning it. get never returns that instance
 * directly; it returns a lazily made client proxy that finds the real instance on each call.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class DefaultTenantConfigResolver_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier tenantResolverProviderSupplier;
    private final Supplier tenantConfigResolverProviderSupplier;
    private final Supplier tenantConfigBeanProviderSupplier;
    private final Supplier tokenStateManagerProviderSupplier;
    private final Supplier tokenIntrospectionCacheProviderSupplier;
    private final Supplier userInfoCacheProviderSupplier;
    private final Supplier securityEventProviderSupplier;
    private final Supplier enableHttpForwardedPrefixProviderSupplier;
    /**
     * The single client proxy handed out by get; volatile, so a proxy built by one thread is seen
     * fully constructed by others.
     */
    private volatile DefaultTenantConfigResolver_ClientProxy proxy;

    public DefaultTenantConfigResolver_Bean(Supplier enableHttpForwardedPrefixSupplier, Supplier tenantConfigBeanSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Each Instance field gets an InstanceProvider with default qualifiers and the
            // reflected field as its injection point; a type name that cannot be loaded aborts
            // construction.
            this.tenantResolverProviderSupplier = instance("io.quarkus.oidc.TenantResolver", "tenantResolver", cl);
            this.tenantConfigResolverProviderSupplier = instance("io.quarkus.oidc.TenantConfigResolver", "tenantConfigResolver", cl);
            this.tenantConfigBeanProviderSupplier = tenantConfigBeanSupplier;
            this.tokenStateManagerProviderSupplier = instance("io.quarkus.oidc.TokenStateManager", "tokenStateManager", cl);
            this.tokenIntrospectionCacheProviderSupplier = instance("io.quarkus.oidc.TokenIntrospectionCache", "tokenIntrospectionCache", cl);
            this.userInfoCacheProviderSupplier = instance("io.quarkus.oidc.UserInfoCache", "userInfoCache", cl);
            // The Event<SecurityEvent> provider is built with an empty qualifier set and no field
            // metadata, unlike the Instance providers.
            this.securityEventProviderSupplier = new FixedValueSupplier(new EventProvider(new ParameterizedTypeImpl(
                    Class.forName("javax.enterprise.event.Event", true, cl), Class.forName("io.quarkus.oidc.SecurityEvent", true, cl)),
                    new HashSet()));
            // The qualifier set holds only the ConfigProperty literal naming
            // quarkus.http.proxy.enable-forwarded-prefix, while the annotation set copies it and
            // adds @Inject. Keeping two sets lets the provider tell qualifiers from the field's
            // other annotations.
            Set qualifiers = new HashSet();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "quarkus.http.proxy.enable-forwarded-prefix"));
            Set annotations = new HashSet(qualifiers);
            annotations.add(InjectLiteral.INSTANCE);
            // Describes the injection point as a primitive boolean field, with position -1 as for
            // every field injection point here.
            this.enableHttpForwardedPrefixProviderSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                    enableHttpForwardedPrefixSupplier, Boolean.TYPE, qualifiers, annotations,
                    Reflections.findField(DefaultTenantConfigResolver.class, "enableHttpForwardedPrefix"), -1));
            this.types = Sets.of(Class.forName("io.quarkus.oidc.runtime.DefaultTenantConfigResolver", true, cl),
                    Class.forName("java.lang.Object", true, cl));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private Supplier instance(String typeName, String field, ClassLoader cl) throws ClassNotFoundException {
        Set annotations = new HashSet();
        annotations.add(InjectLiteral.INSTANCE);
        return new FixedValueSupplier(new InstanceProvider(
                new ParameterizedTypeImpl(Class.forName("javax.enterprise.inject.Instance", true, cl), Class.forName(typeName, true, cl)),
                Qualifiers.IP_DEFAULT_QUALIFIERS, this, annotations, Reflections.findField(DefaultTenantConfigResolver.class, field), -1));
    }

    /**
     * Lazy creation without locking: two threads may each build a proxy and one assignment wins.
     * Either proxy wraps this same bean, so it behaves the same way.
     */
    private DefaultTenantConfigResolver_ClientProxy proxy() {
        DefaultTenantConfigResolver_ClientProxy p = proxy;
        if (p == null) {
            proxy = p = new DefaultTenantConfigResolver_ClientProxy(this);
        }
        return p;
    }

    public String getIdentifier() {
        return "ad4deb107bee08c9e03b4590711c2fb08198ddc3";
    }

    public Object get() {
        return this;
    }

    /**
     * verifyResolvers runs only after all eight fields are set, so it sees every one; an exception
     * from any inject call stops creation before it is reached.
     */
    public DefaultTenantConfigResolver create(CreationalContext ctx) {
        DefaultTenantConfigResolver instance = new DefaultTenantConfigResolver();
        instance.tenantResolver = (Instance) inject(tenantResolverProviderSupplier, ctx,
                "javax.enterprise.inject.Instance<io.quarkus.oidc.TenantResolver> io.quarkus.oidc.runtime.DefaultTenantConfigResolver.tenantResolver");
        instance.tenantConfigResolver = (Instance) inject(tenantConfigResolverProviderSupplier, ctx,
                "javax.enterprise.inject.Instance<io.quarkus.oidc.TenantConfigResolver> io.quarkus.oidc.runtime.DefaultTenantConfigResolver.tenantConfigResolver");
        instance.tenantConfigBean = (TenantConfigBean) inject(tenantConfigBeanProviderSupplier, ctx,
                "io.quarkus.oidc.runtime.TenantConfigBean io.quarkus.oidc.runtime.DefaultTenantConfigResolver.tenantConfigBean");
        instance.tokenStateManager = (Instance) inject(tokenStateManagerProviderSupplier, ctx,
                "javax.enterprise.inject.Instance<io.quarkus.oidc.TokenStateManager> io.quarkus.oidc.runtime.DefaultTenantConfigResolver.tokenStateManager");
        instance.tokenIntrospectionCache = (Instance) inject(tokenIntrospectionCacheProviderSupplier, ctx,
                "javax.enterprise.inject.Instance<io.quarkus.oidc.TokenIntrospectionCache> io.quarkus.oidc.runtime.DefaultTenantConfigResolver.tokenIntrospectionCache");
        instance.userInfoCache = (Instance) inject(userInfoCacheProviderSupplier, ctx,
                "javax.enterprise.inject.Instance<io.quarkus.oidc.UserInfoCache> io.quarkus.oidc.runtime.DefaultTenantConfigResolver.userInfoCache");
        instance.securityEvent = (Event) inject(securityEventProviderSupplier, ctx,
                "javax.enterprise.event.Event<io.quarkus.oidc.SecurityEvent> io.quarkus.oidc.runtime.DefaultTenantConfigResolver.securityEvent");
        // The provider's value is cast to Boolean and unboxed into the primitive field.
        instance.enableHttpForwardedPrefix = (Boolean) inject(enableHttpForwardedPrefixProviderSupplier, ctx,
                "boolean io.quarkus.oidc.runtime.DefaultTenantConfigResolver.enableHttpForwardedPrefix");
        instance.verifyResolvers();
        return instance;
    }

    /**
     * Resolves one field value under a child of ctx. Any RuntimeException is wrapped with the
     * injection point text, so the failure names the field, for example Error injecting boolean
     * io.quarkus.oidc.runtime.DefaultTenantConfigResolver.enableHttpForwardedPrefix. Checked
     * exceptions are not caught here.
     */
    private static Object inject(Supplier supplier, CreationalContext ctx, String injectionPoint) {
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
            return provider.get(CreationalContextImpl.child(provider, ctx));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting " + injectionPoint, e);
        }
    }

    /**
     * ctx is ignored: every lookup gets the same client proxy, and the application-scoped context
     * creates the real instance only when a proxied call first needs it.
     */
    public DefaultTenantConfigResolver get(CreationalContext ctx) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return DefaultTenantConfigResolver.class;
    }

    /**
     * Any InjectableBean that reports the same identifier counts as equal, even a different
     * object.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof InjectableBean && "ad4deb107bee08c9e03b4590711c2fb08198ddc3".equals(((InjectableBean) o).getIdentifier());
    }

    public int hashCode() {
        return 705008128;
    }

    /**
     * Throws t unchanged, checked or not, by casting it to an unchecked type parameter; the
     * RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
