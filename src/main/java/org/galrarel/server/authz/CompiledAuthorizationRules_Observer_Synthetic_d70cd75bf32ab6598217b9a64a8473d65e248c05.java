/*
 * Observes StartupEvent, which it loads by class name through the thread's context class loader
 * when the observer is constructed. On notification it ignores the event itself, looks up a bean
 * by its fixed identifier and asks the container for an instance of it, so the container creates
 * that instance if it does not exist yet.
 */
package org.galrarel.server.authz;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableObserverMethod;

import java.lang.reflect.Type;

import javax.enterprise.inject.spi.EventContext;

/**
 * Observer of StartupEvent that builds the CompiledAuthorizationRules singleton at startup, so a
 * rule that does not compile stops the boot.
 */
public class CompiledAuthorizationRules_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05
        implements InjectableObserverMethod {

    private final Type observedType;

    public CompiledAuthorizationRules_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05() {
        try {
            observedType = Class.forName("io.quarkus.runtime.StartupEvent", true,
                    Thread.currentThread().getContextClassLoader());
        } catch (Throwable t) {
            // rethrow lets the caught Throwable, checked or not, leave the constructor without
            // being declared; it never returns normally.
            throw rethrow(t);
        }
    }

    public Type getObservedType() {
        return observedType;
    }

    public Class getBeanClass() {
        return CompiledAuthorizationRules.class;
    }

    public void notify(EventContext eventContext) {
        ArcContainer container = Arc.container();
        container.instance(container.bean("21fca1f3efb7246cb4951729c8ae8ec080f1f657"));
    }

    public String getDeclaringBeanIdentifier() {
        return null;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
