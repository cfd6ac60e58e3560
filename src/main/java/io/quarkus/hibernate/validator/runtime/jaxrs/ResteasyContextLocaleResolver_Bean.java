/*
 * Registers ResteasyContextLocaleResolver as a singleton default bean, typed as the resolver, its
 * abstract parent, LocaleResolver and Object. create builds an instance with no injection. get
 * asks the active Singleton context for the instance, passing a fresh creational context owned by
 * this bean. Because isDefaultBean returns true, another bean offering these types can be selected
 * instead.
 */
package io.quarkus.hibernate.validator.runtime.jaxrs;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

// GENERATED CLASS - DO NOT MODIFY!!!

public class ResteasyContextLocaleResolver_Bean implements InjectableBean, Supplier {

    /**
     * The four bean types are resolved once at construction; if any class fails to load, the
     * constructor throws that error unchanged.
     */
    private final Set types;

    public ResteasyContextLocaleResolver_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set buildTypes = new HashSet();
            buildTypes.add(Class.forName("io.quarkus.hibernate.validator.runtime.jaxrs.AbstractLocaleResolver", true, classLoader));
            buildTypes.add(Class.forName("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyContextLocaleResolver", true, classLoader));
            buildTypes.add(Class.forName("java.lang.Object", true, classLoader));
            // Listing LocaleResolver lets this bean satisfy injection points declared as
            // LocaleResolver.
            buildTypes.add(Class.forName("org.hibernate.validator.spi.messageinterpolation.LocaleResolver", true, classLoader));
            this.types = Sets.of(buildTypes.toArray());
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "5ad8da210e90845781a78832499cfe5dd2c3dafa";
    }

    public Object get() {
        return this;
    }

    public ResteasyContextLocaleResolver create(CreationalContext creationalContext) {
        // A new resolver with no fields set; it is reached only when the Singleton context calls
        // create.
        return new ResteasyContextLocaleResolver();
    }

    /**
     * The caller's creational context is not used: the Singleton context receives a new one tied
     * to this bean, and that context decides whether create runs.
     */
    public ResteasyContextLocaleResolver get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        Context context = container.getActiveContext(Singleton.class);
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        return (ResteasyContextLocaleResolver)context.get(this, ctx);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return ResteasyContextLocaleResolver.class;
    }

    /**
     * Returning true marks this bean as the fallback for its types, used only when no other bean
     * provides them.
     */
    public boolean isDefaultBean() {
        return true;
    }

    /**
     * Any InjectableBean reporting the same identifier is equal, whatever its class; hashCode is a
     * matching constant.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        else if (other == null)
            return false;
        else if (other instanceof InjectableBean)
            return "5ad8da210e90845781a78832499cfe5dd2c3dafa".equals(((InjectableBean)other).getIdentifier());
        return false;
    }

    public int hashCode() {
        return -2074390361;
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the caught throwable as it is, checked exceptions included.
        throw (T) thrown;
    }

}
