/*
 * Assembles a QuarkusResteasyDeployment during static init and hands it to
 * ResteasyStandaloneRecorder.staticInit with the root path "/api/v1". deploy_0 uses the results
 * array as scratch storage: it first creates every list and map the deployment needs, then calls
 * the deployment's setters with them, and finally passes the finished deployment to the recorder.
 * Only two collections carry content, the three scanned resource class names and the 46 provider
 * class names. Slot 39 holds the deployment, slot 40 a second reference to it, and slot 0 the
 * recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import org.jboss.resteasy.spi.ResteasyDeployment;

public class ResteasyStandaloneBuildStep$staticInit345281060
        implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        // Forty-one slots cover indexes 0 through 40, the highest index deploy_0 writes.
        deploy_0(startupContext, new Object[41]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,
            Object[] results) {
        // The deployment is created first but configured only after all its collections exist,
        // because each setter further down takes one of the slots filled in between.
        results[39] = new QuarkusResteasyDeployment();
        // Each collection is stored twice: the new object in an odd slot, and the same reference,
        // cast to its declared type, in the next even slot. The setters read the even slots; for
        // example, setLanguageExtensions gets slot 2, which is the HashMap created in slot 1.
        results[1] = new HashMap();
        results[2] = (HashMap) results[1];
        // Slot 4 becomes the resource class list passed to setResourceClasses and stays empty. The
        // named resource classes go to the scanned list in slot 12 instead.
        results[3] = new ArrayList();
        results[4] = (List) results[3];
        results[5] = new HashMap();
        results[6] = (HashMap) results[5];
        results[7] = new HashMap();
        results[8] = (HashMap) results[7];
        results[9] = new ArrayList();
        results[10] = (List) results[9];
        // Capacity 3 matches the three resource class names added next. This list reaches
        // setScannedResourceClasses through slot 12.
        results[11] = new ArrayList<>(3);
        ((List) results[11]).add("org.galrarel.services.rest.RestTreeResource");
        ((List) results[11]).add("org.galrarel.services.rest.RestContentResource");
        ((List) results[11]).add("org.galrarel.services.rest.RestConfigResource");
        results[12] = (List) results[11];
        // Slot 14 feeds setActualResourceClasses, cast to List<Class>, and stays empty.
        results[13] = new ArrayList();
        results[14] = (List) results[13];
        results[15] = new ArrayList();
        results[16] = (List) results[15];
        results[17] = new HashMap();
        results[18] = (HashMap) results[17];
        // Capacity 46 matches the 46 provider class names added below. They are held as strings
        // and passed to setProviderClasses through slot 20. ArrayList keeps insertion order, so
        // the providers reach the deployment in the order of the add calls.
        results[19] = new ArrayList<>(46);
        ((List) results[19]).add("org.jboss.resteasy.plugins.interceptors.GZIPDecodingInterceptor");
        ((List) results[19]).add("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper");
        ((List) results[19]).add("org.jboss.resteasy.plugins.interceptors.AcceptEncodingGZIPFilter");
        ((List) results[19]).add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        ((List) results[19]).add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        ((List) results[19]).add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        ((List) results[19]).add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        ((List) results[19]).add("org.jboss.resteasy.plugins.interceptors.GZIPEncodingInterceptor");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        ((List) results[19]).add("io.quarkus.smallrye.opentracing.runtime.QuarkusSmallRyeTracingStandaloneVertxDynamicFeature");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
        ((List) results[19]).add("io.quarkus.smallrye.opentracing.runtime.QuarkusSmallRyeTracingDynamicFeature");
        ((List) results[19]).add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        ((List) results[19]).add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        ((List) results[19]).add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.FileProvider");
        ((List) results[19]).add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        ((List) results[19]).add("org.galrarel.services.rest.NessieExceptionMapper");
        ((List) results[19]).add("org.galrarel.services.rest.ValidationExceptionMapper");
        ((List) results[19]).add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        ((List) results[19]).add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        ((List) results[19]).add("org.galrarel.server.providers.ResteasyExceptionMapper");
        ((List) results[19]).add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        ((List) results[19]).add("io.quarkus.resteasy.runtime.SecurityContextFilter");
        ((List) results[19]).add("org.galrarel.services.rest.InstantParamConverterProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.StringTextStar");
        ((List) results[19]).add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        ((List) results[19]).add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        ((List) results[19]).add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        ((List) results[19]).add("org.galrarel.services.rest.NessieJaxRsJsonMappingExceptionMapper");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        ((List) results[19]).add("org.galrarel.services.rest.NessieJaxRsJsonParseExceptionMapper");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        ((List) results[19]).add("org.galrarel.services.rest.ContentKeyParamConverterProvider");
        // Slot 20 is the reference setProviderClasses receives. Slots 21 to 38 that follow hold
        // empty collections for resources, JNDI component resources, media type mappings,
        // unwrapped exceptions, actual and scanned providers, scanned JNDI components, properties
        // and providers.
        results[20] = (List) results[19];
        results[21] = new ArrayList();
        results[22] = (List) results[21];
        results[23] = new ArrayList();
        results[24] = (List) results[23];
        results[25] = new HashMap();
        results[26] = (HashMap) results[25];
        results[27] = new ArrayList();
        results[28] = (List) results[27];
        results[29] = new ArrayList();
        results[30] = (List) results[29];
        results[31] = new ArrayList();
        results[32] = (List) results[31];
        results[33] = new ArrayList();
        results[34] = (List) results[33];
        // The properties map is a TreeMap rather than a HashMap, so its entries iterate in sorted
        // key order. It starts empty.
        results[35] = new TreeMap();
        results[36] = (TreeMap) results[35];
        results[37] = new ArrayList();
        // In the setter block below, builtin registration, wider request matching, container form
        // params, the deployment-sensitive factory, security and the async job service are
        // switched off, and adding a charset is switched on. The injector factory is named as
        // QuarkusInjectorFactory. The async job settings are 100 max results, a pool size of 100,
        // base path "/asynch/jobs" and a max wait of 300000.
        results[38] = (List) results[37];
        ((QuarkusResteasyDeployment) results[39]).setLanguageExtensions((HashMap) results[2]);
        ((QuarkusResteasyDeployment) results[39]).setResourceClasses((List<String>) results[4]);
        ((QuarkusResteasyDeployment) results[39])
                .setConstructedDefaultContextObjects((HashMap) results[6]);
        ((QuarkusResteasyDeployment) results[39]).setWiderRequestMatching(false);
        ((QuarkusResteasyDeployment) results[39]).setDefaultContextObjects((HashMap) results[8]);
        ((QuarkusResteasyDeployment) results[39]).setDeploymentSensitiveFactoryEnabled(false);
        ((QuarkusResteasyDeployment) results[39]).setRegisterBuiltin(false);
        ((QuarkusResteasyDeployment) results[39]).setResourceFactories((List) results[10]);
        ((QuarkusResteasyDeployment) results[39]).setUseContainerFormParams(false);
        ((QuarkusResteasyDeployment) results[39])
                .setScannedResourceClasses((List<String>) results[12]);
        ((QuarkusResteasyDeployment) results[39])
                .setActualResourceClasses((List<Class>) results[14]);
        ((QuarkusResteasyDeployment) results[39]).setJndiResources((List) results[16]);
        ((QuarkusResteasyDeployment) results[39]).setAsyncJobServiceMaxJobResults(100);
        ((QuarkusResteasyDeployment) results[39]).setAsyncJobServiceThreadPoolSize(100);
        ((QuarkusResteasyDeployment) results[39]).setAsyncJobServiceBasePath("/asynch/jobs");
        ((QuarkusResteasyDeployment) results[39])
                .setScannedResourceClassesWithBuilder((HashMap) results[18]);
        ((QuarkusResteasyDeployment) results[39]).setAsyncJobServiceEnabled(false);
        ((QuarkusResteasyDeployment) results[39]).setAddCharset(true);
        ((QuarkusResteasyDeployment) results[39]).setProviderClasses((List) results[20]);
        ((QuarkusResteasyDeployment) results[39]).setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        ((QuarkusResteasyDeployment) results[39]).setResources((List) results[22]);
        ((QuarkusResteasyDeployment) results[39]).setAsyncJobServiceMaxWait(300000L);
        ((QuarkusResteasyDeployment) results[39]).setJndiComponentResources((List) results[24]);
        ((QuarkusResteasyDeployment) results[39]).setMediaTypeMappings((HashMap) results[26]);
        ((QuarkusResteasyDeployment) results[39]).setUnwrappedExceptions((List) results[28]);
        ((QuarkusResteasyDeployment) results[39]).setActualProviderClasses((List) results[30]);
        ((QuarkusResteasyDeployment) results[39]).setScannedProviderClasses((List) results[32]);
        ((QuarkusResteasyDeployment) results[39]).setScannedJndiComponentResources((List) results[34]);
        ((QuarkusResteasyDeployment) results[39]).setSecurityEnabled(false);
        ((QuarkusResteasyDeployment) results[39]).setProperties((TreeMap) results[36]);
        ((QuarkusResteasyDeployment) results[39]).setProviders((List) results[38]);
        // Slot 40 holds the fully configured deployment again; it is the reference cast to
        // ResteasyDeployment and passed to staticInit.
        results[40] = (QuarkusResteasyDeployment) results[39];
        // staticInit is the only call made on this recorder, and this task puts no value into the
        // startup context.
        results[0] = new ResteasyStandaloneRecorder();
        ((ResteasyStandaloneRecorder) results[0]).staticInit(
                (ResteasyDeployment) results[40],
                "/api/v1");
    }
}
