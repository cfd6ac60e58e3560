/*
 * Describes the producer-method bean that exposes the current RoutingContext as a request-scoped
 * bean. create asks the declaring CurrentVertxRequest provider for its proxy, unwraps it with
 * arc_contextualInstance and returns that instance's getCurrent() result, rejecting null. get
 * hands out one lazily made RoutingContext client proxy, and that proxy's calls resolve back
 * through this bean.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.vertx.ext.web.RoutingContext;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.IllegalProductException;

public class CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean
        implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Supplies the declaring bean. create casts its value to InjectableReferenceProvider and
     * getDeclaringBean casts it to InjectableBean, so the value must be both.
     */
    private final Supplier declaringProviderSupplier;
    private volatile CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_ClientProxy proxy;

    public CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(
            Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.types = Sets.of(Class.forName("io.vertx.ext.web.RoutingContext", true, cl),
                    Class.forName("java.lang.Object", true, cl));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_ClientProxy proxy() {
        CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_ClientProxy v = proxy;
        if (v == null) {
            proxy = v = new CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_ClientProxy(this);
        }
        return v;
    }

    public String getIdentifier() {
        return "829d4c411ba464dc4404d780931853771c3a2740";
    }

    public Object get() {
        return this;
    }

    public RoutingContext create(CreationalContext ctx) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The provider returns a client proxy; unwrapping it gives the CurrentVertxRequest
        // instance for the active request, so getCurrent is read from that object directly.
        CurrentVertxRequest declaring = (CurrentVertxRequest) ((ClientProxy) declaringProvider.get(new CreationalContextImpl(this)))
                .arc_contextualInstance();
        RoutingContext current = declaring.getCurrent();
        // A normal-scoped producer may not yield null. If getCurrent() returns null, for example
        // because no RoutingContext is recorded for this request, creation fails with
        // IllegalProductException instead of storing null.
        if (current == null) {
            throw new IllegalProductException(
                    "Normal scoped producer method may not return null: io.quarkus.vertx.http.runtime.CurrentVertxRequest.getCurrent()");
        }
        return current;
    }

    public RoutingContext get(CreationalContext ctx) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return RequestScoped.class;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        // Reports the declaring class CurrentVertxRequest, not RoutingContext, which appears only
        // in the types set.
        return CurrentVertxRequest.class;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "829d4c411ba464dc4404d780931853771c3a2740".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 907082657;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
