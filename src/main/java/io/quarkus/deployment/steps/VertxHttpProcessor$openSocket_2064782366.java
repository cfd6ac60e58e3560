/*
 * Starts the HTTP server by calling VertxHttpRecorder.startServer. It passes the Vert.x supplier
 * (proxykey64), the ShutdownContext stored under its class name, the build-time and runtime HTTP
 * configuration, launch mode NORMAL, a supplier from proxykey42 and an empty list. Any throwable
 * from that work, checked or not, goes through rethrow and leaves deploy unchanged.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$openSocket_2064782366 implements io.quarkus.runtime.StartupTask {
  
    public VertxHttpProcessor$openSocket_2064782366() {
    }
  
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, new Object[5]);
    }
  
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] allObjects) {
        try {
            allObjects[1] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
            allObjects[2] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
            // An empty list, aliased into slot 4, is the list argument to startServer.
            allObjects[3] = new java.util.ArrayList<>();
            allObjects[4] = ((java.util.List) allObjects[3]);
            allObjects[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
            ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) allObjects[0]).startServer((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey64"), (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) allObjects[1], (io.quarkus.vertx.http.runtime.HttpConfiguration) allObjects[2], io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), false, true, (java.util.function.Supplier) context.getValue("proxykey42"), (java.util.List) allObjects[4], false);
        } catch (Throwable undeclared) {
            // rethrow always throws, so its return value is never used; the throw keyword here
            // only lets Java treat the catch block as ending abruptly.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked at run time, so the caught throwable is
        // thrown as the same object and type.
        throw (T) thrown;
    }
}
