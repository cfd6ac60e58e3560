/*
 * Describes RegisterSerializersAndDeserializersCustomizer to the container as a singleton bean,
 * giving its bean types, scope, class and identity. Lookups through get(ctx) go to the active
 * Singleton context, which holds the shared instance, while create builds a new one with the
 * no-argument constructor.
 */
package io.quarkus.jackson.customizer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class RegisterSerializersAndDeserializersCustomizer_Bean implements InjectableBean, Supplier {
    private final Set types;

    public RegisterSerializersAndDeserializersCustomizer_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Class customizer = Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", true, cl);
            // Types are loaded with the thread's context class loader. Besides the class itself
            // and ObjectMapperCustomizer, they include Comparable<ObjectMapperCustomizer>, built
            // with ParameterizedTypeImpl, and Object.
            this.types = Sets.of(Class.forName("io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer", true, cl),
                    customizer, new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, cl), customizer),
                    Class.forName("java.lang.Object", true, cl));
        } catch (Throwable e) {
            // rethrow never returns; writing throw lets the compiler see that the final field is
            // never left unassigned.
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "fa01c1511a5093e7091f7f1aaf486740f49a1ec2";
    }

    public Object get() {
        return this;
    }

    public RegisterSerializersAndDeserializersCustomizer create(CreationalContext ctx) {
        return new RegisterSerializersAndDeserializersCustomizer();
    }

    public RegisterSerializersAndDeserializersCustomizer get(CreationalContext ctx) {
        return (RegisterSerializersAndDeserializersCustomizer) Arc.container().getActiveContext(Singleton.class).get(this,
                new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return RegisterSerializersAndDeserializersCustomizer.class;
    }

    /**
     * Equality rests only on the identifier, so any InjectableBean reporting the same identifier
     * counts as equal; the fixed hashCode matches that.
     */
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "fa01c1511a5093e7091f7f1aaf486740f49a1ec2".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -1552681415;
    }

    /**
     * Generic erasure makes the cast unchecked, so a checked exception such as
     * ClassNotFoundException escapes without being wrapped or declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
