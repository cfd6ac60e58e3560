/*
 * Creates a body handler from the HTTP runtime configuration and stores it in the startup context
 * under proxykey90, where any later task can read it back by that key.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$bodyHandler1204734842 implements io.quarkus.runtime.StartupTask {
  
    public VertxHttpProcessor$bodyHandler1204734842() {
    }
  
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        // The two slots hold the recorder at index 0 and the configuration at index 1, so the
        // array needs exactly two entries.
        deploy_0(context, new Object[2]);
    }
  
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] allObjects) {
        allObjects[1] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        allObjects[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        context.putValue("proxykey90", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) allObjects[0]).createBodyHandler((io.quarkus.vertx.http.runtime.HttpConfiguration) allObjects[1]));
    }
}
