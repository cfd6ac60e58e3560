package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.resteasy.common.runtime.ResteasyContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.faulttolerance.tracing.TracingContextProvider;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;
import java.util.List;

/**
 * Startup task that starts the context manager builder with the thread context providers and
 * manager extensions the class path declared as services when this task was built; the runtime
 * step SmallRyeContextPropagationProcessor.build finishes it.
 */
public class SmallRyeContextPropagationProcessor$buildStatic_850855720 implements StartupTask {
    public SmallRyeContextPropagationProcessor$buildStatic_850855720() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        // Five slots: 0 holds the recorder, 1 and 2 the provider list, 3 and 4 the extension list.
        this.deploy_0(startupContext, new Object[5]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        // Capacity 3 matches the three providers added. The recorder receives them in the order
        // they are added here.
        results[1] = new ArrayList(3);
        ((List)results[1]).add(new ResteasyContextProvider());
        ((List)results[1]).add(new ArcContextProvider());
        ((List)results[1]).add(new TracingContextProvider());
        results[2] = (List)results[1];
        results[3] = new ArrayList(1);
        ((List)results[3]).add(new MutinyContextManagerExtension());
        results[4] = (List)results[3];
        // The recorder is created last, once both lists are complete.
        results[0] = new SmallRyeContextPropagationRecorder();
        ((SmallRyeContextPropagationRecorder)results[0]).configureStaticInit((List)results[2], (List)results[4]);
    }
}
