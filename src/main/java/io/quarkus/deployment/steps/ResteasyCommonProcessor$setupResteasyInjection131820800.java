/*
 * Runs the RESTEasy injector factory setup once at startup through
 * ResteasyInjectorFactoryRecorder.setup. Whatever it returns is stored under proxykey238, where
 * other startup tasks can look it up by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;

public class ResteasyCommonProcessor$setupResteasyInjection131820800
        implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,
            Object[] results) {
        results[0] = new ResteasyInjectorFactoryRecorder();
        startupContext.putValue("proxykey238",
                ((ResteasyInjectorFactoryRecorder) results[0]).setup());
    }
}
