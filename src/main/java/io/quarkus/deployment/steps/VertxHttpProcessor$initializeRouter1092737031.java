/*
 * Builds the framework router and fills it with monitoring routes, then adds the /api/v1 routes to
 * the main router. A new router is created from the Vert.x supplier and stored under proxykey243.
 * Every route up to /openapi is added to that router, which finalizeRouter later mounts at /q/.
 * The last two routes go to the main router stored under proxykey89 by preinitializeRouter, so
 * that task must run before this one. Each route is a BasicRoute with a path, and optionally a
 * customizer or an order, paired with a handler and a HandlerType.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$initializeRouter1092737031 implements io.quarkus.runtime.StartupTask {
  
    public VertxHttpProcessor$initializeRouter1092737031() {
    }
  
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // The 43 slots cover indices 0 through 42. Each route uses an odd slot for the BasicRoute
        // under construction and the next even slot for the reference passed to addRoute; each
        // health handler uses a further pair.
        deploy_0(context, new Object[43]);
    }
  
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] allObjects) {
        allObjects[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        // The router is stored before any addRoute call because each framework-route call below
        // reads it back from the context under proxykey243.
        context.putValue("proxykey243", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) allObjects[0]).initializeRouter((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey64")));
        // /metrics is registered twice on the framework router. Here it is BLOCKING with
        // customizer proxykey62 and handler proxykey71; further down it is NORMAL with customizer
        // proxykey78 and handler proxykey80.
        allObjects[1] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[1]) 
            .setPath("/metrics");
        ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[1]) 
            .setCustomizer((java.util.function.Consumer<io.vertx.ext.web.Route>) context.getValue("proxykey62"));
        // HandlerType is resolved by name in each addRoute call, so a misspelled name such as
        // "BLOCKED" would throw IllegalArgumentException when this task runs and stop the
        // remaining routes from being added.
        allObjects[2] = ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[1]);
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) allObjects[0]).addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey243"), (io.quarkus.vertx.http.runtime.BasicRoute) allObjects[2], (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey71"), io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        allObjects[3] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[3]) 
            .setPath("/metrics/*");
        ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[3]) 
            .setCustomizer((java.util.function.Consumer<io.vertx.ext.web.Route>) context.getValue("proxykey76"));
        allObjects[4] = ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[3]);
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) allObjects[0]).addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey243"), (io.quarkus.vertx.http.runtime.BasicRoute) allObjects[4], (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey77"), io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        // Second /metrics registration: NORMAL type, customizer proxykey78, handler proxykey80.
        allObjects[5] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[5]) 
            .setPath("/metrics");
        ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[5]) 
            .setCustomizer((java.util.function.Consumer<io.vertx.ext.web.Route>) context.getValue("proxykey78"));
        allObjects[6] = ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[5]);
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) allObjects[0]).addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey243"), (io.quarkus.vertx.http.runtime.BasicRoute) allObjects[6], (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey80"), io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        allObjects[7] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[7]) 
            .setPath("/metrics/*");
        ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[7]) 
            .setCustomizer((java.util.function.Consumer<io.vertx.ext.web.Route>) context.getValue("proxykey81"));
        allObjects[8] = ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[7]);
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) allObjects[0]).addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey243"), (io.quarkus.vertx.http.runtime.BasicRoute) allObjects[8], (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey82"), io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        // The swagger-ui routes set no customizer and share one handler, proxykey86. It serves the
        // bare /swagger-ui path and also /swagger-ui*, which matches longer paths starting with
        // that text, such as /swagger-ui/index.html.
        allObjects[9] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[9]) 
            .setPath("/swagger-ui");
        allObjects[10] = ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[9]);
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) allObjects[0]).addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey243"), (io.quarkus.vertx.http.runtime.BasicRoute) allObjects[10], (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey86"), io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        allObjects[11] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[11]) 
            .setPath("/swagger-ui*");
        allObjects[12] = ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[11]);
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) allObjects[0]).addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey243"), (io.quarkus.vertx.http.runtime.BasicRoute) allObjects[12], (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey86"), io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        // Each health route gets a handler created right here rather than read from the context,
        // one new instance per path, and every health route runs as BLOCKING.
        allObjects[13] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[13]) 
            .setPath("/health");
        allObjects[14] = ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[13]);
        // The handler is kept in slot 15 and aliased into slot 16, which is the reference passed
        // to addRoute together with the route in slot 14.
        allObjects[15] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        allObjects[16] = ((io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler) allObjects[15]);
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) allObjects[0]).addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey243"), (io.quarkus.vertx.http.runtime.BasicRoute) allObjects[14], (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) allObjects[16], io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        // Same pattern as /health: the route is in slots 17 and 18, and the liveness handler in
        // slots 19 and 20.
        allObjects[17] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[17]) 
            .setPath("/health/live");
        allObjects[18] = ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[17]);
        allObjects[19] = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        allObjects[20] = ((io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler) allObjects[19]);
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) allObjects[0]).addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey243"), (io.quarkus.vertx.http.runtime.BasicRoute) allObjects[18], (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) allObjects[20], io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        // /health/ready follows the same pattern, using slots 21 to 24.
        allObjects[21] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[21]) 
            .setPath("/health/ready");
        allObjects[22] = ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[21]);
        allObjects[23] = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        allObjects[24] = ((io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler) allObjects[23]);
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) allObjects[0]).addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey243"), (io.quarkus.vertx.http.runtime.BasicRoute) allObjects[22], (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) allObjects[24], io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        allObjects[25] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[25]) 
            .setPath("/health/group");
        allObjects[26] = ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[25]);
        allObjects[27] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        allObjects[28] = ((io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler) allObjects[27]);
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) allObjects[0]).addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey243"), (io.quarkus.vertx.http.runtime.BasicRoute) allObjects[26], (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) allObjects[28], io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        // /health/well uses slots 29 to 32.
        allObjects[29] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[29]) 
            .setPath("/health/well");
        allObjects[30] = ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[29]);
        allObjects[31] = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        allObjects[32] = ((io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler) allObjects[31]);
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) allObjects[0]).addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey243"), (io.quarkus.vertx.http.runtime.BasicRoute) allObjects[30], (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) allObjects[32], io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        // /health/started uses slots 33 to 36 and is the last health route.
        allObjects[33] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[33]) 
            .setPath("/health/started");
        allObjects[34] = ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[33]);
        allObjects[35] = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        allObjects[36] = ((io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler) allObjects[35]);
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) allObjects[0]).addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey243"), (io.quarkus.vertx.http.runtime.BasicRoute) allObjects[34], (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) allObjects[36], io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        // /openapi is the last framework route; it sets no customizer, and its BLOCKING handler is
        // read from proxykey98.
        allObjects[37] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[37]) 
            .setPath("/openapi");
        allObjects[38] = ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[37]);
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) allObjects[0]).addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey243"), (io.quarkus.vertx.http.runtime.BasicRoute) allObjects[38], (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey98"), io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        allObjects[39] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[39]) 
            .setPath("/api/v1/");
        ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[39]) 
            .setOrder(10001);
        // The target router for this addRoute call is proxykey89. Passing proxykey243 instead
        // would put the API routes on the framework router that finalizeRouter mounts at /q/.
        allObjects[40] = ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[39]);
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) allObjects[0]).addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey89"), (io.quarkus.vertx.http.runtime.BasicRoute) allObjects[40], (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey241"), io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        // The wildcard form covers paths beneath /api/v1/, for example /api/v1/items, while the
        // route above covers the base path itself.
        allObjects[41] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[41]) 
            .setPath("/api/v1/*");
        ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[41]) 
            .setOrder(10001);
        // This is the last route. Nothing else is stored in the context after it, so later tasks
        // reach the routers only through proxykey89 and proxykey243.
        allObjects[42] = ((io.quarkus.vertx.http.runtime.BasicRoute) allObjects[41]);
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) allObjects[0]).addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey89"), (io.quarkus.vertx.http.runtime.BasicRoute) allObjects[42], (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey241"), io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
    }
}
