/*
 * Builds a table of configuration values that were fixed when the application was built, then
 * hands it with the runtime configuration object to a recorder at startup. deploy sets the current
 * step name on the startup context, allocates a four-slot result array and runs deploy_0 and then
 * deploy_1. That array is the only state the three methods share. deploy_0 puts the runtime
 * configuration in slot 1 and a new map in slot 2, then fills the map. deploy_1 adds the remaining
 * entries to that same map, aliases it into slot 3, puts a new recorder in slot 0 and calls it
 * with slots 1 and 3.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigRecorder;
import io.quarkus.runtime.configuration.ConfigurationRuntimeConfig;
import io.quarkus.runtime.generated.Config;

import java.util.HashMap;

/**
 * Runs as a single startup task. deploy is the entry point StartupTask defines. deploy_0 and
 * deploy_1 are public too, but each depends on the array that deploy prepares, and deploy_1 also
 * depends on deploy_0 having already run on that array.
 */
public class ConfigGenerationBuildStep$checkForBuildTimeConfigChange_1374886160 implements StartupTask {
    /**
     * Everything the task needs is either read from a static field inside deploy_0 or built
     * locally. The context is used only here, to set the step name; the two fill methods receive
     * it but never touch it.
     */
    @Override
    public void deploy(StartupContext context) {
        // The name is set before either fill method runs, so it is already in place on the context
        // for all the work that follows.
        context.setCurrentBuildStepName("ConfigGenerationBuildStep.checkForBuildTimeConfigChange");
        // Each of the four slots has a fixed role: 0 holds the recorder, 1 the runtime
        // configuration, 2 the map being filled and 3 the same map as passed to the recorder. All
        // four are written before the final call reads them.
        Object[] results = new Object[4];
        // This call must come first because it creates the map in slot 2. If deploy_1 ran on a
        // fresh array, results[2] would still be null. The cast of null would succeed, but the
        // first map.put would throw a NullPointerException.
        deploy_0(context, results);
        // After this returns, deploy reads nothing back from results. The array is local, so the
        // recorder call at the end of deploy_1 is the only outward effect of the whole task.
        deploy_1(context, results);
    }

