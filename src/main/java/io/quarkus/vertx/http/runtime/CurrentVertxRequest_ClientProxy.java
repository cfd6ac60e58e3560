/*
 * Proxy for CurrentVertxRequest that subclasses it, so it fits wherever that class is expected,
 * and forwards each overridden method to the instance ClientProxies resolves for the held bean at
 * call time.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.ext.web.RoutingContext;

public class CurrentVertxRequest_ClientProxy extends CurrentVertxRequest implements ClientProxy {
    private final CurrentVertxRequest_Bean bean;

    public CurrentVertxRequest_ClientProxy(CurrentVertxRequest_Bean bean) {
        this.bean = bean;
    }

    private CurrentVertxRequest arc$delegate() {
        return (CurrentVertxRequest) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        // The bean null check covers calls made while the superclass constructor runs, before
        // this.bean is assigned; those calls fall back to the inherited implementation on the
        // proxy's own state.
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    public RoutingContext getCurrent() {
        return bean != null ? arc$delegate().getCurrent() : super.getCurrent();
    }

    public Object getOtherHttpContextObject() {
        return bean != null ? arc$delegate().getOtherHttpContextObject() : super.getOtherHttpContextObject();
    }

    public CurrentVertxRequest setCurrent(RoutingContext routingContext) {
        // Both setCurrent variants return the delegate's result, so the caller gets the resolved
        // instance rather than this proxy.
        return bean != null ? arc$delegate().setCurrent(routingContext) : super.setCurrent(routingContext);
    }

    public CurrentVertxRequest setCurrent(RoutingContext routingContext, Object object) {
        return bean != null ? arc$delegate().setCurrent(routingContext, object) : super.setCurrent(routingContext, object);
    }

    public void setOtherHttpContextObject(Object object) {
        if (bean != null) {
            arc$delegate().setOtherHttpContextObject(object);
        } else {
            super.setOtherHttpContextObject(object);
        }
    }
}
