/*
 * Creates a MutinyInfrastructure during runtime init and configures it with two values from the
 * startup context: the ExecutorService stored under proxykey53 and the context's ShutdownContext.
 * deploy names the step first, then hands a one-slot results array to deploy_0, which keeps the
 * infrastructure object in slot 0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;

public class MutinyProcessor$runtimeInit1313183820
        implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,
            Object[] results) {
        results[0] = new MutinyInfrastructure();
        ((MutinyInfrastructure) results[0]).configureMutinyInfrastructure((java.util.concurrent.ExecutorService) startupContext.getValue("proxykey53"),
                (io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
    }
}
