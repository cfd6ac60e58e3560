/*
 * Builds the CORS handler from the HTTP runtime configuration and stores it under proxykey36. The
 * finalizeRouter task reads that key back as the handler of its priority-300 filter, so this task
 * must run before it.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$cors_1956812358 implements io.quarkus.runtime.StartupTask {
  
    public VertxHttpProcessor$cors_1956812358() {
    }
  
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, new Object[2]);
    }
  
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] allObjects) {
        allObjects[1] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        allObjects[0] = new io.quarkus.vertx.http.runtime.cors.CORSRecorder();
        context.putValue("proxykey36", ((io.quarkus.vertx.http.runtime.cors.CORSRecorder) allObjects[0]).corsHandler((io.quarkus.vertx.http.runtime.HttpConfiguration) allObjects[1]));
    }
}
