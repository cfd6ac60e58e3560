/*
 * Builds the runtime executor during startup: it reads the thread pool config root from Config,
 * then passes it to ExecutorRecorder.setupRunTime together with the shutdown context, a NORMAL
 * launch mode and two values stored earlier in the StartupContext, and publishes the result back
 * into the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

/**
 * Startup task that builds the main executor from the thread factory under "proxykey26" and the
 * context handler under "proxykey30", and stores it under "proxykey53".
 */
public class ThreadPoolSetup$createExecutor_1937095500 implements StartupTask {
    public ThreadPoolSetup$createExecutor_1937095500() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        // Slot 0 holds the recorder and slot 1 the config, so two slots are enough.
        this.deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[1] = Config.ThreadPoolConfig;
        results[0] = new ExecutorRecorder();
        // The keys read here must already be filled by earlier tasks, so this task has to run
        // after them.
        startupContext.putValue("proxykey53", ((ExecutorRecorder)results[0]).setupRunTime((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"), (ThreadPoolConfig)results[1], LaunchMode.valueOf("NORMAL"), (ThreadFactory)startupContext.getValue("proxykey26"), (ContextHandler)startupContext.getValue("proxykey30")));
    }
}
