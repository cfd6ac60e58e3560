package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.IOThreadDetector;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * Startup task that hands the Vert.x IO thread detector to the blocking-operation control, so that
 * blocking work is refused on the event loop and RESTEasy dispatches to worker threads.
 */
public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {
    public BlockingOperationControlBuildStep$blockingOP558072755() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        // The array has three slots: the blocking recorder, the Vert.x recorder and the detector
        // list.
        this.deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[1] = new VertxCoreRecorder();
        // The list holds exactly one detector, Vert.x's, so it is the only source the control is
        // given for telling IO threads apart.
        results[2] = new ArrayList(1);
        ((List) results[2]).add(((VertxCoreRecorder) results[1]).detector());
        results[0] = new BlockingOperationRecorder();
        ((BlockingOperationRecorder) results[0]).control((List<IOThreadDetector>) results[2]);
    }
}
