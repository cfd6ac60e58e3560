/*
 * Creates the OIDC token cache at startup. deploy_0 puts the OidcConfig from Config in slot 1 and
 * the OidcRecorder in slot 0. It passes that config and the Supplier read under proxykey64 to
 * setupTokenCache, then publishes the result under proxykey75 for later startup tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.generated.Config;

public class OidcBuildStep$addDefaultCacheBean1770137752
        implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,
            Object[] results) {
        results[1] = Config.OidcConfig;
        results[0] = new OidcRecorder();
        // Reads proxykey64 from the context, so this task expects an earlier task to have stored
        // that Supplier.
        startupContext.putValue("proxykey75",
                ((OidcRecorder) results[0]).setupTokenCache(
                        (io.quarkus.oidc.runtime.OidcConfig) results[1],
                        (java.util.function.Supplier) startupContext.getValue("proxykey64")));
    }
}
