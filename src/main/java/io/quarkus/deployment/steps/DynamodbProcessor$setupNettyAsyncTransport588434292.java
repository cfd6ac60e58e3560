/*
 * Stores the DynamoDB async transport settings under proxykey208, which a fresh DynamodbRecorder
 * obtains by calling getAsyncConfig on the generated DynamodbConfig. Like the Apache sync task, it
 * only writes to the startup context and reads nothing from it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DynamodbProcessor$setupNettyAsyncTransport588434292 implements StartupTask {
    public DynamodbProcessor$setupNettyAsyncTransport588434292() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("DynamodbProcessor.setupNettyAsyncTransport");
        this.deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[1] = Config.DynamodbConfig;
        results[0] = new DynamodbRecorder();
        startupContext.putValue("proxykey208", ((DynamodbRecorder)results[0]).getAsyncConfig((DynamodbConfig)results[1]));
    }
}
