/*
 * Prepares the URL-connection sync transport for DynamoDB in two dependent steps. First,
 * getSyncConfig on the generated DynamodbConfig is stored under proxykey206. That value is then
 * read back and passed with the "dynamodb" label to configureSync, whose result is stored under
 * proxykey209. createClientBuilders reads proxykey209, so this task must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.common.runtime.AmazonClientUrlConnectionTransportRecorder;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DynamodbProcessor$setupUrlConnectionSyncTransport_1863979179 implements StartupTask {
    public DynamodbProcessor$setupUrlConnectionSyncTransport_1863979179() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("DynamodbProcessor.setupUrlConnectionSyncTransport");
        this.deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[1] = Config.DynamodbConfig;
        results[0] = new DynamodbRecorder();
        startupContext.putValue("proxykey206", ((DynamodbRecorder)results[0]).getSyncConfig((DynamodbConfig)results[1]));
        results[2] = new AmazonClientUrlConnectionTransportRecorder();
        // The put under proxykey206 must come first, because this call reads the value back from
        // the context instead of using a local variable.
        startupContext.putValue("proxykey209", ((AmazonClientUrlConnectionTransportRecorder)results[2]).configureSync("dynamodb", (RuntimeValue)startupContext.getValue("proxykey206")));
    }
}
