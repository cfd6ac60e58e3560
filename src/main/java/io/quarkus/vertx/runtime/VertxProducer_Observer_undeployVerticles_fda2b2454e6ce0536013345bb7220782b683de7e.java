/*
 * Runs VertxProducer.undeployVerticles when an event qualified
 * @BeforeDestroyed(ApplicationScoped.class) fires; the observed type Object lets any payload
 * match. notify() resolves the declaring bean, takes its existing instance from the application
 * context or creates one, gets a BeanManager through a short-lived creational context, passes it
 * with the event payload to the method, then releases that context.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.BeforeDestroyed;
import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.inject.spi.BeanManager;
import javax.enterprise.inject.spi.EventContext;

public class VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e implements InjectableObserverMethod {
    private final Type observedType = Object.class;
    /**
     * The only qualifier, so this observer receives only the event fired before the application
     * context is destroyed.
     */
    private final Set qualifiers = Sets.of(BeforeDestroyed.Literal.of(ApplicationScoped.class));
    private final Supplier declaringProviderSupplier;
    /**
     * One provider is reused for every notification; each call gets its BeanManager through a new
     * child context.
     */
    private final InjectableReferenceProvider beanManagerProvider = new BeanManagerProvider();

    public VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public Type getObservedType() {
        return observedType;
    }

    public Set getObservedQualifiers() {
        return qualifiers;
    }

    public Class getBeanClass() {
        return VertxProducer.class;
    }

    public void notify(EventContext eventContext) {
        InjectableBean declaringBean = (InjectableBean) declaringProviderSupplier.get();
        InjectableContext context = Arc.container().getActiveContext(ApplicationScoped.class);
        // Fails at once with ContextNotActiveException instead of passing null to the lookups
        // below.
        if (context == null) {
            throw new ContextNotActiveException("Context not active: javax.enterprise.context.ApplicationScoped");
        }
        // The lookup without a creational context returns only an existing instance; null means
        // none exists yet, so the second call creates one.
        Object declaring = context.get(declaringBean);
        if (declaring == null) {
            declaring = context.get(declaringBean, new CreationalContextImpl(declaringBean));
        }
        // Has no owning bean; release() afterwards frees whatever the BeanManager lookup created
        // in its child context.
        CreationalContextImpl ctx = new CreationalContextImpl(null);
        BeanManager beanManager = (BeanManager) beanManagerProvider.get(CreationalContextImpl.child(ctx));
        ((VertxProducer) declaring).undeployVerticles(eventContext.getEvent(), beanManager);
        ctx.release();
    }

    public String getDeclaringBeanIdentifier() {
        // Matches VertxProducer_Bean's identifier, which links this observer to that bean.
        return "26151128ac38f9bc3bae39c3d74d2b62ff51e516";
    }
}
