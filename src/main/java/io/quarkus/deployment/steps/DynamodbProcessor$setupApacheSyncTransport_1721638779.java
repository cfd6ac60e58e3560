/*
 * Stores the DynamoDB sync transport settings under proxykey212; a fresh DynamodbRecorder computes
 * them with getSyncConfig on the generated DynamodbConfig. Nothing is read from the startup
 * context. The URL-connection task makes the same getSyncConfig call but stores its result under
 * proxykey206.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DynamodbProcessor$setupApacheSyncTransport_1721638779 implements StartupTask {
    public DynamodbProcessor$setupApacheSyncTransport_1721638779() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("DynamodbProcessor.setupApacheSyncTransport");
        this.deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[1] = Config.DynamodbConfig;
        results[0] = new DynamodbRecorder();
        startupContext.putValue("proxykey212", ((DynamodbRecorder)results[0]).getSyncConfig((DynamodbConfig)results[1]));
    }
}
