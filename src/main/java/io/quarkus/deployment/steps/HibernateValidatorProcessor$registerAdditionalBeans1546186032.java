/*
 * Creates a HibernateValidatorRecorder and stores the result of its resteasyConfigSupportSupplier
 * call, made with true, under "proxykey49" for later tasks to read; the one-slot array only ever
 * holds the recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$registerAdditionalBeans1546186032 implements StartupTask {

    public HibernateValidatorProcessor$registerAdditionalBeans1546186032() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.registerAdditionalBeans");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] proxyValueSlots) {
        proxyValueSlots[0] = new HibernateValidatorRecorder();
        context.putValue("proxykey49", ((HibernateValidatorRecorder) proxyValueSlots[0]).resteasyConfigSupportSupplier(true));
    }
}
