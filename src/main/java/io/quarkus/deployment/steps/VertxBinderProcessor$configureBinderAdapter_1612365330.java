package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that gives the Vert.x meter binder the HTTP binder configuration bean, before the
 * HTTP server opens.
 */
public class VertxBinderProcessor$configureBinderAdapter_1612365330 implements StartupTask {
    public VertxBinderProcessor$configureBinderAdapter_1612365330() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxBinderProcessor.configureBinderAdapter");
        // One slot, for the recorder. This task reads nothing from the startup context and puts
        // nothing into it.
        this.deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[0] = new VertxMeterBinderRecorder();
        ((VertxMeterBinderRecorder) results[0]).configureBinderAdapter();
    }
}
