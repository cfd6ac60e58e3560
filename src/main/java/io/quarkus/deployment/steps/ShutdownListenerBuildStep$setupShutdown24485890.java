package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * Startup task that hands the shutdown listener stored under "proxykey246" (the HTTP graceful
 * shutdown filter) to the recorder that runs it when the application stops.
 */
public class ShutdownListenerBuildStep$setupShutdown24485890 implements StartupTask {
    public ShutdownListenerBuildStep$setupShutdown24485890() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        // The array has four slots: the recorder, the listener list, that same list again and the
        // shutdown config.
        this.deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        // This relies on an earlier task having stored the listener under exactly "proxykey246".
        // The list holds just that one entry.
        results[1] = new ArrayList(1);
        ((List)results[1]).add(startupContext.getValue("proxykey246"));
        // This is the same list object as results[1], not a copy, so both slots refer to it.
        results[2] = (List)results[1];
        results[3] = Config.ShutdownConfig;
        // The recorder receives the listeners together with the shutdown config in a single call.
        results[0] = new ShutdownRecorder();
        ((ShutdownRecorder)results[0]).setListeners((List)results[2], (ShutdownConfig)results[3]);
    }
}
