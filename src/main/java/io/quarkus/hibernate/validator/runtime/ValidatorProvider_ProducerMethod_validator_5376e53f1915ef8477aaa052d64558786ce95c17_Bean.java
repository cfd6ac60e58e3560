/*
 * Exposes the Validator returned by ValidatorProvider.validator() as an injectable bean typed
 * Validator and Object. It has no qualifier set or name of its own. Each get calls create, which
 * fetches the declaring ValidatorProvider bean through the supplier, unwraps its client proxy and
 * calls validator(). The result is linked to the caller's creational context only when that
 * context has dependents.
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
import javax.validation.Validator;

// GENERATED CLASS - DO NOT MODIFY!!!

public class ValidatorProvider_ProducerMethod_validator_5376e53f1915ef8477aaa052d64558786ce95c17_Bean implements InjectableBean, Supplier {

    /**
     * Yields the ValidatorProvider bean; it is consulted only in create and getDeclaringBean, not
     * during construction.
     */
    private final Supplier declaringProviderSupplier;

    /**
     * Validator and Object, fixed at construction; a missing class makes the constructor throw the
     * ClassNotFoundException unchanged.
     */
    private final Set types;

    public ValidatorProvider_ProducerMethod_validator_5376e53f1915ef8477aaa052d64558786ce95c17_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set buildTypes = new HashSet();
            buildTypes.add(Class.forName("javax.validation.Validator", true, classLoader));
            buildTypes.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Sets.of(buildTypes.toArray());
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "abbe9edf6c846f89e1a01c995c1415d62c4926e2";
    }

    public Object get() {
        return this;
    }

    public Validator create(CreationalContext creationalContext) {
        // Gives the declaring-bean lookup its own context rooted at this bean instead of the
        // caller's.
        CreationalContextImpl parentContext = new CreationalContextImpl(this);
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider)declaringProviderSupplier.get();
        // The provider hands back a client proxy, and unwrapping it lets validator() run on the
        // real ValidatorProvider instance.
        ValidatorProvider declaringProviderInstance = (ValidatorProvider)((ClientProxy)declaringProvider.get(parentContext)).arc_contextualInstance();
        return declaringProviderInstance.validator();
    }

    public Validator get(CreationalContext creationalContext) {
        // Every call runs create again, so a new validator() result is produced each time.
        Validator instance = create(creationalContext);
        // The caller must pass a CreationalContextImpl, or this cast throws.
        CreationalContextImpl ctx = (CreationalContextImpl)creationalContext;
        if (ctx.hasDependentInstances()) {
            // Links the new instance to the parent context only when dependents are already
            // tracked there.
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean)declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return ValidatorProvider.class;
    }

    /**
     * Reported as a producer method; getBeanClass still names the declaring ValidatorProvider
     * class.
     */
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    /**
     * Identity is the identifier string: any InjectableBean returning it compares equal, and
     * hashCode is a matching constant.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        else if (other == null)
            return false;
        else if (other instanceof InjectableBean)
            return "abbe9edf6c846f89e1a01c995c1415d62c4926e2".equals(((InjectableBean)other).getIdentifier());
        return false;
    }

    public int hashCode() {
        return 244790951;
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the caught throwable propagates as-is.
        throw (T) thrown;
    }

}
