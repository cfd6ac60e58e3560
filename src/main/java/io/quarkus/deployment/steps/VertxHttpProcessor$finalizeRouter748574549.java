/*
 * Completes the main router. It creates a graceful-shutdown handler and mounts the framework
 * router onto the main router under /q/. It then wraps four handlers from the startup context into
 * prioritized filters and passes them, with the routers, configuration and executor, to
 * VertxHttpRecorder.finalizeRouter. Every input comes from the shared StartupContext by key. So
 * preinitializeRouter (proxykey89, proxykey91), initializeRouter (proxykey243) and the CORS task
 * (proxykey36) must have stored their values before this task runs.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$finalizeRouter748574549 implements io.quarkus.runtime.StartupTask {
  
    public VertxHttpProcessor$finalizeRouter748574549() {
    }
  
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // Fifteen slots cover indices 0 through 14, the highest index deploy_0 writes; a smaller
        // array would fail with ArrayIndexOutOfBoundsException partway through the step.
        deploy_0(context, new Object[15]);
    }
  
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] allObjects) {
        allObjects[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = (io.quarkus.vertx.http.runtime.VertxHttpRecorder) allObjects[0];
        // The handler is stored first because the same object is read back under proxykey246 as
        // the GracefulShutdownFilter argument of finalizeRouter at the end of this method.
        context.putValue("proxykey246", recorder.createGracefulShutdownHandler());
        // Attaches the framework router built by initializeRouter (proxykey243) to the main router
        // (proxykey89) at the prefix /q/, so the health, metrics, swagger-ui and openapi routes
        // added to the framework router sit under that prefix.
        recorder.mountFrameworkRouter((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey89"), (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey243"), "/q/");
        // Initial capacity 4 matches the four filters added below, so the list does not grow while
        // it is filled.
        allObjects[9] = new java.util.ArrayList<io.quarkus.vertx.http.runtime.filters.Filter>(4);
        allObjects[11] = io.quarkus.runtime.generated.Config.LiveReloadConfig_2;
        allObjects[12] = java.util.Optional.empty();
        allObjects[13] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        allObjects[14] = io.quarkus.runtime.generated.Config.ShutdownConfig;
        // Each filter is built in an odd slot, given a handler from the context and a priority,
        // then aliased into the next even slot, and the even-slot reference is what goes into the
        // list. This one wraps the CORS handler stored under proxykey36 with priority 300.
        allObjects[1] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) allObjects[1]) 
            .setHandler((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey36"));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) allObjects[1]) 
            .setPriority(300);
        allObjects[2] = ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) allObjects[1]);
        // Second filter: priority 200, with its handler read from proxykey28.
        allObjects[3] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) allObjects[3]) 
            .setHandler((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey28"));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) allObjects[3]) 
            .setPriority(200);
        allObjects[4] = ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) allObjects[3]);
        // This filter and the next both use priority 100, with handlers from proxykey50 and
        // proxykey227; the ArrayList keeps them in the order they are added.
        allObjects[5] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) allObjects[5]) 
            .setHandler((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey50"));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) allObjects[5]) 
            .setPriority(100);
        allObjects[6] = ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) allObjects[5]);
        allObjects[7] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) allObjects[7]) 
            .setHandler((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey227"));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) allObjects[7]) 
            .setPriority(100);
        allObjects[8] = ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) allObjects[7]);
        ((java.util.List<io.quarkus.vertx.http.runtime.filters.Filter>) allObjects[9]) 
            .add((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) allObjects[2]);
        ((java.util.List<io.quarkus.vertx.http.runtime.filters.Filter>) allObjects[9]) 
            .add((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) allObjects[4]);
        ((java.util.List<io.quarkus.vertx.http.runtime.filters.Filter>) allObjects[9]) 
            .add((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) allObjects[6]);
        ((java.util.List<io.quarkus.vertx.http.runtime.filters.Filter>) allObjects[9]) 
            .add((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) allObjects[8]);
        allObjects[10] = ((java.util.List<io.quarkus.vertx.http.runtime.filters.Filter>) allObjects[9]);
        // Slot 10 is the same list as slot 9. The root path is "/" and the launch mode NORMAL is
        // resolved by name through valueOf, so an unknown name would throw
        // IllegalArgumentException. The executor comes from proxykey53, the Vert.x supplier from
        // proxykey64 and the route customizer from proxykey235.
        recorder.finalizeRouter((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey231"), (java.util.function.Consumer<io.vertx.ext.web.Route>) context.getValue("proxykey235"), (java.util.List<io.quarkus.vertx.http.runtime.filters.Filter>) allObjects[10], (java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey64"), (io.quarkus.runtime.LiveReloadConfig) allObjects[11], (java.util.Optional) allObjects[12], (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey89"), (io.quarkus.runtime.RuntimeValue<io.vertx.mutiny.ext.web.Router>) context.getValue("proxykey91"), "/", io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), false, null, (io.quarkus.vertx.http.runtime.HttpConfiguration) allObjects[13], (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey246"), (io.quarkus.runtime.shutdown.ShutdownConfig) allObjects[14], (java.util.concurrent.Executor) context.getValue("proxykey53"));
    }
}
