/*
 * Describes the application-scoped HttpAuthenticator bean to the container. The constructor
 * prepares four suppliers: Instance providers for the constructor parameters at positions 0 and 1,
 * a passed-in supplier for identityProviderManager, and an Instance provider for the
 * pathMatchingPolicy field. create calls the two-argument constructor first and then assigns the
 * two fields, taking each value through inject with a child creational context. get returns one
 * lazily made HttpAuthenticator_ClientProxy rather than an instance.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.quarkus.security.identity.IdentityProviderManager;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;

public class HttpAuthenticator_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier mechanismsProviderSupplier;
    private final Supplier providersProviderSupplier;
    private final Supplier identityProviderManagerSupplier;
    private final Supplier pathMatchingPolicyProviderSupplier;
    private volatile HttpAuthenticator_ClientProxy proxy;

    public HttpAuthenticator_Bean(Supplier identityProviderManagerSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Class instance = Class.forName("javax.enterprise.inject.Instance", true, cl);
            // The constructor handle and the positions passed below identify which parameter each
            // InstanceProvider serves, so they must match the order of HttpAuthenticator's
            // (Instance, Instance) constructor.
            Constructor constructor = Reflections.findConstructor(HttpAuthenticator.class, Instance.class, Instance.class);
            this.mechanismsProviderSupplier = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(instance, Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism", true, cl)),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, new HashSet(), constructor, 0));
            // The wildcard type argument makes this Instance cover IdentityProvider with any type
            // parameter, not only the raw type.
            this.providersProviderSupplier = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(instance, new ParameterizedTypeImpl(
                            Class.forName("io.quarkus.security.identity.IdentityProvider", true, cl), WildcardTypeImpl.defaultInstance())),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, new HashSet(), constructor, 1));
            this.identityProviderManagerSupplier = identityProviderManagerSupplier;
            // Field injection point: it carries the Inject annotation literal and position -1,
            // unlike the constructor parameters, which carry empty annotation sets and their
            // index.
            this.pathMatchingPolicyProviderSupplier = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(instance, Class.forName("io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy", true, cl)),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Sets.of(InjectLiteral.INSTANCE),
                    Reflections.findField(HttpAuthenticator.class, "pathMatchingPolicy"), -1));
            this.types = Sets.of(Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticator", true, cl),
                    Class.forName("java.lang.Object", true, cl));
        } catch (Throwable e) {
            // rethrow passes a checked exception from Class.forName through unwrapped; its return
            // type only lets the throw statement compile.
            throw rethrow(e);
        }
    }

    private HttpAuthenticator_ClientProxy proxy() {
        HttpAuthenticator_ClientProxy v = proxy;
        if (v == null) {
            proxy = v = new HttpAuthenticator_ClientProxy(this);
        }
        return v;
    }

    public String getIdentifier() {
        return "d464dbe1801605d19672b28af98d864be3ecec15";
    }

    public Object get() {
        return this;
    }

    public HttpAuthenticator create(CreationalContext ctx) {
        HttpAuthenticator instance = new HttpAuthenticator((Instance) inject(mechanismsProviderSupplier, ctx),
                (Instance) inject(providersProviderSupplier, ctx));
        // Fields are set after the constructor returns, so the constructor cannot see
        // identityProviderManager or pathMatchingPolicy.
        instance.identityProviderManager = (IdentityProviderManager) inject(identityProviderManagerSupplier, ctx);
        instance.pathMatchingPolicy = (Instance) inject(pathMatchingPolicyProviderSupplier, ctx);
        return instance;
    }

    private static Object inject(Supplier providerSupplier, CreationalContext ctx) {
        // Each call asks the supplier for its provider and gives it a child of ctx, so the
        // injected object is created under this bean's creational context.
        InjectableReferenceProvider provider = (InjectableReferenceProvider) providerSupplier.get();
        return provider.get(CreationalContextImpl.child(provider, ctx));
    }

    public HttpAuthenticator get(CreationalContext ctx) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        // ApplicationScoped, so the proxy handed out by get resolves to the single instance the
        // container keeps for the application.
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return HttpAuthenticator.class;
    }

    public boolean equals(Object other) {
        // Equal to any InjectableBean with the same identifier string; the constant hashCode keeps
        // equal beans of this class in one bucket.
        return this == other || other instanceof InjectableBean
                && "d464dbe1801605d19672b28af98d864be3ecec15".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -1566693487;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
