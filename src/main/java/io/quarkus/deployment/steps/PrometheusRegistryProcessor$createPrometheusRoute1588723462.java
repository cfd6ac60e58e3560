/*
 * Publishes Prometheus endpoint pieces at startup. A single PrometheusRecorder supplies a route
 * and handler pair and a fallback route and handler pair. Each pair is requested twice, and every
 * result is stored under its own proxykey, so later startup tasks can each read a separate value.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.export.PrometheusRecorder;

public class PrometheusRegistryProcessor$createPrometheusRoute1588723462
        implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("PrometheusRegistryProcessor.createPrometheusRoute");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,
            Object[] results) {
        results[0] = new PrometheusRecorder();
        // Keys 62 and 71 receive one route and handler. Keys 76 and 77 receive the results of a
        // second pair of calls on the same recorder.
        startupContext.putValue("proxykey62",
                ((PrometheusRecorder) results[0]).route());
        startupContext.putValue("proxykey71",
                ((PrometheusRecorder) results[0]).getHandler());
        startupContext.putValue("proxykey76",
                ((PrometheusRecorder) results[0]).route());
        startupContext.putValue("proxykey77",
                ((PrometheusRecorder) results[0]).getHandler());
        // The fallback pair goes under keys 78 and 80, and the results of a second fallback pair
        // of calls go under 81 and 82.
        startupContext.putValue("proxykey78",
                ((PrometheusRecorder) results[0]).fallbackRoute());
        startupContext.putValue("proxykey80",
                ((PrometheusRecorder) results[0]).getFallbackHandler());
        startupContext.putValue("proxykey81",
                ((PrometheusRecorder) results[0]).fallbackRoute());
        startupContext.putValue("proxykey82",
                ((PrometheusRecorder) results[0]).getFallbackHandler());
    }
}
