/*
 * Passes three config objects from static Config fields to
 * MicrometerRecorder.configureHttpMetrics, along with two true flags. The result is stored under
 * "proxykey47" in the shared StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig;
import io.quarkus.micrometer.runtime.config.runtime.VertxConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class HttpBinderProcessor$enableHttpBinders_493870921 implements StartupTask {

    public HttpBinderProcessor$enableHttpBinders_493870921() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpBinderProcessor.enableHttpBinders");
        // Four slots: the recorder goes in slot 0, and the server, client and Vert.x configs go in
        // slots 1 to 3, which are read back in that order as the method's last three arguments.
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] proxyValueSlots) {
        proxyValueSlots[1] = Config.HttpServerConfig;
        proxyValueSlots[2] = Config.HttpClientConfig;
        proxyValueSlots[3] = Config.VertxConfig;
        proxyValueSlots[0] = new MicrometerRecorder();
        HttpServerConfig config1 = (HttpServerConfig) proxyValueSlots[1];
        HttpClientConfig config2 = (HttpClientConfig) proxyValueSlots[2];
        VertxConfig config3 = (VertxConfig) proxyValueSlots[3];
        context.putValue("proxykey47", ((MicrometerRecorder) proxyValueSlots[0]).configureHttpMetrics(true, true, config1, config2, config3));
    }
}
