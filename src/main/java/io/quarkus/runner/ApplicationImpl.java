/*
 * Starts and stops the application by deploying startup tasks in a fixed order against one shared
 * StartupContext. Class initialization sets the launch mode, forces Config to read its build-time
 * roots, creates the context and runs the static-init tasks. doStart reads the run-time config,
 * runs the run-time tasks, hands the ShutdownContext to ArcRecorder, runs the socket step and
 * prints the startup time. Every task is a class found by name and deployed with the same context,
 * which is how later tasks see values earlier ones stored.
 */
package io.quarkus.runner;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;

import java.util.logging.Handler;

import org.jboss.logmanager.handlers.ConsoleHandler;

/**
 * The application the framework starts: runs the startup steps of io.quarkus.deployment.steps once
 * each, static-init steps when the class initializes and runtime-init steps in {@link #doStart},
 * each list ordered so that every "proxykeyNN" value is put before a step reads it.
 */
public class ApplicationImpl extends Application {
    /**
     * The field is public and static so the static initializer and doStart share one context. It
     * is set before any task runs.
     */
    public static StartupContext STARTUP_CONTEXT;

    private static final String[] STATIC_INIT = {
        "HibernateValidatorProcessor$registerAdditionalBeans1546186032",
        "MongoClientProcessor$build_1296128141",
        "SyntheticBeansProcessor$initStatic1190120725",
        "HibernateValidatorProcessor$build539888978",
        "ArcProcessor$generateResources_1025303321",
        "ResteasyCommonProcessor$setupResteasyInjection131820800",
        "ResteasyStandaloneBuildStep$staticInit345281060",
        "SecurityProcessor$gatherSecurityChecks_364299317",
        "HttpSecurityProcessor$setupAuthenticationMechanisms_1840628556",
        "PrometheusRegistryProcessor$createPrometheusRoute1588723462",
        "VertxBinderProcessor$build_1514299033",
        "StaticResourcesProcessor$staticInit_1777814589",
        "SmallRyeContextPropagationProcessor$buildStatic_850855720",
        "BlockingOperationControlBuildStep$blockingOP558072755"};

    private static final String[] RUNTIME_INIT = {
        "SentryProcessor$addSentryLogHandler_1613402751",
        "BannerProcessor$recordBanner_1279842229",
        "LoggingResourceProcessor$setupLoggingRuntimeInit_133753238",
        "ConfigGenerationBuildStep$checkForBuildTimeConfigChange_1374886160",
        "ConfigBuildStep$validateConfigValues1665125174",
        "VertxCoreProcessor$createVertxThreadFactory1036986175",
        "VertxCoreProcessor$createVertxContextHandlers_784870001",
        "ThreadPoolSetup$createExecutor_1937095500",
        "ArcProcessor$setupExecutor_1831044820",
        "MutinyProcessor$runtimeInit1313183820",
        "SmallRyeContextPropagationProcessor$build1300494616",
        "VertxCoreProcessor$eventLoopCount1012482323",
        "VertxCoreProcessor$build_1776260624",
        "VertxProcessor$build609260703",
        "VertxHttpProcessor$cors_1956812358",
        "VertxHttpProcessor$bodyHandler1204734842",
        "VertxHttpProcessor$preinitializeRouter_1141331088",
        "HttpBinderProcessor$enableHttpBinders_493870921",
        "OidcBuildStep$setup_635434700",
        "OidcBuildStep$addDefaultCacheBean1770137752",
        "SmallRyeOpenApiProcessor$handler_629773118",
        "SwaggerUiProcessor$registerSwaggerUiHandler_600112816",
        "DynamodbProcessor$setupUrlConnectionSyncTransport_1863979179",
        "DynamodbProcessor$setupApacheSyncTransport_1721638779",
        "DynamodbProcessor$setupNettyAsyncTransport588434292",
        "DynamodbProcessor$createClientBuilders_1372041962",
        "SyntheticBeansProcessor$initRuntime_975230615",
        "MicrometerProcessor$configureRegistry1120370217",
        "VertxBinderProcessor$configureBinderAdapter_1612365330",
        "ReactiveRoutesProcessor$addAdditionalRoutes1263278936",
        "StaticResourcesProcessor$runtimeInit1493424519",
        "ResteasyStandaloneBuildStep$boot176468913",
        "VertxHttpProcessor$initializeRouter1092737031",
        "VertxHttpProcessor$finalizeRouter748574549",
        "ShutdownListenerBuildStep$setupShutdown24485890"};

    static {
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        Timing.staticInitStarted(false);
        // Calling the empty method is enough to force Config's class initialization, so the
        // build-time roots are read before any static-init task runs.
        Config.ensureInitialized();
        STARTUP_CONTEXT = new StartupContext();
        try {
            run(STATIC_INIT);
        } catch (Throwable t) {
            // On failure the error is reported, the context is closed and class initialization
            // fails with the wrapped cause, so the class cannot be used afterwards.
            ApplicationStateNotification.notifyStartupFailed(t);
            STARTUP_CONTEXT.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected final void doStart(String[] args) {
        Timing.mainStarted();
        STARTUP_CONTEXT.setCommandLineArguments(args);
        try {
            // Reads the run-time roots into Config before any run-time task runs.
            Config.readConfig();
            run(RUNTIME_INIT);
            // This runs after every run-time task and before the socket step. It takes the
            // ShutdownContext that the startup context holds under that class name.
            new ArcRecorder().handleLifecycleEvents((ShutdownContext) STARTUP_CONTEXT.getValue(ShutdownContext.class.getName()),
                    LaunchMode.NORMAL, false);
            // The socket step runs last, once all other startup work has finished.
            run("VertxHttpProcessor$openSocket_2064782366");
            Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.4.2.Final", "amazon-dynamodb, cdi, hibernate-validator, "
                    + "micrometer, mongodb-client, oidc, reactive-routes, resteasy, resteasy-jackson, security, "
                    + "smallrye-context-propagation, smallrye-health, smallrye-openapi, smallrye-opentracing, swagger-ui, vertx",
                    ProfileManager.getActiveProfile(), false, false);
        } catch (Throwable t) {
            // If the delayed log handler was never activated, it is given a console handler so the
            // failure has somewhere to be logged before the context is closed.
            if (!InitialConfigurator.DELAYED_HANDLER.isActivated()) {
                InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] {new ConsoleHandler()});
            }
            STARTUP_CONTEXT.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    private static void run(String... steps) throws Exception {
        // Steps run in array order. Each is loaded from io.quarkus.deployment.steps by name, built
        // with its no-arg constructor and deployed against the shared context. A missing class or
        // a failing step throws and stops the remaining steps.
        for (String step : steps) {
            ((StartupTask) Class.forName("io.quarkus.deployment.steps." + step).getDeclaredConstructor().newInstance())
                    .deploy(STARTUP_CONTEXT);
        }
    }

    @Override
    protected final void doStop() {
        // This is the same close call that both failure paths make.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "galrarel-server";
    }
}
