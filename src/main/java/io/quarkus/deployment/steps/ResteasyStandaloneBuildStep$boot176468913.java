/*
 * Starts the standalone RESTEasy request path at runtime. deploy_0 builds a ResteasyVertxConfig
 * and combines it with the HTTP configuration from Config and two context values to create the
 * Vert.x request handler. It stores that handler under proxykey241, then starts the recorder with
 * the ShutdownContext and false.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.generated.Config;

public class ResteasyStandaloneBuildStep$boot176468913
        implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,
            Object[] results) {
        results[1] = Config.HttpConfiguration_2;
        results[2] = new ResteasyVertxConfig();
        ((ResteasyVertxConfig) results[2]).responseBufferSize = 8191;
        // Slot 3 holds the same ResteasyVertxConfig object as slot 2, with responseBufferSize
        // already set. Slot 3 is the reference passed to vertxRequestHandler.
        results[3] = (ResteasyVertxConfig) results[2];
        results[0] = new ResteasyStandaloneRecorder();
        // The handler is created and stored before start is called. The value under proxykey53 is
        // cast here to a plain Executor; the Mutiny task reads the same key as an ExecutorService.
        startupContext.putValue("proxykey241",
                ((ResteasyStandaloneRecorder) results[0]).vertxRequestHandler(
                        (java.util.function.Supplier) startupContext.getValue("proxykey64"),
                        (java.util.concurrent.Executor) startupContext.getValue("proxykey53"),
                        (io.quarkus.vertx.http.runtime.HttpConfiguration) results[1],
                        (io.quarkus.resteasy.runtime.ResteasyVertxConfig) results[3]));
        ((ResteasyStandaloneRecorder) results[0]).start(
                (io.quarkus.runtime.ShutdownContext) startupContext
                        .getValue("io.quarkus.runtime.ShutdownContext"),
                false);
    }
}
