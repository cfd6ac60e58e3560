/*
 * Collects validation metadata for seven configuration properties and passes them as one set to
 * ConfigRecorder.validateConfigProperties. Each entry gives a property name, its type, an empty
 * list and a default string; the database name and the forwarded-prefix flag have a null default.
 * The 17-slot results array is scratch storage. Odd slots 1 to 13 hold each new entry, and the
 * even slot after each holds the same reference. Slot 15 holds the set, which slot 16 then
 * aliases. Nothing is read from or written to the startup context apart from the step name.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ConfigBuildStep$validateConfigValues1665125174 implements StartupTask {
    public ConfigBuildStep$validateConfigValues1665125174() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ConfigBuildStep.validateConfigValues");
        this.deploy_0(startupContext, new Object[17]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        // Slot 15 is filled first because the add calls below use it, while slot 0 stays empty
        // until the recorder is made at the end.
        results[15] = new HashSet();
        results[1] = new ConfigValidationMetadata("quarkus.mongodb.database", "java.lang.String", Collections.emptyList(), (String)null);
        results[2] = (ConfigValidationMetadata)results[1];
        results[3] = new ConfigValidationMetadata("io.smallrye.health.timeout.seconds", "int", Collections.emptyList(), "60");
        results[4] = (ConfigValidationMetadata)results[3];
        results[5] = new ConfigValidationMetadata("io.smallrye.health.uncheckedExceptionDataStyle", "java.lang.String", Collections.emptyList(), "rootCause");
        results[6] = (ConfigValidationMetadata)results[5];
        results[7] = new ConfigValidationMetadata("io.smallrye.health.emptyChecksOutcome", "java.lang.String", Collections.emptyList(), "UP");
        results[8] = (ConfigValidationMetadata)results[7];
        results[9] = new ConfigValidationMetadata("quarkus.security.roles-claim-name", "java.lang.String", Collections.emptyList(), "groups");
        results[10] = (ConfigValidationMetadata)results[9];
        results[11] = new ConfigValidationMetadata("quarkus.http.proxy.enable-forwarded-prefix", "boolean", Collections.emptyList(), (String)null);
        results[12] = (ConfigValidationMetadata)results[11];
        results[13] = new ConfigValidationMetadata("io.smallrye.health.context.propagation", "boolean", Collections.emptyList(), "false");
        results[14] = (ConfigValidationMetadata)results[13];
        ((HashSet)results[15]).add((ConfigValidationMetadata)results[2]);
        ((HashSet)results[15]).add((ConfigValidationMetadata)results[4]);
        ((HashSet)results[15]).add((ConfigValidationMetadata)results[6]);
        ((HashSet)results[15]).add((ConfigValidationMetadata)results[8]);
        ((HashSet)results[15]).add((ConfigValidationMetadata)results[10]);
        ((HashSet)results[15]).add((ConfigValidationMetadata)results[12]);
        ((HashSet)results[15]).add((ConfigValidationMetadata)results[14]);
        // Slot 16 is the same HashSet reference, so the recorder receives the set filled above,
        // not a copy.
        results[16] = (HashSet)results[15];
        // The recorder is created only once all seven entries are in the set, so validation sees
        // the complete collection.
        results[0] = new ConfigRecorder();
        ((ConfigRecorder)results[0]).validateConfigProperties((Set)results[16]);
    }
}
