/*
 * Gives a fresh ArcRecorder, through initExecutor, the executor service stored in the startup
 * context under proxykey53. The step name is set on the context before that call, and whatever
 * task stores proxykey53 must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor_1831044820 implements StartupTask {
    public ArcProcessor$setupExecutor_1831044820() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        this.deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[0] = new ArcRecorder();
        ((ArcRecorder)results[0]).initExecutor((ExecutorService)startupContext.getValue("proxykey53"));
    }
}
