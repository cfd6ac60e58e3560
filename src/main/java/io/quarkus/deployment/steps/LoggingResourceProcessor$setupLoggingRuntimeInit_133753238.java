/*
 * Starts logging setup by gathering three config objects and three lists and passing them, with a
 * NORMAL launch mode, to LoggingSetupRecorder.initializeLogging. It reads two values from the
 * StartupContext, under "proxykey44" and "proxykey55", so the tasks that store them must have run
 * first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;

public class LoggingResourceProcessor$setupLoggingRuntimeInit_133753238 implements StartupTask {

    public LoggingResourceProcessor$setupLoggingRuntimeInit_133753238() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, new Object[10]);
    }

    public void deploy_0(StartupContext context, Object[] proxyValueSlots) {
        proxyValueSlots[1] = Config.LogConfig;
        proxyValueSlots[2] = Config.LogBuildTimeConfig;
        proxyValueSlots[3] = Config.ConsoleRuntimeConfig;
        // Sized for its one element, the value stored under "proxykey44", which is added whatever
        // it is, null included.
        proxyValueSlots[4] = new ArrayList(1);
        List list1 = (List) proxyValueSlots[4];
        Object val1 = context.getValue("proxykey44");
        list1.add(val1);
        proxyValueSlots[5] = list1;
        proxyValueSlots[6] = new ArrayList();
        // Slots 6 and 7 refer to the same empty list, as do slots 8 and 9, so these two lists
        // reach the recorder with nothing in them.
        proxyValueSlots[7] = (List) proxyValueSlots[6];
        proxyValueSlots[8] = new ArrayList();
        proxyValueSlots[9] = (List) proxyValueSlots[8];
        proxyValueSlots[0] = new LoggingSetupRecorder();
        LogConfig config1 = (LogConfig) proxyValueSlots[1];
        LogBuildTimeConfig config2 = (LogBuildTimeConfig) proxyValueSlots[2];
        ConsoleRuntimeConfig config3 = (ConsoleRuntimeConfig) proxyValueSlots[3];
        List list2 = (List) proxyValueSlots[5];
        List list3 = (List) proxyValueSlots[7];
        List list4 = (List) proxyValueSlots[9];
        RuntimeValue val2 = (RuntimeValue) context.getValue("proxykey55");
        // LaunchMode.valueOf finds the constant by its name and would throw
        // IllegalArgumentException if the name matched none.
        LaunchMode launchMode1 = LaunchMode.valueOf("NORMAL");
        ((LoggingSetupRecorder) proxyValueSlots[0]).initializeLogging(config1, config2, config3, false, null, list2, list3, list4, val2, launchMode1);
    }
}
