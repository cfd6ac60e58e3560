/*
 * Exposes the ValidatorFactory returned by ValidatorProvider.factory() as an injectable bean. The
 * bean is typed as AutoCloseable, ValidatorFactory and Object and qualified by a name plus Default
 * and Any. Each get calls create, and create looks up the declaring ValidatorProvider bean through
 * a supplier. It unwraps that bean's client proxy to the real instance and calls factory() on it,
 * so every get invokes factory() again. A result is attached to the caller's creational context
 * only when that context already tracks dependents.
 */
package io.quarkus.hibernate.validator.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;
import javax.inject.Named_Shared_AnnotationLiteral;
import javax.validation.ValidatorFactory;

// GENERATED CLASS - DO NOT MODIFY!!!

public class ValidatorProvider_ProducerMethod_factory_3ae745c1bb12360b4c67caf42a9d566803dbaeb0_Bean implements InjectableBean, Supplier {

    /**
     * Holds the shared named literal, Default and Any; getQualifiers returns this set unchanged.
     */
    private final Set qualifiers;

    /**
     * Yields the ValidatorProvider bean. It is called only in create and getDeclaringBean, never
     * in the constructor, so the declaring bean is looked up lazily.
     */
    private final Supplier declaringProviderSupplier;

    private final Set types;

    public ValidatorProvider_ProducerMethod_factory_3ae745c1bb12360b4c67caf42a9d566803dbaeb0_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set buildTypes = new HashSet();
            buildTypes.add(Class.forName("java.lang.AutoCloseable", true, classLoader));
            buildTypes.add(Class.forName("javax.validation.ValidatorFactory", true, classLoader));
            buildTypes.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Sets.of(buildTypes.toArray());
            Set buildQualifiers = new HashSet();
            // The name here must match the string returned by getName.
            buildQualifiers.add(new Named_Shared_AnnotationLiteral("quarkus-hibernate-validator-factory"));
            buildQualifiers.add(Default.Literal.INSTANCE);
            buildQualifiers.add(Any.Literal.INSTANCE);
            this.qualifiers = Sets.of(buildQualifiers.toArray());
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "5727a80426e553b1a988d095813529312eeda91a";
    }

    public Object get() {
        return this;
    }

    public ValidatorFactory create(CreationalContext creationalContext) {
        // A fresh context owned by this bean, not the caller's, is used to look up the declaring
        // instance.
        CreationalContextImpl parentContext = new CreationalContextImpl(this);
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider)declaringProviderSupplier.get();
        // The declaring bean's get returns a client proxy (see ValidatorProvider_Bean.get).
        // arc_contextualInstance unwraps it so factory() runs on the underlying object; a
        // non-proxy result would throw ClassCastException.
        ValidatorProvider declaringProviderInstance = (ValidatorProvider)((ClientProxy)declaringProvider.get(parentContext)).arc_contextualInstance();
        return declaringProviderInstance.factory();
    }

    public ValidatorFactory get(CreationalContext creationalContext) {
        // No caching: each call produces a new factory() result.
        ValidatorFactory instance = create(creationalContext);
        // Assumes the caller passes a CreationalContextImpl; any other CreationalContext type
        // fails this cast.
        CreationalContextImpl ctx = (CreationalContextImpl)creationalContext;
        if (ctx.hasDependentInstances()) {
            // Registers the instance with the parent context only when that context already has
            // dependent instances; otherwise nothing tracks it.
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    /**
     * Resolves the supplier at call time, so it returns the same bean that create uses.
     */
    public InjectableBean getDeclaringBean() {
        return (InjectableBean)declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return ValidatorProvider.class;
    }

    public String getName() {
        return "quarkus-hibernate-validator-factory";
    }

    /**
     * Marks this bean as a producer method, not a class bean, even though getBeanClass reports
     * ValidatorProvider.
     */
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    /**
     * Equal to any InjectableBean that reports the same identifier; the fixed hashCode keeps hash
     * sets consistent with this.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        else if (other == null)
            return false;
        else if (other instanceof InjectableBean)
            return "5727a80426e553b1a988d095813529312eeda91a".equals(((InjectableBean)other).getIdentifier());
        return false;
    }

    public int hashCode() {
        return 1314757757;
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable, checked ones included, without
        // wrapping.
        throw (T) thrown;
    }

}
