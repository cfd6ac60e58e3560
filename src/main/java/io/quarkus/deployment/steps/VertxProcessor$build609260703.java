/*
 * Configures Vert.x through VertxRecorder.configureVertx. It uses the supplier under proxykey64,
 * launch mode NORMAL, the ShutdownContext and two empty maps. It then calls forceStart with the
 * same supplier and stores the result under proxykey198.
 */
package io.quarkus.deployment.steps;

public class VertxProcessor$build609260703 implements io.quarkus.runtime.StartupTask {
  
    public VertxProcessor$build609260703() {
    }
  
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, new Object[5]);
    }
  
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] allObjects) {
        // Each map is created in an odd slot and aliased into the next even slot; the even-slot
        // references are the two map arguments to configureVertx.
        allObjects[1] = new java.util.HashMap<>();
        allObjects[2] = ((java.util.HashMap) allObjects[1]);
        allObjects[3] = new java.util.HashMap<>();
        allObjects[4] = ((java.util.HashMap) allObjects[3]);
        allObjects[0] = new io.quarkus.vertx.runtime.VertxRecorder();
        ((io.quarkus.vertx.runtime.VertxRecorder) allObjects[0]).configureVertx((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey64"), (java.util.Map) allObjects[2], io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (java.util.Map) allObjects[4]);
        context.putValue("proxykey198", ((io.quarkus.vertx.runtime.VertxRecorder) allObjects[0]).forceStart((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey64")));
    }
}
