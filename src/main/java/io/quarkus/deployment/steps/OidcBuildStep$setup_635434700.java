/*
 * Sets up OIDC at startup. deploy_0 passes three values to OidcRecorder.setup: the OidcConfig and
 * TlsConfig taken from Config, and the Supplier stored under proxykey64. The returned value is
 * published under proxykey73.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.generated.Config;

public class OidcBuildStep$setup_635434700 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,
            Object[] results) {
        results[1] = Config.OidcConfig;
        results[2] = Config.TlsConfig;
        results[0] = new OidcRecorder();
        // Argument order is OidcConfig from slot 1, the proxykey64 Supplier from the context, then
        // TlsConfig from slot 2. Both config slots are filled before this call reads them.
        startupContext.putValue("proxykey73",
                ((OidcRecorder) results[0]).setup(
                        (io.quarkus.oidc.runtime.OidcConfig) results[1],
                        (java.util.function.Supplier) startupContext.getValue("proxykey64"),
                        (io.quarkus.runtime.TlsConfig) results[2]));
    }
}