    /**
     * Reads the runtime configuration from a static field of Config into slot 1 and creates the
     * map in slot 2; the rest of the method is one put per property. Values are the exact strings
     * given. If a key were put twice, only the later value would remain, because HashMap.put
     * replaces the earlier one.
     */
    public void deploy_0(StartupContext context, Object[] results) {
        // Only the reference is stored here. deploy_1 reads it back from slot 1 and casts it to
        // ConfigurationRuntimeConfig at the final call.
        results[1] = Config.ConfigurationRuntimeConfig;
        results[2] = new HashMap<String, String>();
        // The local variable and slot 2 point at the same map, so every put below is visible
        // through results[2] when deploy_1 reads it later.
        HashMap map = (HashMap<String, String>) results[2];
        // Each key is a full property name and each value is text. Booleans, numbers and durations
        // are all stored as strings, so this entry holds the string "true" rather than a Boolean.
        map.put("quarkus.package.manifest.add-implementation-entries", "true");
        // A null value still creates an entry, because HashMap accepts null values. containsKey
        // returns true for this key, yet get returns null, which is also what get returns for a
        // key that is absent.
        map.put("quarkus.micrometer.binder.mpMetrics.enabled", null);
        map.put("quarkus.resteasy.ignore-application-classes", "false");
        map.put("quarkus.smallrye-openapi.basic-security-scheme-value", "basic");
        map.put("quarkus.smallrye-openapi.info-license-name", null);
        map.put("quarkus.bootstrap.effective-model-builder", "false");
        map.put("quarkus.package.output-directory", null);
        map.put("quarkus.container-image.build", "false");
        map.put("quarkus.jaeger.enabled", "true");
        map.put("quarkus.swagger-ui.deep-linking", null);
        map.put("quarkus.package.include-dependency-list", "true");
        map.put("quarkus.http.auth.form.location-cookie", "quarkus-redirect-location");
        map.put("quarkus.keycloak.devservices.image-name", "quay.io/keycloak/keycloak:15.0.2");
        map.put("quarkus.jib.offline-mode", "false");
        map.put("quarkus.test.include-module-pattern", null);
        map.put("quarkus.smallrye-openapi.auto-add-tags", "true");
        map.put("quarkus.smallrye-openapi.oauth2-implicit-authorization-url", null);
        map.put("quarkus.swagger-ui.default-models-expand-depth", null);
        map.put("quarkus.jib.base-native-image", "registry.access.redhat.com/ubi8/ubi-minimal");
        map.put("quarkus.oidc.default-token-cache-enabled", "true");
        map.put("quarkus.smallrye-openapi.path", "openapi");
        // Durations appear in more than one notation: "2s" here, and ISO-8601 forms such as PT30M
        // further down. No parsing happens in this class; each value is kept exactly as written.
        map.put("quarkus.live-reload.retry-interval", "2s");
        map.put("quarkus.log.metrics.enabled", "false");
        map.put("quarkus.oidc.enabled", "true");
        map.put("quarkus.smallrye-openapi.servers", null);
        map.put("quarkus.native.enable-vm-inspection", "false");
        map.put("quarkus.package.fernflower.jar-directory", "/home/runner/.quarkus");
        map.put("quarkus.keycloak.devservices.port", null);
        map.put("quarkus.smallrye-openapi.jwt-bearer-format", "JWT");
        map.put("quarkus.swagger-ui.default-model-expand-depth", null);
        map.put("quarkus.health.extensions.enabled", "true");
        map.put("quarkus.smallrye-openapi.jwt-security-scheme-value", "bearer");
        map.put("quarkus.micrometer.export.prometheus.default-registry", "true");
        map.put("quarkus.swagger-ui.model-property-macro", null);
        map.put("quarkus.arc.detect-unused-false-positives", "true");
        map.put("quarkus.test.only-test-application-module", "false");
        map.put("quarkus.security.users.file.enabled", "false");
        map.put("quarkus.swagger-ui.display-operation-id", null);
        map.put("quarkus.container-image.group", "galrarel");
        map.put("quarkus.mongodb.force-default-clients", "false");
        map.put("quarkus.test.flat-class-path", "false");
        map.put("quarkus.swagger-ui.oauth-client-id", null);
        map.put("quarkus.banner.path", "default_banner.txt");
        map.put("quarkus.jib.always-cache-base-image", "false");
        map.put("quarkus.opentracing.server.skip-pattern", null);
        map.put("quarkus.package.create-appcds", "false");
        map.put("quarkus.arc.ignored-split-packages", null);
        map.put("quarkus.package.runner-suffix", "-runner");
        map.put("quarkus.swagger-ui.oauth-app-name", null);
        map.put("quarkus.smallrye-openapi.auto-add-security", "true");
        map.put("quarkus.resteasy.gzip.enabled", "true");
        map.put("quarkus.swagger-ui.layout", null);
        map.put("quarkus.live-reload.url", null);
        map.put("quarkus.native.enable-isolates", "true");
        map.put("quarkus.micrometer.export.prometheus.path", "metrics");
        map.put("quarkus.native.enable-http-url-handler", "true");
        map.put("quarkus.jni.library-paths", null);
        map.put("quarkus.jib.base-jvm-image", "fabric8/java-alpine-openjdk11-jre");
        map.put("quarkus.security.users.file.plain-text", "false");
        map.put("quarkus.swagger-ui.show-common-extensions", null);
        map.put("quarkus.http.auth.form.cookie-name", "quarkus-credential");
        // An empty string is a separate value from null. This key maps to "", so get returns a
        // zero-length string, not null.
        map.put("quarkus.class-loading.parent-first-artifacts", "");
        map.put("quarkus.live-reload.instrumentation", "false");
        map.put("quarkus.devservices.enabled", "true");
        map.put("quarkus.keycloak.devservices.web-clien-timeout", "4S");
        map.put("quarkus.swagger-ui.urls-primary-name", null);
        map.put("quarkus.native.enable-fallback-images", "false");
        map.put("quarkus.swagger-ui.footer", null);
        map.put("quarkus.security.users.embedded.realm-name", "Quarkus");
        map.put("quarkus.smallrye-openapi.info-contact-url", null);
        map.put("quarkus.package.appcds-builder-image", null);
        map.put("quarkus.swagger-ui.oauth-use-pkce-with-authorization-code-grant", null);
        map.put("quarkus.keycloak.devservices.java-opts", null);
        map.put("quarkus.test.arg-line", "");
        map.put("quarkus.smallrye-openapi.info-license-url", null);
        map.put("quarkus.dynamodb.sdk.interceptors", null);
        map.put("quarkus.jib.base-registry-password", null);
        map.put("quarkus.native.publish-debug-build-process-port", "true");
        map.put("quarkus.http.auth.form.login-page", "/login.html");
        map.put("quarkus.debug.generated-classes-dir", null);
        map.put("quarkus.arc.exclude-types", null);
        map.put("quarkus.test.basic-console", null);
        map.put("quarkus.jib.platforms", null);
        map.put("quarkus.native.container-runtime", null);
        map.put("quarkus.container-image.push", "false");
        map.put("quarkus.live-reload.retry-max-attempts", "10");
        map.put("quarkus.native.native-image-xmx", null);
        map.put("quarkus.swagger-ui.show-extensions", null);
        // In ISO-8601 duration notation, PT30M means thirty minutes. It is stored as that text.
        map.put("quarkus.http.auth.form.timeout", "PT30M");
        map.put("quarkus.native.full-stack-traces", "true");
        map.put("quarkus.live-reload.password", null);
        map.put("quarkus.resteasy.metrics.enabled", null);
        map.put("quarkus.jib.native-arguments", null);
        map.put("quarkus.smallrye-openapi.oauth2-implicit-refresh-url", null);
        map.put("quarkus.http.auth.basic", "false");
        map.put("quarkus.http.non-application-root-path", "q");
        map.put("quarkus.platform.artifact-id", "quarkus-bom");
        map.put("quarkus.smallrye-health.readiness-path", "ready");
        map.put("quarkus.swagger-ui.oauth-realm", null);
        map.put("quarkus.hibernate-validator.methodValidation.allow-parameter-constraints-on-parallel-methods", "false");
        // PT1M is one minute in ISO-8601 form, and it is likewise kept as text.
        map.put("quarkus.test.wait-time", "PT1M");
        map.put("quarkus.mongodb.devservices.image-name", null);
        map.put("quarkus.http.virtual", "false");
        map.put("quarkus.jaeger.metrics.enabled", "true");
        map.put("quarkus.smallrye-openapi.info-description", null);
        map.put("quarkus.smallrye-openapi.operation-id-strategy", "METHOD");
        map.put("quarkus.smallrye-health.startup-path", "started");
        map.put("quarkus.mongodb.metrics.enabled", "false");
        map.put("quarkus.smallrye-openapi.open-api-version", null);
        map.put("quarkus.hibernate-validator.fail-fast", "false");
        map.put("quarkus.native.auto-service-loader-registration", "false");
        // Values are not limited to true and false; this one is the word all. The map stores such
        // words with no check against any set of allowed values.
        map.put("quarkus.arc.remove-unused-beans", "all");
        map.put("quarkus.netty.allocator-max-order", null);
        map.put("quarkus.micrometer.enabled", "true");
        map.put("quarkus.smallrye-openapi.store-schema-directory", "/home/runner/work/nessie/nessie/servers/quarkus-server/target/openapi");
        map.put("quarkus.console.enabled", "true");
        map.put("quarkus.keycloak.devservices.grant.type", "code");
        map.put("quarkus.jaeger.zipkin.compatibility-mode", "false");
        map.put("quarkus.container-image.additional-tags", null);
        // The ${...} form is stored literally, because nothing in this class expands placeholders.
        // get therefore returns the text with its dollar sign, braces and trailing colon intact.
        map.put("quarkus.native.user-country", "${user.country:}");
        map.put("quarkus.swagger-ui.default-model-rendering", null);
        map.put("quarkus.arc.unremovable-types", null);
        map.put("quarkus.http.auth.form.enabled", "false");
        map.put("quarkus.package.user-configured-ignored-entries", null);
        map.put("quarkus.keycloak.devservices.shared", "true");
        map.put("quarkus.swagger-ui.response-interceptor", null);
        map.put("quarkus.smallrye-openapi.info-title", null);
        map.put("quarkus.native.remote-container-build", "false");
        map.put("quarkus.micrometer.binder.kafka.enabled", null);
        map.put("quarkus.smallrye-openapi.security-scheme-name", "SecurityScheme");
        map.put("quarkus.smallrye-openapi.oidc-open-id-connect-url", null);
        map.put("quarkus.smallrye-health.context-propagation", "false");
        map.put("quarkus.smallrye-health.root-path", "health");
        map.put("quarkus.swagger-ui.preauthorize-basic-username", null);
        map.put("quarkus.test.display-test-output", "false");
        map.put("quarkus.swagger-ui.oauth-use-basic-authentication-with-access-code-grant", null);
        map.put("quarkus.http.root-path", "/");
        map.put("quarkus.resteasy.singleton-resources", "true");
        map.put("quarkus.swagger-ui.doc-expansion", null);
        // Like the user country entry, this placeholder text goes into the map without being
        // expanded.
        map.put("quarkus.native.graalvm-home", "${GRAALVM_HOME:}");
        map.put("quarkus.smallrye-openapi.always-run-filter", "false");
        map.put("quarkus.test.profile.tags", "");
        map.put("quarkus.native.file-encoding", "UTF-8");
        map.put("quarkus.keycloak.devservices.realm-path", null);
        map.put("quarkus.keycloak.devservices.create-realm", "true");
        map.put("quarkus.swagger-ui.operations-sorter", null);
        map.put("quarkus.swagger-ui.on-complete", null);
        map.put("quarkus.native.debug.enabled", "false");
        map.put("quarkus.swagger-ui.title", null);
        map.put("quarkus.swagger-ui.oauth2-redirect-url", null);
        map.put("quarkus.container-image.tag", "0.14.0");
        map.put("quarkus.swagger-ui.oauth-scope-separator", null);
        map.put("quarkus.micrometer.registry-enabled-default", "true");
        map.put("quarkus.security.users.embedded.enabled", "false");
        map.put("quarkus.security.deny-unannotated-members", "false");
        map.put("quarkus.native.enable-dashboard-dump", "false");
        // P3D is three days in ISO-8601 duration form.
        map.put("quarkus.micrometer.export.json.expiry", "P3D");
        map.put("quarkus.mongodb.devservices.port", null);
        map.put("quarkus.arc.config-properties-default-naming-strategy", "kebab-case");
        map.put("quarkus.mongodb.health.enabled", "true");
        map.put("quarkus.native.enable-jni", "true");
        map.put("quarkus.platform.group-id", "io.quarkus.platform");
        map.put("quarkus.arc.test.disable-application-lifecycle-observers", "false");
        map.put("quarkus.package.filter-optional-dependencies", "false");
        // The Java literal doubles each backslash, so the stored string holds single backslashes.
        // For example, the source text .*\\.IT becomes .*\.IT in the map, a regular-expression
        // fragment that matches a literal dot followed by IT.
        map.put("quarkus.test.exclude-pattern", ".*\\.IT[^.]+|.*IT|.*ITCase");
        map.put("quarkus.dev-ui.history-size", "50");
        map.put("quarkus.micrometer.binder.httpServer.enabled", null);
        map.put("quarkus.class-loading.reloadable-artifacts", "");
        map.put("quarkus.resteasy.build-time-condition-aware", "true");
        map.put("quarkus.smallrye-openapi.info-terms-of-service", null);
        map.put("quarkus.micrometer.export.json.buffer-length", "3");
        map.put("quarkus.test.include-tags", null);
        map.put("quarkus.swagger-ui.plugins", null);
        map.put("quarkus.test.disable-console-input", null);
        map.put("quarkus.arc.devMode.monitoring-enabled", "true");
        map.put("quarkus.smallrye-openapi.info-version", null);
        map.put("quarkus.test.type", "all");
        map.put("quarkus.smallrye-health.wellness-path", "well");
        map.put("quarkus.package.fernflower.hash", "dbf407a655");
        map.put("quarkus.native.container-runtime-options", null);
        map.put("quarkus.health.openapi.included", "false");
        // Upper-case words such as NONE keep their case; the map does no normalising of keys or
        // values.
        map.put("quarkus.http.ssl.client-auth", "NONE");
        map.put("quarkus.keycloak.devservices.service-name", "quarkus");
        map.put("quarkus.jackson.fail-on-empty-beans", "true");
        map.put("quarkus.console.disable-input", "false");
        map.put("quarkus.live-reload.watched-resources", null);
        map.put("quarkus.micrometer.binder.jvm", null);
        map.put("quarkus.arc.auto-inject-fields", "true");
        map.put("quarkus.swagger-ui.syntax-highlight", null);
        map.put("quarkus.arc.auto-producer-methods", "true");
        map.put("quarkus.smallrye-openapi.security-scheme-description", "Authentication");
        map.put("quarkus.http.test-timeout", "30s");
        map.put("quarkus.micrometer.binder.httpClient.enabled", null);
        map.put("quarkus.security.security-providers", null);
        map.put("quarkus.class-loading.removed-artifacts", "");
        map.put("quarkus.test.include-pattern", null);
        map.put("quarkus.hibernate-validator.methodValidation.allow-overriding-parameter-constraints", "false");
        map.put("quarkus.http.auth.realm", "Quarkus");
        map.put("quarkus.jib.image-digest-file", "jib-image.digest");
        map.put("quarkus.swagger-ui.request-interceptor", null);
        map.put("quarkus.swagger-ui.preauthorize-api-key-auth-definition-key", null);
        map.put("quarkus.micrometer.export.prometheus.enabled", null);
        map.put("quarkus.http.auth.form.landing-page", "/index.html");
        map.put("quarkus.http.auth.proactive", "true");
        map.put("quarkus.test.native-image-profile", "prod");
        map.put("quarkus.native.report-exception-stack-traces", "true");
        map.put("quarkus.keycloak.devservices.realm-name", null);
        map.put("quarkus.ssl.native", null);
        map.put("quarkus.smallrye-openapi.security-scheme", null);
        map.put("quarkus.jib.base-registry-username", null);
        map.put("quarkus.arc.detect-wrong-annotations", "true");
        map.put("quarkus.native.resources.includes", null);
        map.put("quarkus.native.add-all-charsets", "false");
        map.put("quarkus.swagger-ui.preauthorize-basic-password", null);
        map.put("quarkus.mongodb.tracing.enabled", "false");
        map.put("quarkus.application.name", "nessie-quarkus");
        map.put("quarkus.jib.jvm-entrypoint", null);
        map.put("quarkus.swagger-ui.oauth-scopes", null);
        map.put("quarkus.tls.trust-all", "false");
        map.put("quarkus.native.user-language", "en");
        map.put("quarkus.native.reuse-existing", "false");
        map.put("quarkus.test.console", null);
        map.put("quarkus.security.jaxrs.default-roles-allowed", null);
        map.put("quarkus.keycloak.devservices.enabled", "true");
        map.put("quarkus.package.output-name", null);
        // Numeric settings are stored as decimal text, here the four characters 8191, not an int.
        map.put("quarkus.resteasy.vertx.response-buffer-size", "8191");
        map.put("quarkus.swagger-ui.supported-submit-methods", null);
        map.put("quarkus.swagger-ui.with-credentials", null);
        map.put("quarkus.jackson.serialization-inclusion", null);
        map.put("quarkus.swagger-ui.display-request-duration", null);
        map.put("quarkus.native.java-home", "/opt/hostedtoolcache/Java_Zulu_jdk/11.0.13-8/x64");
        map.put("quarkus.live-reload.connect-timeout", "30s");
        map.put("quarkus.jackson.fail-on-unknown-properties", "false");
        map.put("quarkus.security.users.file.roles", "roles.properties");
        map.put("quarkus.swagger-ui.persist-authorization", null);
        map.put("quarkus.http.auth.form.post-location", "/j_security_check");
        map.put("quarkus.jib.user", null);
        map.put("quarkus.smallrye-openapi.oauth2-implicit-token-url", null);
        map.put("quarkus.test.hang-detection-timeout", "10m");
        map.put("quarkus.swagger-ui.oauth-client-secret", null);
        map.put("quarkus.swagger-ui.oauth-additional-query-string-params", null);
        // DEBUG is kept in capitals exactly as written, consistent with the map storing every
        // value unchanged.
        map.put("quarkus.log.min-level", "DEBUG");
        map.put("quarkus.micrometer.export.json.enabled", "false");
        map.put("quarkus.smallrye-openapi.info-contact-email", null);
        map.put("quarkus.swagger-ui.theme", null);
        map.put("quarkus.application.version", "0.14.0");
        map.put("quarkus.native.builder-image", "quay.io/quarkus/ubi-quarkus-native-image:21.3-java11");
        map.put("quarkus.arc.selected-alternatives", null);
        map.put("quarkus.container-image.builder", null);
        map.put("quarkus.platform.version", "999-SNAPSHOT");
        map.put("quarkus.swagger-ui.path", "swagger-ui");
        map.put("quarkus.native.inline-before-analysis", "true");
        map.put("quarkus.native.debug-build-process", "false");
        map.put("quarkus.native.dump-proxies", "false");
        map.put("quarkus.package.main-class", null);
        map.put("quarkus.swagger-ui.always-include", "true");
        map.put("quarkus.package.included-optional-dependencies", null);
        map.put("quarkus.smallrye-health.liveness-path", "live");
        map.put("quarkus.bootstrap.misaligned-platform-imports", "error");
        map.put("quarkus.native.enable-server", "false");
        map.put("quarkus.resteasy-json.json-default", "true");
        map.put("quarkus.console.basic", "false");
        map.put("quarkus.http.auth.form.redirect-after-login", "true");
        map.put("quarkus.micrometer.binder.vertx.enabled", null);
        map.put("quarkus.smallrye-health.ui.root-path", "health-ui");
        map.put("quarkus.swagger-ui.presets", null);
        map.put("quarkus.http.auth.form.username-parameter", "j_username");
        map.put("quarkus.smallrye-health.ui.always-include", "false");
        map.put("quarkus.ide.target", "auto");
        map.put("quarkus.swagger-ui.tags-sorter", null);
        map.put("quarkus.debug.reflection", "false");
        map.put("quarkus.native.enable-https-url-handler", "false");
        map.put("quarkus.package.type", "uber-jar");
        map.put("quarkus.micrometer.binder.system", null);
        map.put("quarkus.http.auth.form.password-parameter", "j_password");
        map.put("quarkus.smallrye-openapi.auto-add-security-requirement", "true");
        map.put("quarkus.swagger-ui.parameter-macro", null);
        map.put("quarkus.container-image.image", null);
        map.put("quarkus.resteasy.gzip.max-input", "10M");
        map.put("quarkus.native.enable-all-security-services", "false");
        map.put("quarkus.security.users.file.realm-name", "Quarkus");
        map.put("quarkus.native.report-errors-at-runtime", "false");
        map.put("quarkus.smallrye-openapi.info-contact-name", null);
        // As with the exclude pattern, java\\..* in source becomes java\..* in the map. That
        // pattern matches names that begin with java followed by a literal dot.
        map.put("quarkus.test.class-clone-pattern", "java\\..*");
        map.put("quarkus.micrometer.export.json.path", "metrics");
        map.put("quarkus.package.fernflower.enabled", "false");
        // The value holds a whole argument, including its leading dash and its equals sign, as one
        // string.
        map.put("quarkus.jib.jvm-arguments", "-Djava.util.logging.manager=org.jboss.logmanager.LogManager");
        map.put("quarkus.security.jaxrs.deny-unannotated-endpoints", "false");
        map.put("quarkus.security.users.file.users", "users.properties");
        map.put("quarkus.native.enable-reports", "false");
        map.put("quarkus.test.exclude-module-pattern", null);
        map.put("quarkus.jib.image-id-file", "jib-image.id");
        map.put("quarkus.swagger-ui.preauthorize-basic-auth-definition-key", null);
        map.put("quarkus.package.write-transformed-bytecode-to-build-output", "false");
        map.put("quarkus.smallrye-health.group-path", "group");
        map.put("quarkus.smallrye-openapi.additional-docs-directory", null);
        map.put("quarkus.native.resources.excludes", null);
        map.put("quarkus.jib.native-entrypoint", null);
        // This is the last entry deploy_0 adds. The map is still incomplete at this point, and
        // deploy_1 must run to add the rest before the recorder sees it.
        map.put("quarkus.jackson.write-dates-as-timestamps", "false");
    }

