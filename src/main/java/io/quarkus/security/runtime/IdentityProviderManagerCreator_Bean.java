/*
 * Describes to the container the application-scoped bean that gathers the security identity
 * providers and augmentors. Its constructor prepares, for each of the two Instance fields, a
 * supplier of an InstanceProvider bound to that field. create builds the object and fills both
 * fields through inject, each with a child of the given creational context. get returns one lazily
 * made client proxy, so injection points receive the proxy rather than the instance.
 */
package io.quarkus.security.runtime;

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

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;

public class IdentityProviderManagerCreator_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier identityProvidersProviderSupplier;
    private final Supplier augmentorsProviderSupplier;
    private volatile IdentityProviderManagerCreator_ClientProxy proxy;

    public IdentityProviderManagerCreator_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The providers field is typed Instance<IdentityProvider<? extends Object>>, so its
            // element type is built as a parameterized type with a wildcard bounded by Object. The
            // augmentor field needs only the plain class.
            Type identityProvider = new ParameterizedTypeImpl(Class.forName("io.quarkus.security.identity.IdentityProvider", true, cl),
                    WildcardTypeImpl.withUpperBound(Class.forName("java.lang.Object", true, cl)));
            this.identityProvidersProviderSupplier = instance(identityProvider, "identityProviders", cl);
            this.augmentorsProviderSupplier = instance(Class.forName("io.quarkus.security.identity.SecurityIdentityAugmentor", true, cl),
                    "augmentors", cl);
            this.types = Sets.of(Class.forName("io.quarkus.security.runtime.IdentityProviderManagerCreator", true, cl),
                    Class.forName("java.lang.Object", true, cl));
        } catch (Throwable t) {
            // rethrow casts to an unchecked type variable, so a ClassNotFoundException or any
            // other Throwable leaves the constructor unwrapped.
            throw rethrow(t);
        }
    }

    private Supplier instance(Type type, String field, ClassLoader cl) throws ClassNotFoundException {
        Set annotations = new HashSet();
        annotations.add(InjectLiteral.INSTANCE);
        return new FixedValueSupplier(new InstanceProvider(
                new ParameterizedTypeImpl(Class.forName("javax.enterprise.inject.Instance", true, cl), type),
                Qualifiers.IP_DEFAULT_QUALIFIERS, this, annotations, Reflections.findField(IdentityProviderManagerCreator.class, field), -1));
    }

    private IdentityProviderManagerCreator_ClientProxy proxy() {
        IdentityProviderManagerCreator_ClientProxy p = proxy;
        if (p == null) {
            // The proxy is created on the first call and cached; the field is volatile so other
            // threads see it once it is set.
            proxy = p = new IdentityProviderManagerCreator_ClientProxy(this);
        }
        return p;
    }

    public String getIdentifier() {
        return "bf95b11b50e8ebfa6249399d0da133fd4dca1905";
    }

    public Object get() {
        return this;
    }

    public IdentityProviderManagerCreator create(CreationalContext ctx) {
        IdentityProviderManagerCreator instance = new IdentityProviderManagerCreator();
        instance.identityProviders = (Instance) inject(identityProvidersProviderSupplier, ctx,
                "javax.enterprise.inject.Instance<io.quarkus.security.identity.IdentityProvider<?>> io.quarkus.security.runtime.IdentityProviderManagerCreator.identityProviders");
        instance.augmentors = (Instance) inject(augmentorsProviderSupplier, ctx,
                "javax.enterprise.inject.Instance<io.quarkus.security.identity.SecurityIdentityAugmentor> io.quarkus.security.runtime.IdentityProviderManagerCreator.augmentors");
        return instance;
    }

    /**
     * Resolves the provider, asks it for the reference under a child of ctx, and rewraps a
     * RuntimeException with the field's description. Other throwables pass through unwrapped.
     */
    private static Object inject(Supplier supplier, CreationalContext ctx, String injectionPoint) {
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
            return provider.get(CreationalContextImpl.child(provider, ctx));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting " + injectionPoint, e);
        }
    }

    public IdentityProviderManagerCreator get(CreationalContext ctx) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return IdentityProviderManagerCreator.class;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Bean equality rests on the identifier string, consistent with the fixed hashCode.
        return o instanceof InjectableBean && "bf95b11b50e8ebfa6249399d0da133fd4dca1905".equals(((InjectableBean) o).getIdentifier());
    }

    public int hashCode() {
        return -245285163;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
