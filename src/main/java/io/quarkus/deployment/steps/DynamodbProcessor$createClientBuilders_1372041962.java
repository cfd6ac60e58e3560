/*
 * Creates and configures the DynamoDB sync client builder at startup. A DynamodbRecorder reads the
 * generated DynamodbConfig and stores AWS config under proxykey215 and SDK config under
 * proxykey216. It also stores under proxykey217 a sync builder made from the value the
 * URL-connection transport task stores under proxykey209. An AmazonClientRecorder combines these
 * three values with a build-time config that has empty interceptors, and stores the result as
 * proxykey218.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.common.runtime.AmazonClientRecorder;
import io.quarkus.amazon.common.runtime.SdkBuildTimeConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Optional;

public class DynamodbProcessor$createClientBuilders_1372041962 implements StartupTask {
    public DynamodbProcessor$createClientBuilders_1372041962() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("DynamodbProcessor.createClientBuilders");
        this.deploy_0(startupContext, new Object[6]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[1] = Config.DynamodbConfig;
        results[0] = new DynamodbRecorder();
        startupContext.putValue("proxykey215", ((DynamodbRecorder)results[0]).getAwsConfig((DynamodbConfig)results[1]));
        startupContext.putValue("proxykey216", ((DynamodbRecorder)results[0]).getSdkConfig((DynamodbConfig)results[1]));
        startupContext.putValue("proxykey217", ((DynamodbRecorder)results[0]).createSyncBuilder((DynamodbConfig)results[1], (RuntimeValue)startupContext.getValue("proxykey209")));
        // The build-time config is filled by direct field assignment, and interceptors is set
        // explicitly to Optional.empty() so that configure receives an empty Optional.
        results[4] = new SdkBuildTimeConfig();
        results[3] = Optional.empty();
        ((SdkBuildTimeConfig)results[4]).interceptors = (Optional)results[3];
        results[5] = (SdkBuildTimeConfig)results[4];
        results[2] = new AmazonClientRecorder();
        // The values are read back in the order builder, AWS config, SDK config, which differs
        // from the order they were stored. The final "dynamodb" label matches the one the
        // transport task passes to configureSync.
        startupContext.putValue("proxykey218", ((AmazonClientRecorder)results[2]).configure((RuntimeValue)startupContext.getValue("proxykey217"), (RuntimeValue)startupContext.getValue("proxykey215"), (RuntimeValue)startupContext.getValue("proxykey216"), (SdkBuildTimeConfig)results[5], "dynamodb"));
    }
}
