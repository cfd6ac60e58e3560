/*
 * Binds the route filter to its container-managed instance. The constructor finds the bean by its
 * fixed identifier, and the active context of the bean's scope, only once. Each invoke then
 * fetches the instance from that context and calls rerouteUiPaths with the request's routing
 * context.
 */
package org.galrarel.server.filters;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.vertx.web.runtime.RouteHandler;
import io.vertx.ext.web.RoutingContext;

/**
 * Route handler for the SinglePageAppRoutingFilter.rerouteUiPaths route filter; created by name
 * through VertxWebRecorder.createHandler.
 */
public class SinglePageAppRoutingFilter_RouteHandler_rerouteUiPaths_4cead3d622a14b73e49f8005a0357f0f4b50145d
    extends RouteHandler {

  private final InjectableBean bean;

  private final InjectableContext context;

  public SinglePageAppRoutingFilter_RouteHandler_rerouteUiPaths_4cead3d622a14b73e49f8005a0357f0f4b50145d() {
    ArcContainer container = Arc.container();
    bean = container.bean("ddad7f077667c90478e321914d2342ce71837c57");
    // Singleton context: always active, so it is resolved once here.
    context = container.getActiveContext(bean.getScope());
  }

  @Override
  public void invoke(RoutingContext routingContext) {
    // get(bean) returns null while no instance exists yet; the second call then creates and stores
    // one, so later requests reuse it.
    Object instance = context.get(bean);
    if (instance == null) {
      instance = context.get(bean, new CreationalContextImpl(bean));
    }
    ((SinglePageAppRoutingFilter) instance).rerouteUiPaths(routingContext);
  }
}
