/*
 * Registers with the container a bean typed as String[] and Object, qualified by
 * CommandLineArguments and Any, whose instance comes from a supplier stored in
 * ArcRecorder.supplierMap. create fails with CreationException until that supplier is present; get
 * also ties the instance to the caller's creational context.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.annotations.CommandLineArguments;

import java.lang.annotation.Annotation;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.CreationException;
import javax.enterprise.util.AnnotationLiteral;

/** The {@code @CommandLineArguments String[]} bean. */
public class Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean implements InjectableBean, Supplier {
    private static final Annotation COMMAND_LINE_ARGUMENTS = new AnnotationLiteral<CommandLineArguments>() {
    };

    private final Set types;
    private final Set qualifiers;

    public Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Loads and initializes the types through the thread's context class loader; any
            // failure goes to rethrow unchanged instead of being wrapped.
            this.types = Sets.of(Class.forName("[Ljava.lang.String;", true, cl), Class.forName("java.lang.Object", true, cl));
            this.qualifiers = Sets.of(COMMAND_LINE_ARGUMENTS, Any.Literal.INSTANCE);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "1db071b8dcb8b723de56cb86df6920a2d21e0e9c";
    }

    public Object get() {
        return this;
    }

    public Object create(CreationalContext ctx) {
        // Looked up on each create call, so nothing is cached and a supplier stored later is
        // picked up.
        Supplier supplier = ArcRecorder.supplierMap.get("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707");
        if (supplier == null) {
            throw new CreationException("Synthetic bean instance for java.lang.Object not initialized yet: java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707");
        }
        return supplier.get();
    }

    public Object get(CreationalContext ctx) {
        Object instance = create(ctx);
        CreationalContextImpl.addDependencyToParent(this, instance, ctx);
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public Set getQualifiers() {
        return qualifiers;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public Class getBeanClass() {
        return Object.class;
    }

    public boolean equals(Object other) {
        // Equality rests on the identifier alone, so any InjectableBean reporting the same
        // identifier counts as this bean.
        return this == other || other instanceof InjectableBean && "1db071b8dcb8b723de56cb86df6920a2d21e0e9c".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -409783088;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Throws the Throwable as it is, checked or not; the RuntimeException return type only
        // lets callers write throw rethrow(e).
        throw (T) t;
    }
}
