/*
 * Creates a Vert.x Web route handler at startup by passing the handler class name string to
 * VertxWebRecorder.createHandler. The result is stored under proxykey227 so that a later startup
 * task can read it from the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.vertx.web.runtime.VertxWebRecorder;

public class ReactiveRoutesProcessor$addAdditionalRoutes1263278936
        implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ReactiveRoutesProcessor.addAdditionalRoutes");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,
            Object[] results) {
        results[0] = new VertxWebRecorder();
        startupContext.putValue("proxykey227",
                ((VertxWebRecorder) results[0]).createHandler("org.galrarel.server.filters.SinglePageAppRoutingFilter_RouteHandler_rerouteUiPaths_4cead3d622a14b73e49f8005a0357f0f4b50145d"));
    }
}
