/*
 * Sets up two handlers from one HttpSecurityRecorder and stores them under "proxykey28" and
 * "proxykey50" in the StartupContext, in that order.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$setupAuthenticationMechanisms_1840628556 implements StartupTask {

    public HttpSecurityProcessor$setupAuthenticationMechanisms_1840628556() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] proxyValueSlots) {
        proxyValueSlots[0] = new HttpSecurityRecorder();
        context.putValue("proxykey28", ((HttpSecurityRecorder) proxyValueSlots[0]).authenticationMechanismHandler(true));
        // Reuses the recorder held in slot 0 rather than creating a second one;
        // permissionCheckHandler takes no arguments.
        context.putValue("proxykey50", ((HttpSecurityRecorder) proxyValueSlots[0]).permissionCheckHandler());
    }
}
