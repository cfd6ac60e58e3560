/*
 * Describes to the container the bean that resolves a Jackson ObjectMapper for JAX-RS: its types,
 * its application scope and how an instance is built. create makes the resolver and fills its
 * objectMapper field from the injected provider. get hands out one lazily made client proxy
 * instead of the instance, so injection points share that proxy. Bean identity rests on the
 * identifier string, not on object identity.
 */
package io.quarkus.resteasy.common.runtime.jackson;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class QuarkusObjectMapperContextResolver_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier objectMapperProviderSupplier;
    private volatile QuarkusObjectMapperContextResolver_ClientProxy proxy;

    public QuarkusObjectMapperContextResolver_Bean(Supplier objectMapperProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.objectMapperProviderSupplier = objectMapperProviderSupplier;
            // These are the types the bean can be resolved by: the class itself,
            // ContextResolver<ObjectMapper> and Object. Each class is loaded through the context
            // class loader and initialized.
            this.types = Sets.of(Class.forName("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver", true, cl),
                    new ParameterizedTypeImpl(Class.forName("javax.ws.rs.ext.ContextResolver", true, cl),
                            Class.forName("com.fasterxml.jackson.databind.ObjectMapper", true, cl)),
                    Class.forName("java.lang.Object", true, cl));
        } catch (Throwable t) {
            // rethrow casts to an unchecked type variable, so a ClassNotFoundException or any
            // other Throwable leaves the constructor as it is rather than wrapped.
            throw rethrow(t);
        }
    }

    private QuarkusObjectMapperContextResolver_ClientProxy proxy() {
        QuarkusObjectMapperContextResolver_ClientProxy p = proxy;
        if (p == null) {
            // The proxy is made on the first call and kept in the volatile field; later calls
            // return the cached proxy.
            proxy = p = new QuarkusObjectMapperContextResolver_ClientProxy(this);
        }
        return p;
    }

    public String getIdentifier() {
        return "cbba353b3c7a0af2446e2b6ef595047923f869bd";
    }

    public Object get() {
        return this;
    }

    public QuarkusObjectMapperContextResolver create(CreationalContext ctx) {
        QuarkusObjectMapperContextResolver instance = new QuarkusObjectMapperContextResolver();
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) objectMapperProviderSupplier.get();
            // The provider is resolved from its supplier and asked for the ObjectMapper under a
            // child of ctx rather than ctx itself. A RuntimeException on the way is rewrapped with
            // the field's description.
            instance.objectMapper = (ObjectMapper) provider.get(CreationalContextImpl.child(provider, ctx));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting com.fasterxml.jackson.databind.ObjectMapper "
                    + "io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver.objectMapper", e);
        }
        return instance;
    }

    public QuarkusObjectMapperContextResolver get(CreationalContext ctx) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return QuarkusObjectMapperContextResolver.class;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Two bean objects count as equal when their identifiers match, which is why hashCode can
        // return a fixed number.
        return o instanceof InjectableBean && "cbba353b3c7a0af2446e2b6ef595047923f869bd".equals(((InjectableBean) o).getIdentifier());
    }

    public int hashCode() {
        return 1291305053;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
