/*
 * Describes the application-scoped ValidatorProvider bean to the container. The bean types are
 * resolved once in the constructor through the thread's context class loader. create builds a bare
 * ValidatorProvider, but get hands out a single client proxy that is created lazily and then
 * cached. Equality rests on the identifier string alone.
 */
package io.quarkus.hibernate.validator.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

// GENERATED CLASS - DO NOT MODIFY!!!

public class ValidatorProvider_Bean implements InjectableBean, Supplier {

    /**
     * Holds the ValidatorProvider and Object classes, resolved at construction; getTypes returns
     * this same set on every call.
     */
    private final Set types;

    /**
     * Cached proxy; volatile, so a proxy written by one thread is seen by others without locking.
     */
    private volatile ValidatorProvider_ClientProxy proxy;

    private ValidatorProvider_ClientProxy proxy() {
        // Reads the field once into a local so the null test and the return use one value. Two
        // threads that both see null each build a proxy, and the later write replaces the earlier
        // one.
        ValidatorProvider_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new ValidatorProvider_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public ValidatorProvider_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set buildTypes = new HashSet();
            // Loading with initialize=true runs static initializers. A missing class lands in the
            // catch below.
            buildTypes.add(Class.forName("io.quarkus.hibernate.validator.runtime.ValidatorProvider", true, classLoader));
            buildTypes.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Sets.of(buildTypes.toArray());
        } catch (Throwable e) {
            // rethrow lets a checked ClassNotFoundException escape the constructor unwrapped
            // while still assigning the final field on every normal path.
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "2add03542ce385de9ae43b9b37d1137370f8aaf2";
    }

    public Object get() {
        return this;
    }

    /**
     * Each call makes a new instance with no fields injected; nothing here caches it.
     */
    public ValidatorProvider create(CreationalContext creationalContext) {
        return new ValidatorProvider();
    }

    /**
     * Callers always get the shared client proxy, never the object from create directly; the
     * producer beans unwrap it with arc_contextualInstance.
     */
    public ValidatorProvider get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ValidatorProvider.class;
    }

    /**
     * Any InjectableBean with the same identifier counts as equal, even one of another class. The
     * constant hashCode agrees with that rule.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        else if (other == null)
            return false;
        else if (other instanceof InjectableBean)
            return "2add03542ce385de9ae43b9b37d1137370f8aaf2".equals(((InjectableBean)other).getIdentifier());
        return false;
    }

    public int hashCode() {
        return -1877181117;
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged, checked or not.
        // The RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

}
