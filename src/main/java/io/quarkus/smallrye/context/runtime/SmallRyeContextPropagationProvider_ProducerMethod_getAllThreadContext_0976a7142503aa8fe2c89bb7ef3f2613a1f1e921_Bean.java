/*
 * Describes the SmallRyeThreadContext that
 * SmallRyeContextPropagationProvider.getAllThreadContext() produces, in singleton scope and marked
 * as a default bean. get asks the active Singleton context for the instance, and that context
 * calls create when it has none yet. create makes a short-lived declaring instance just for this
 * call and destroys it once the product is in hand.
 */
package io.quarkus.smallrye.context.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.smallrye.context.SmallRyeThreadContext;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier declaringProviderSupplier;

    public SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.types = Sets.of(Class.forName("io.smallrye.context.SmallRyeThreadContext", true, cl),
                    Class.forName("org.eclipse.microprofile.context.ThreadContext", true, cl),
                    Class.forName("java.lang.Object", true, cl));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "aae49735de9751589ef161fe3527821f203be213";
    }

    public Object get() {
        return this;
    }

    public SmallRyeThreadContext create(CreationalContext ctx) {
        // Giving the declaring instance its own context lets it be destroyed separately below
        // without touching ctx.
        CreationalContextImpl declaringContext = new CreationalContextImpl(this);
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        Object declaring = declaringProvider.get(declaringContext);
        // The declaring object is cast straight to the provider class with no proxy unwrap, since
        // its bean hands out plain instances.
        SmallRyeThreadContext instance = ((SmallRyeContextPropagationProvider) declaring).getAllThreadContext();
        ((InjectableBean) declaringProvider).destroy(declaring, declaringContext);
        return instance;
    }

    public SmallRyeThreadContext get(CreationalContext ctx) {
        // The passed ctx is ignored; a new CreationalContextImpl for this bean is given to the
        // singleton context instead.
        return (SmallRyeThreadContext) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return SmallRyeContextPropagationProvider.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    public boolean isDefaultBean() {
        // A default bean is used only when no other bean offers the same types.
        return true;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof InjectableBean && "aae49735de9751589ef161fe3527821f203be213".equals(((InjectableBean) o).getIdentifier());
    }

    public int hashCode() {
        return 848977616;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Sneaky rethrow: the erased cast lets checked throwables escape without being declared.
        throw (T) t;
    }
}
