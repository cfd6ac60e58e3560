/*
 * Tells the Arc container how to build a singleton HttpAuthorizer. The constructor keeps three
 * suppliers for field dependencies and builds its own provider for the Instance of
 * HttpSecurityPolicy that the HttpAuthorizer constructor takes. create() calls that constructor,
 * then assigns controller, httpAuthenticator and identityProviderManager, resolving each through a
 * child of the given creational context so dependent objects are released with the new instance.
 * get(ctx) does not build anything itself: it asks the active Singleton context, which calls
 * create() only when it holds no instance yet.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.spi.runtime.AuthorizationController;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.inject.Singleton;

/**
 * Also a Supplier of itself, so other beans can receive it through the same lazy Supplier type
 * used here for dependencies.
 */
public class HttpAuthorizer_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier policiesProviderSupplier;
    private final Supplier controllerSupplier;
    private final Supplier httpAuthenticatorSupplier;
    private final Supplier identityProviderManagerSupplier;

    public HttpAuthorizer_Bean(Supplier controllerSupplier, Supplier httpAuthenticatorSupplier,
            Supplier identityProviderManagerSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Describes the injection point as parameter index 0 of the HttpAuthorizer(Instance)
            // constructor, with default qualifiers and the type Instance<HttpSecurityPolicy>; the
            // FixedValueSupplier wrapper lets inject() treat it like the suppliers passed in.
            this.policiesProviderSupplier = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Class.forName("javax.enterprise.inject.Instance", true, cl),
                            Class.forName("io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy", true, cl)),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, new HashSet(),
                    Reflections.findConstructor(HttpAuthorizer.class, Instance.class), 0));
            this.controllerSupplier = controllerSupplier;
            this.httpAuthenticatorSupplier = httpAuthenticatorSupplier;
            this.identityProviderManagerSupplier = identityProviderManagerSupplier;
            // The bean types used to match injection points: HttpAuthorizer and Object. A class
            // that cannot be loaded through the context class loader ends up in the catch below.
            this.types = Sets.of(Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthorizer", true, cl),
                    Class.forName("java.lang.Object", true, cl));
        } catch (Throwable e) {
            // rethrow throws the original Throwable unchanged, checked ones included, without
            // wrapping; the declared return type only lets this line be written as a throw.
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        // equals compares this string, so any InjectableBean that reports the same identifier
        // counts as equal to this one.
        return "2e93f0e50cf71586f5bc8dacf29ec0b460d46a13";
    }

    public Object get() {
        return this;
    }

    public HttpAuthorizer create(CreationalContext ctx) {
        // The policies Instance must exist before construction; the three fields are set
        // afterwards, so they are still null while the HttpAuthorizer constructor runs.
        HttpAuthorizer instance = new HttpAuthorizer((Instance) inject(policiesProviderSupplier, ctx));
        instance.controller = (AuthorizationController) inject(controllerSupplier, ctx);
        instance.httpAuthenticator = (HttpAuthenticator) inject(httpAuthenticatorSupplier, ctx);
        instance.identityProviderManager = (IdentityProviderManager) inject(identityProviderManagerSupplier, ctx);
        return instance;
    }

    /**
     * Fetches the provider from its supplier at creation time rather than in the constructor, and
     * resolves it in a child context of ctx so any dependent object it creates is tied to the
     * instance being built.
     */
    private static Object inject(Supplier providerSupplier, CreationalContext ctx) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) providerSupplier.get();
        return provider.get(CreationalContextImpl.child(provider, ctx));
    }

    public HttpAuthorizer get(CreationalContext ctx) {
        // The ctx argument is ignored; a fresh creational context owned by this bean is passed to
        // the Singleton context, which calls create() with it when needed.
        return (HttpAuthorizer) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return HttpAuthorizer.class;
    }

    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "2e93f0e50cf71586f5bc8dacf29ec0b460d46a13".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        // A fixed value that does not depend on any field.
        return 1538657529;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
