/*
 * Creates the Sentry log handler value at startup. SentryHandlerValueFactory.create receives the
 * SentryConfig held in Config.SentryConfig_2, and whatever it returns is stored under proxykey44
 * for later startup tasks to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.logging.sentry.SentryHandlerValueFactory;
import io.quarkus.runtime.generated.Config;

public class SentryProcessor$addSentryLogHandler_1613402751
        implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SentryProcessor.addSentryLogHandler");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,
            Object[] results) {
        results[1] = Config.SentryConfig_2;
        results[0] = new SentryHandlerValueFactory();
        startupContext.putValue("proxykey44",
                ((SentryHandlerValueFactory) results[0]).create(
                        (io.quarkus.logging.sentry.SentryConfig) results[1]));
    }
}
