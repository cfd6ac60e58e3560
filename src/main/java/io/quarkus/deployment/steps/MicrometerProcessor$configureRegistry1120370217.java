/*
 * Builds a MicrometerRecorder at startup and calls configureRegistries with the runtime Micrometer
 * config, a set of registry classes and the shutdown context read from the startup context by its
 * type-name key.
 */
package io.quarkus.deployment.steps;

import io.micrometer.prometheus.PrometheusMeterRegistry;
import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashSet;
import java.util.Set;

/**
 * Startup task that adds the Prometheus registry bean to the global meter registry, with the JVM
 * and system binders, once the runtime beans are ready.
 */
public class MicrometerProcessor$configureRegistry1120370217 implements StartupTask {
    public MicrometerProcessor$configureRegistry1120370217() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MicrometerProcessor.configureRegistry");
        // Three slots: the recorder at 0, the config at 1 and the registry class set at 2.
        this.deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[1] = Config.MicrometerConfig;
        // Sized for its single entry; the Prometheus registry class is the only registry type
        // passed on.
        results[2] = new HashSet(1);
        ((Set) results[2]).add(PrometheusMeterRegistry.class);
        results[0] = new MicrometerRecorder();
        ((MicrometerRecorder) results[0]).configureRegistries((MicrometerConfig) results[1], (Set) results[2],
                (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
    }
}
