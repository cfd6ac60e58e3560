/*
 * Builds the bean container at startup. A fresh ArcRecorder gets a container using the shutdown
 * context held in the startup context and stores it under proxykey229. The value under proxykey195
 * is then wrapped in a one-element list, and both are passed to initBeanContainer, whose result is
 * stored under proxykey231. Both the shutdown context and proxykey195 must be in the context
 * before deploy runs.
 */
package io.quarkus.deployment.steps;

public class ArcProcessor$generateResources_1025303321 implements io.quarkus.runtime.StartupTask {

    public ArcProcessor$generateResources_1025303321() {
    }

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {
        try {
            results[0] = new io.quarkus.arc.runtime.ArcRecorder();
            startupContext.putValue("proxykey229", (((io.quarkus.arc.runtime.ArcRecorder)results[0]).getContainer((io.quarkus.runtime.ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"))));
            results[1] = new java.util.ArrayList(1);
            results[2] = ((java.util.List)results[1]);
            java.util.List l2 = (java.util.List)results[2];
            l2.add(startupContext.getValue("proxykey195"));
            startupContext.putValue("proxykey231", (((io.quarkus.arc.runtime.ArcRecorder)results[0]).initBeanContainer((io.quarkus.arc.ArcContainer)startupContext.getValue("proxykey229"), ((java.util.List)results[2]))));
        } catch (java.lang.Throwable t) {
            // Any throwable, checked ones included, is rethrown unchanged through the generic
            // helper, so deploy_0 needs no throws clause.
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