    /**
     * Continues filling the map found in slot 2 rather than creating a new one, then invokes the
     * recorder. It has no null check on slot 2, so deploy_0 having run first on the same array is
     * a precondition.
     */
    public void deploy_1(StartupContext context, Object[] results) {
        // This is the same object deploy_0 filled, so the entries added here join those already
        // present instead of replacing the map.
        HashMap map = (HashMap<String, String>) results[2];
        // Entries follow the same pattern as in deploy_0: one put per property, null values
        // included.
        map.put("quarkus.native.container-build", null);
        map.put("quarkus.native.cleanup-server", "false");
        map.put("quarkus.dynamodb.syncClient.type", "url");
        map.put("quarkus.swagger-ui.validator-url", null);
        map.put("quarkus.jackson.timezone", "UTC");
        map.put("quarkus.opentracing.server.operation-name-provider", "class-method");
        map.put("quarkus.jni.enable", "true");
        map.put("quarkus.package.user-providers-directory", null);
        map.put("quarkus.resteasy.path", "/api/v1");
        map.put("quarkus.hibernate-validator.methodValidation.allow-multiple-cascaded-validation-on-return-values", "false");
        map.put("quarkus.jackson.accept-case-insensitive-enums", "false");
        map.put("quarkus.container-image.insecure", "false");
        map.put("quarkus.container-image.name", "nessie");
        map.put("quarkus.http.auth.form.error-page", "/error.html");
        map.put("quarkus.smallrye-openapi.ignore-static-document", "false");
        map.put("quarkus.swagger-ui.preauthorize-api-key-api-key-value", null);
        map.put("quarkus.test.continuous-testing", "paused");
        map.put("quarkus.swagger-ui.request-curl-options", null);
        map.put("quarkus.jib.ports", "19120");
        map.put("quarkus.swagger-ui.filter", null);
        map.put("quarkus.test.disable-color", null);
        map.put("quarkus.swagger-ui.max-displayed-tags", null);
        // The whole comma-separated list is a single value. The map does not split it, so get
        // returns the entire string, commas and all.
        map.put("quarkus.native.additional-build-args", "--rerun-class-initialization-at-runtime=org.rocksdb.RocksDB,-H:ResourceConfigurationFiles=resource-config.json,-H:JNIConfigurationFiles=jni-config.json,-J-Duser.language=en,-J-Duser.country=US,-J-Duser.variant=,-J-Dfile.encoding=UTF-8,-H:+AllowVMInspection");
        map.put("quarkus.http.auth.form.new-cookie-interval", "PT1M");
        map.put("quarkus.micrometer.binder-enabled-default", "true");
        map.put("quarkus.test.exclude-tags", "slow");
        map.put("quarkus.container-image.registry", null);
        // The key is stored exactly as written, trailing dot included. HashMap matches keys by
        // String equality, so only a lookup with identical text finds this entry.
        map.put("quarkus.test.profile.", "test");
        map.put("quarkus.mongodb.devservices.enabled", "false");
        map.put("quarkus.arc.transform-unproxyable-classes", "true");
        map.put("quarkus.swagger-ui.show-mutated-request", null);
        // Slot 3 receives the same map reference, not a copy, so the recorder is given the very
        // map filled in both methods.
        results[3] = results[2];
        // The recorder is created only after the map is complete, and it is called right away. The
        // results array is local to deploy, so this class holds no reference to the recorder once
        // deploy returns.
        results[0] = new ConfigRecorder();
        // Compare the build-time values collected above with the runtime configuration
        ((ConfigRecorder) results[0]).handleConfigChange((ConfigurationRuntimeConfig) results[1], (HashMap<String, String>) results[3]);
    }
}
