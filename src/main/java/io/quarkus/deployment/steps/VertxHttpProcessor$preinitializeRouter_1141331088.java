/*
 * Creates the main router from the Vert.x supplier under proxykey89, then a Mutiny router built
 * from it under proxykey91; initializeRouter and finalizeRouter read both keys.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$preinitializeRouter_1141331088 implements io.quarkus.runtime.StartupTask {
  
    public VertxHttpProcessor$preinitializeRouter_1141331088() {
    }
  
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, new Object[1]);
    }
  
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] allObjects) {
        allObjects[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        context.putValue("proxykey89", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) allObjects[0]).initializeRouter((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey64")));
        // This line must follow the one above because it reads proxykey89 back from the context;
        // if it ran first, no router would be stored under that key yet.
        context.putValue("proxykey91", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) allObjects[0]).createMutinyRouter((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey89")));
    }
}
