/*
 * Builds the container's whole component set in one pass: getComponents creates each bean object,
 * wires the ones that need others, collects three observers and a list of removed-bean
 * descriptors, and hands them all to a new Components. Beans are kept in a HashMap under string
 * ids. A bean that depends on another is constructed with the object already stored under that
 * other id, cast to Supplier, so every dependency must be put before it is read. Removed-bean
 * descriptors are built in three try blocks that load types by name through the thread's context
 * class loader. Any failure in those blocks leaves the method through rethrow as an unchecked
 * throw.
 */
package io.quarkus.arc.setup;

import io.netty.channel.EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean;
import io.netty.channel.EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean;
import io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer_Bean;
import io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_Bean;
import io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.generator.Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.arc.log.LoggerName_Shared_AnnotationLiteral;
import io.quarkus.elytron.security.runtime.DefaultRoleDecoder_Bean;
import io.quarkus.elytron.security.runtime.ElytronSecurityDomainManager_Bean;
import io.quarkus.elytron.security.runtime.ElytronSecurityDomainManager_ProducerMethod_getDomain_6ec726b4edd13135bf22b1e3cd9f820db2d7ab6f_Bean;
import io.quarkus.hibernate.validator.runtime.ValidatorProvider_Bean;
import io.quarkus.hibernate.validator.runtime.ValidatorProvider_ProducerMethod_factory_3ae745c1bb12360b4c67caf42a9d566803dbaeb0_Bean;
import io.quarkus.hibernate.validator.runtime.ValidatorProvider_ProducerMethod_validator_5376e53f1915ef8477aaa052d64558786ce95c17_Bean;
import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidationInterceptor_Bean;
import io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport_fa544f17f581a65b92dc53e1750aa88e6889125c_Synthetic_Bean;
import io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyContextLocaleResolver_Bean;
import io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig_bba7b541ccee0483c33eeff92f05a304e275305c_Synthetic_Bean;
import io.quarkus.jackson.runtime.ObjectMapperProducer_Bean;
import io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_7d4fe425e6f58abcbdd78addaab8a43fdb7ab3ae_Bean;
import io.quarkus.micrometer.runtime.ClockProvider_Bean;
import io.quarkus.micrometer.runtime.ClockProvider_ProducerMethod_clock_8aaf4742b6d7aa59a12851b8e73097cf40a0a1c6_Bean;
import io.quarkus.micrometer.runtime.CompositeRegistryCreator_Bean;
import io.quarkus.micrometer.runtime.CompositeRegistryCreator_ProducerMethod_produceRootRegistry_851eb0a9862129dcc6ce4b265f451d7dd745818b_Bean;
import io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration_01d24eb9895b80805cd2bd35a859b8fa5b80f2a1_Synthetic_Bean;
import io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider_Bean;
import io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider_ProducerMethod_metricsHttpClientUriTagFilter_15374b8fff2eef377aaa27647a94fca606cd6099_Bean;
import io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider_ProducerMethod_metricsHttpPushUriTagFilter_04e9e73d861a645150bd66f61340754256df4b4e_Bean;
import io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider_ProducerMethod_metricsHttpServerUriTagFilter_1a65bee99566d9e0cb3d8162e5dfa4d0e58ecf95_Bean;
import io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider_ProducerMethod_metricsHttpWebSocketsUriTagFilter_9964e59abf0c79d138974d926368c8480e652e0f_Bean;
import io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig_2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0_Synthetic_Bean;
import io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig_0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6_Synthetic_Bean;
import io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig_6008069719270a676055092130524f462e66ae37_Synthetic_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProducer_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProducer_ProducerMethod_registry_175af5b8696faf1817eeeaef6da653488258b1bb_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_12075bdce1492077a046dc2e4abf780c74716b53_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_configure_615c7303752023960824e39aa0a2cf4a92e05877_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_durationNamingConvention_9cfb0b2af3ce50f3c9a5cc5892bc804969c4362e_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_namingConvention_3f59274a623fd8f4371321aae6b60f058f520cbf_Bean;
import io.quarkus.mongodb.health.MongoHealthCheck_Bean;
import io.quarkus.mongodb.runtime.MongoClientSupport_7b91c7b8f1e51d42737426730fbdfe1288666f0d_Synthetic_Bean;
import io.quarkus.mongodb.runtime.MongoClients_Bean;
import io.quarkus.mongodb.runtime.MongodbConfig_e6169e0a353725386a3d60b0c9b8bad5cc194712_Synthetic_Bean;
import io.quarkus.oidc.runtime.DefaultTenantConfigResolver_Bean;
import io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache_5114a7d792fc7b22196925794efffe64098169d9_Synthetic_Bean;
import io.quarkus.oidc.runtime.DefaultTokenStateManager_Bean;
import io.quarkus.oidc.runtime.OidcAuthenticationMechanism_Bean;
import io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer_Bean;
import io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_Bean;
import io.quarkus.oidc.runtime.OidcIdentityProvider_Bean;
import io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_Bean;
import io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_Bean;
import io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean;
import io.quarkus.oidc.runtime.TenantConfigBean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_Synthetic_Bean;
import io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver_Bean;
import io.quarkus.resteasy.runtime.SecurityContextFilter_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean;
import io.quarkus.security.runtime.SecurityIdentityProxy_Bean;
import io.quarkus.security.runtime.X509IdentityProvider_Bean;
import io.quarkus.security.spi.runtime.AuthorizationController_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean;
import io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory_Bean;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService_Bean;
import io.quarkus.smallrye.opentracing.runtime.QuarkusSmallRyeTracingDynamicFeature_Bean;
import io.quarkus.smallrye.opentracing.runtime.TracerProducer_Bean;
import io.quarkus.smallrye.opentracing.runtime.TracerProducer_ProducerMethod_tracer_96dadb3d6afa0cccadfe742c3e06ad433737c844_Bean;
import io.quarkus.smallrye.opentracing.runtime.TracingConfig_0a8a63e68d17bd40f5492aff5912c5b6db1b6fe7_Synthetic_Bean;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_Bean;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean;
import io.smallrye.config.inject.ConfigProducer_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean;
import io.smallrye.context.SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.smallrye.health.registry.LivenessHealthRegistry_Bean;
import io.smallrye.health.registry.ReadinessHealthRegistry_Bean;
import io.smallrye.health.registry.StartupHealthRegistry_Bean;
import io.smallrye.health.registry.WellnessHealthRegistry_Bean;
import io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral;
import org.eclipse.microprofile.jwt.Claims;
import org.eclipse.microprofile.openapi.OASFilter_65dcbd64f728cd968c77b7f68856ee661bc9bb62_Synthetic_Bean;
import org.galrarel.server.authn.NessieHttpAuthenticator_Bean;
import org.galrarel.server.authz.CelAccessChecker_Bean;
import org.galrarel.server.authz.CompiledAuthorizationRules_Bean;
import org.galrarel.server.authz.CompiledAuthorizationRules_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05;
import org.galrarel.server.config.QuarkusNessieAuthenticationConfig_10a46ee49ed4f5999d8f189a5ef3dd453ac0c2bb_Synthetic_Bean;
import org.galrarel.server.config.QuarkusNessieAuthorizationConfig_0ca97866ea5e27af15088e5fa91e08dfc77f2fb9_Synthetic_Bean;
import org.galrarel.server.config.QuarkusServerConfig_d817d6674f6dd6b5a719cc3112dd8ea486a5ea96_Synthetic_Bean;
import org.galrarel.server.config.QuarkusVersionStoreAdvancedConfig_3a2f982bb2d377011fd58454ec8a08ccf134c55d_Synthetic_Bean;
import org.galrarel.server.config.VersionStoreConfig_8288a81d81782ff67f89d7dcab63b8fe5ab2d5ae_Synthetic_Bean;
import org.galrarel.server.config.VersionStoreConfig_RocksVersionStoreConfig_90172bf2d6038a8ad637d7ecff4355df4556d4ad_Synthetic_Bean;
import org.galrarel.server.filters.SinglePageAppRoutingFilter_Bean;
import org.galrarel.server.providers.ConfigurableVersionStoreFactory_Bean;
import org.galrarel.server.providers.ConfigurableVersionStoreFactory_Observer_Synthetic_9c91026bbb24cf153602c572e367ecfc1d501bb6;
import org.galrarel.server.providers.ConfigurableVersionStoreFactory_ProducerMethod_getVersionStore_87c12e871dca07f050a03378009c8ee309bb7e59_Bean;
import org.galrarel.server.providers.DynamoDatabaseAdapterBuilder_Bean;
import org.galrarel.server.providers.InmemoryDatabaseAdapterBuilder_Bean;
import org.galrarel.server.providers.MongoDatabaseAdapterBuilder_Bean;
import org.galrarel.server.providers.RegisterObjectMapper_Bean;
import org.galrarel.server.providers.ResteasyExceptionMapper_Bean;
import org.galrarel.server.providers.RocksDatabaseAdapterBuilder_Bean;
import org.galrarel.services.rest.NessieExceptionMapper_Bean;
import org.galrarel.services.rest.NessieJaxRsJsonMappingExceptionMapper_Bean;
import org.galrarel.services.rest.NessieJaxRsJsonParseExceptionMapper_Bean;
import org.galrarel.services.rest.RestConfigResource_Bean;
import org.galrarel.services.rest.RestContentResource_Bean;
import org.galrarel.services.rest.RestTreeResource_Bean;
import org.galrarel.services.rest.ValidationExceptionMapper_Bean;

import software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder_f93e8ddb5754829c6d71e99e0eb32016869fc991_Synthetic_Bean;

/**
 * The class has no fields, so it holds no state between calls. Each call to getComponents builds
 * new bean, observer and descriptor objects from scratch, and two calls give two unrelated sets of
 * objects.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Returns a new Components on each call and caches nothing. The steps must stay in this order:
     * beans first, because both the wiring and the observer list read back from the map; then the
     * removed-bean lists; then the merge and the final constructor call. If any class in the
     * descriptor blocks fails to load or initialize, the method ends by throwing and no Components
     * is returned.
     */
    @Override
    @SuppressWarnings("all")
    public Components getComponents() {
        // Serves both as the store for the result and as the lookup table for wiring. Because it
        // is a HashMap, it keeps no insertion order, so the final beans1.values() comes out in
        // hash order and not in the order of the puts. A second put under an id already present
        // would replace the first bean, and only the later object would reach the result.
        Map beans1 = new HashMap();
        // Beans built with no arguments depend on no other entry. They only need to be put before
        // their first reader. This one is read back by the root-registry producer-method bean
        // further down.
        beans1.put("ffb93248f04c1128b36db6fa2182aed9fa36a694", new CompositeRegistryCreator_Bean());
        // Synthetic beans, whose class names end in _Synthetic_Bean, are also built with no
        // arguments here. Several are read back later as dependencies. This one becomes the second
        // supplier of the object-mapper producer-method bean.
        beans1.put("bba7b541ccee0483c33eeff92f05a304e275305c",
                new JacksonBuildTimeConfig_bba7b541ccee0483c33eeff92f05a304e275305c_Synthetic_Bean());
        // Read back twice: as the only supplier of CompiledAuthorizationRules_Bean, and as the
        // first supplier of CelAccessChecker_Bean. Both readers therefore get the very same
        // object.
        beans1.put("0ca97866ea5e27af15088e5fa91e08dfc77f2fb9",
                new QuarkusNessieAuthorizationConfig_0ca97866ea5e27af15088e5fa91e08dfc77f2fb9_Synthetic_Bean());
        // Read back only as the second supplier of MongoClients_Bean, which pairs it with the
        // Mongo config entry.
        beans1.put("7b91c7b8f1e51d42737426730fbdfe1288666f0d",
                new MongoClientSupport_7b91c7b8f1e51d42737426730fbdfe1288666f0d_Synthetic_Bean());
        // Read back only by the getAllThreadContext producer-method bean near the end of the bean
        // list.
        beans1.put("ebd8d2e234fe30ef91ad56fbe22532708a21ec71", new SmallRyeContextPropagationProvider_Bean());
        // Read back only by the tracer producer-method bean. That reader sits far below, which the
        // map lookup allows as long as the put happens first.
        beans1.put("973a1beddeae237cee4e617764c3aa39ccd87595", new TracerProducer_Bean());
        beans1.put("00051f68b6398b2903c1d09f090a397ef70c8e8d", new PrometheusMeterRegistryProducer_Bean());
        beans1.put("14ef45db79237e8af793e0f61114558e42c1315a", new ClockProvider_Bean());
        // Read back twice: as the second supplier of DefaultTenantConfigResolver_Bean and as the
        // second supplier of OidcConfigurationMetadataProducer_Bean.
        beans1.put("db1a9da4c1df4426bbea69cb152051caf53ae9c3",
                new TenantConfigBean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_Synthetic_Bean());
        // Read back four times: by the mutiny, eventbus and mutinyEventBus producer-method beans,
        // each time as the first supplier, and by the undeployVerticles observer. That observer
        // step is why the observer list has to be built after this put.
        beans1.put("26151128ac38f9bc3bae39c3d74d2b62ff51e516", new VertxProducer_Bean());
        beans1.put("65dcbd64f728cd968c77b7f68856ee661bc9bb62",
                new OASFilter_65dcbd64f728cd968c77b7f68856ee661bc9bb62_Synthetic_Bean());
        // Read back only by the ipm producer-method bean. That bean in turn feeds the security
        // chain wired later, so this put is the root of that chain.
        beans1.put("bf95b11b50e8ebfa6249399d0da133fd4dca1905", new IdentityProviderManagerCreator_Bean());
        // This put must precede the first wiring step below, which reads this id to build
        // HttpMeterFilterProvider_Bean. If it came after, get would return null and the null would
        // be passed on.
        beans1.put("01d24eb9895b80805cd2bd35a859b8fa5b80f2a1",
                new HttpBinderConfiguration_01d24eb9895b80805cd2bd35a859b8fa5b80f2a1_Synthetic_Bean());
        // Read back only as the first supplier of HttpAuthorizer_Bean.
        beans1.put("95c75cc35d8f7066185a00c5635e8717de3eed69", new AuthorizationController_Bean());
        // Read back only as the second supplier of RocksDatabaseAdapterBuilder_Bean.
        beans1.put("90172bf2d6038a8ad637d7ecff4355df4556d4ad",
                new VersionStoreConfig_RocksVersionStoreConfig_90172bf2d6038a8ad637d7ecff4355df4556d4ad_Synthetic_Bean());
        // Read back only as the first supplier of ConfigurableVersionStoreFactory_Bean, which
        // pairs it with the server config entry.
        beans1.put("8288a81d81782ff67f89d7dcab63b8fe5ab2d5ae",
                new VersionStoreConfig_8288a81d81782ff67f89d7dcab63b8fe5ab2d5ae_Synthetic_Bean());
        // Read back only as the second supplier of the configure producer-method bean of
        // PrometheusMeterRegistryProvider.
        beans1.put("6008069719270a676055092130524f462e66ae37",
                new PrometheusRuntimeConfig_6008069719270a676055092130524f462e66ae37_Synthetic_Bean());
        // Read back only by the getDomain producer-method bean.
        beans1.put("71f9f0fc3b5d28e6fec31398e8dd692ff752d8df", new ElytronSecurityDomainManager_Bean());
        // Read back three times: by QuarkusAsyncHealthCheckFactory_Bean as its first supplier, and
        // by the mutiny and eventbus producer-method beans as their second supplier.
        beans1.put("7c31d5064e6d5db248fafa10f188ca6323f3f983",
                new Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean());
        // Read back only as the first supplier of the objectMapper producer-method bean.
        beans1.put("caf3f172e85075fd3a1f1cb884d3dc311da0636f", new ObjectMapperProducer_Bean());
        // Read back by four producer-method beans, each as its only supplier: getIntegerValue,
        // produceStringConfigProperty, getConfig and produceBooleanConfigProperty. All four share
        // this one object.
        beans1.put("6e980d12296da10b0091be87bd6d39b111ac5923", new ConfigProducer_Bean());
        // Read back by four producer-method beans, each as its first or only supplier:
        // collectorRegistry, configure, durationNamingConvention and namingConvention.
        beans1.put("9c7e865bd864c38e9fb973f1d31dd14a34b50d24", new PrometheusMeterRegistryProvider_Bean());
        // Read back only as the second supplier of NessieHttpAuthenticator_Bean.
        beans1.put("10a46ee49ed4f5999d8f189a5ef3dd453ac0c2bb",
                new QuarkusNessieAuthenticationConfig_10a46ee49ed4f5999d8f189a5ef3dd453ac0c2bb_Synthetic_Bean());
        // Read back only by QuarkusSmallRyeTracingDynamicFeature_Bean.
        beans1.put("0a8a63e68d17bd40f5492aff5912c5b6db1b6fe7",
                new TracingConfig_0a8a63e68d17bd40f5492aff5912c5b6db1b6fe7_Synthetic_Bean());
        // Starts the wiring pattern used for every dependent bean below. The earlier object is
        // looked up by id, kept in a local Object variable, and cast to raw Supplier at the
        // constructor call. If an id were missing, get would return null and the cast of null
        // would succeed, so the gap would pass into the constructor unnoticed. If the stored
        // object were not a Supplier, the cast would throw ClassCastException.
        java.lang.Object producer = beans1.get("01d24eb9895b80805cd2bd35a859b8fa5b80f2a1");
        // Read back by four tag-filter producer-method beans further down (web sockets, client,
        // server and push), each time as the first supplier.
        beans1.put("edd4f3e977fdd224a1df2ae52af734138d40e038",
                new HttpMeterFilterProvider_Bean((Supplier) producer));
        // The producer variable is reused for each step and simply overwritten. Each step
        // therefore reads only the value it assigned just before. In the shown wiring, a bean
        // whose class name contains _ProducerMethod_ always gets, as its first supplier, the
        // object stored for the matching _Bean class.
        producer = beans1.get("14ef45db79237e8af793e0f61114558e42c1315a");
        // Read back later as the fourth supplier of the Prometheus registry producer-method bean.
        beans1.put("952d2fa2777de68c38a9076b50e7da459d90428e",
                new ClockProvider_ProducerMethod_clock_8aaf4742b6d7aa59a12851b8e73097cf40a0a1c6_Bean(
                        (Supplier) producer));
        // Read back by the validator and factory producer-method beans, each as its only supplier.
        beans1.put("2add03542ce385de9ae43b9b37d1137370f8aaf2", new ValidatorProvider_Bean());
        // Read back only as the first supplier of JaxrsEndPointValidationInterceptor_Bean.
        beans1.put("fa544f17f581a65b92dc53e1750aa88e6889125c",
                new ResteasyConfigSupport_fa544f17f581a65b92dc53e1750aa88e6889125c_Synthetic_Bean());
        // Read back four times, each as the first supplier of a database adapter builder: Rocks,
        // Mongo, Dynamo and Inmemory.
        beans1.put("3a2f982bb2d377011fd58454ec8a08ccf134c55d",
                new QuarkusVersionStoreAdvancedConfig_3a2f982bb2d377011fd58454ec8a08ccf134c55d_Synthetic_Bean());
        // Read back by the client and asyncClient producer-method beans, each as its only
        // supplier.
        beans1.put("25d9bced390e62c3cd978e976a211158555d422f", new DynamodbClientProducer_Bean());
        // Read back only by the getCurrent producer-method bean. That bean in turn feeds
        // getCurrentRequest.
        beans1.put("9260aa608251c44230eeb9b234f605844a7622bf", new CurrentVertxRequest_Bean());
        // Read back three times, each as the second supplier of a tag-filter producer-method bean:
        // web sockets, server and push. The client filter reads the HttpClientConfig entry
        // instead.
        beans1.put("0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6",
                new HttpServerConfig_0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6_Synthetic_Bean());
        beans1.put("644cfbcdf9c6f343806516ad6195202eaf01fa5a", new CurrentRequestProducer_Bean());
        // Needs PrometheusMeterRegistryProvider_Bean, which is put above. The resulting bean is
        // read back later as the third supplier of the Prometheus registry bean.
        producer = beans1.get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24");
        beans1.put("f9e59e2e0ef393d38d230f23feb2e42698e30f5f",
                new PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_12075bdce1492077a046dc2e4abf780c74716b53_Bean(
                        (Supplier) producer));
        // Read back nine times: by ConfigurableVersionStoreFactory_Bean as its second supplier,
        // and as the first or only supplier of both REST resources, RestConfigResource and five
        // exception mappers.
        beans1.put("d817d6674f6dd6b5a719cc3112dd8ea486a5ea96",
                new QuarkusServerConfig_d817d6674f6dd6b5a719cc3112dd8ea486a5ea96_Synthetic_Bean());
        // Read back only as the first supplier of MongoClients_Bean.
        beans1.put("e6169e0a353725386a3d60b0c9b8bad5cc194712",
                new MongodbConfig_e6169e0a353725386a3d60b0c9b8bad5cc194712_Synthetic_Bean());
        // Read back only as the seventh supplier of SmallRyeHealthReporter_Bean.
        producer = beans1.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        beans1.put("7614d554465a42123af466f0ff9687b05f2d2ff7",
                new ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean(
                        (Supplier) producer));
        // First link of a three-step chain. The authorization config is put near the top, these
        // compiled rules read it, and CelAccessChecker_Bean later reads both of them.
        producer = beans1.get("0ca97866ea5e27af15088e5fa91e08dfc77f2fb9");
        beans1.put("21fca1f3efb7246cb4951729c8ae8ec080f1f657",
                new CompiledAuthorizationRules_Bean((Supplier) producer));
        // Read back only as the second supplier of the client tag-filter producer-method bean.
        beans1.put("2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0",
                new HttpClientConfig_2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0_Synthetic_Bean());
        // Read back by NessieHttpAuthenticator_Bean (twice), SecurityIdentityAssociation_Bean,
        // HttpAuthenticator_Bean and HttpAuthorizer_Bean. A change to this entry reaches each of
        // them.
        producer = beans1.get("bf95b11b50e8ebfa6249399d0da133fd4dca1905");
        beans1.put("37649690a7c829cbe64bf9c20b28df60672899be",
                new IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean(
                        (Supplier) producer));
        // Read back four times: by QuarkusAsyncHealthCheckFactory_Bean and
        // MongoDatabaseAdapterBuilder_Bean as their second supplier, by
        // SmallRyeHealthReporter_Bean as its third, and by DefaultRoleDecoder_Bean as its only
        // supplier.
        producer = beans1.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        beans1.put("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89",
                new ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean(
                        (Supplier) producer));
        // With two or more dependencies, the arguments are positional. All of them are raw
        // Supplier, so the compiler cannot catch two swapped variables. Here the version store
        // config must go first and the server config second.
        producer = beans1.get("8288a81d81782ff67f89d7dcab63b8fe5ab2d5ae");
        java.lang.Object producer2 = beans1.get("d817d6674f6dd6b5a719cc3112dd8ea486a5ea96");
        // Read back only by the getVersionStore producer-method bean.
        beans1.put("baa6e231c5764bd48211e8e8d01c536cc58b44ac",
                new ConfigurableVersionStoreFactory_Bean((Supplier) producer, (Supplier) producer2));
        // The producer and producer3 lookups use the same id. NessieHttpAuthenticator_Bean
        // therefore receives one and the same ipm producer-method object as its first and third
        // supplier, with the authentication config as its second.
        producer = beans1.get("37649690a7c829cbe64bf9c20b28df60672899be");
        producer2 = beans1.get("10a46ee49ed4f5999d8f189a5ef3dd453ac0c2bb");
        java.lang.Object producer3 = beans1.get("37649690a7c829cbe64bf9c20b28df60672899be");
        // Read back only as the second supplier of HttpAuthorizer_Bean.
        beans1.put("a879ae5ad94411eaeae3dd64befdec3ea577d371",
                new NessieHttpAuthenticator_Bean((Supplier) producer, (Supplier) producer2, (Supplier) producer3));
        // Takes the VertxProducer bean first and the Vertx synthetic bean second. The result is
        // read back as the second supplier of the mutinyEventBus producer-method bean, so this put
        // must stay above it.
        producer = beans1.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        producer2 = beans1.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        beans1.put("34fb3aad379eaf11b2702022450ef49495a58440",
                new VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean(
                        (Supplier) producer, (Supplier) producer2));
        // Read back as the second supplier of the Prometheus registry bean. That makes this entry
        // one hop in a chain that starts at PrometheusMeterRegistryProvider_Bean and the
        // PrometheusRuntimeConfig entry.
        producer = beans1.get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24");
        producer2 = beans1.get("6008069719270a676055092130524f462e66ae37");
        beans1.put("ea07253412252b0ad993bc7ed2d9bf2754ee2d12",
                new PrometheusMeterRegistryProvider_ProducerMethod_configure_615c7303752023960824e39aa0a2cf4a92e05877_Bean(
                        (Supplier) producer, (Supplier) producer2));
        // Read back only as the second supplier of OpenApiDocumentService_Bean.
        producer = beans1.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        beans1.put("002b4005ce13ded6ce24478bf8071d6bd749af1f",
                new ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean(
                        (Supplier) producer));
        // Takes the Vertx synthetic bean and the string config-property producer-method bean. Its
        // result is read back by four health registries, each as its only supplier, and by
        // SmallRyeHealthReporter_Bean as its first supplier.
        producer = beans1.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        producer2 = beans1.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        beans1.put("3112ce9aca99565388835244469cf975bcc00e23",
                new QuarkusAsyncHealthCheckFactory_Bean((Supplier) producer, (Supplier) producer2));
        // Read back only by QuarkusObjectMapperContextResolver_Bean.
        producer = beans1.get("caf3f172e85075fd3a1f1cb884d3dc311da0636f");
        producer2 = beans1.get("bba7b541ccee0483c33eeff92f05a304e275305c");
        beans1.put("8b369a3748547f0adb7fefa4c3c17b7aeb4c92d2",
                new ObjectMapperProducer_ProducerMethod_objectMapper_7d4fe425e6f58abcbdd78addaab8a43fdb7ab3ae_Bean(
                        (Supplier) producer, (Supplier) producer2));
        // Read back only as the second supplier of JaxrsEndPointValidationInterceptor_Bean.
        producer = beans1.get("2add03542ce385de9ae43b9b37d1137370f8aaf2");
        beans1.put("abbe9edf6c846f89e1a01c995c1415d62c4926e2",
                new ValidatorProvider_ProducerMethod_validator_5376e53f1915ef8477aaa052d64558786ce95c17_Bean(
                        (Supplier) producer));
        // Read back only as the second supplier of the getCurrentRequest producer-method bean.
        producer = beans1.get("9260aa608251c44230eeb9b234f605844a7622bf");
        beans1.put("829d4c411ba464dc4404d780931853771c3a2740",
                new CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(
                        (Supplier) producer));
        // Read back twice: as the first supplier of DefaultTenantConfigResolver_Bean and as the
        // second supplier of SmallRyeHealthReporter_Bean.
        producer = beans1.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        beans1.put("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2",
                new ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean(
                        (Supplier) producer));
        // Read back only as the second supplier of DynamoDatabaseAdapterBuilder_Bean.
        producer = beans1.get("25d9bced390e62c3cd978e976a211158555d422f");
        beans1.put("d26d0b7526dcf91b50a94d934f12455f42cc6f82",
                new DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_Bean(
                        (Supplier) producer));
        // Second link of a security chain: IdentityProviderManagerCreator_Bean, then ipm, then
        // this bean, then SecurityIdentityProxy_Bean. This bean is also read by
        // SecurityContextFilter_Bean and by the principal producer-method bean.
        producer = beans1.get("37649690a7c829cbe64bf9c20b28df60672899be");
        beans1.put("aba1c02763d7b5960e5b4bb68a012c84567f5f56",
                new SecurityIdentityAssociation_Bean((Supplier) producer));
        // Reads the authorization config as its first supplier and the compiled rules as its
        // second. The rules are put above, so the lookup finds them. The result is read back as
        // the third supplier of both REST resources.
        producer = beans1.get("0ca97866ea5e27af15088e5fa91e08dfc77f2fb9");
        producer2 = beans1.get("21fca1f3efb7246cb4951729c8ae8ec080f1f657");
        beans1.put("3e7926384a3ebb106bc2b5f0f1d4271c4a33faab",
                new CelAccessChecker_Bean((Supplier) producer, (Supplier) producer2));
        // Four health registries take the same async health-check factory object as their only
        // supplier. SmallRyeHealthReporter_Bean reads all four back later at fixed positions:
        // wellness eighth, liveness fourth, readiness fifth and startup sixth.
        producer = beans1.get("3112ce9aca99565388835244469cf975bcc00e23");
        beans1.put("fa5f80a4c03dc4eb87903e7fc6f919efad394997",
                new WellnessHealthRegistry_Bean((Supplier) producer));
        producer = beans1.get("3112ce9aca99565388835244469cf975bcc00e23");
        beans1.put("fe001ea39522cf1b4389c03c7793eaddff41b8e3",
                new LivenessHealthRegistry_Bean((Supplier) producer));
        producer = beans1.get("3112ce9aca99565388835244469cf975bcc00e23");
        beans1.put("12876ccbd77bc29bbf0f232613c8bb8ed37da02e",
                new ReadinessHealthRegistry_Bean((Supplier) producer));
        // Read back twice: by OidcAuthenticationMechanism_Bean and by OidcIdentityProvider_Bean,
        // each as its only supplier.
        producer = beans1.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        producer2 = beans1.get("db1a9da4c1df4426bbea69cb152051caf53ae9c3");
        beans1.put("ad4deb107bee08c9e03b4590711c2fb08198ddc3",
                new DefaultTenantConfigResolver_Bean((Supplier) producer, (Supplier) producer2));
        // Depends on ConfigurableVersionStoreFactory_Bean, which in turn depends on two config
        // entries. The result is read back as the second supplier of both REST resources.
        producer = beans1.get("baa6e231c5764bd48211e8e8d01c536cc58b44ac");
        beans1.put("88f43d01a4e9493ba23affe327a33a3a5b8234c0",
                new ConfigurableVersionStoreFactory_ProducerMethod_getVersionStore_87c12e871dca07f050a03378009c8ee309bb7e59_Bean(
                        (Supplier) producer));
        producer = beans1.get("3112ce9aca99565388835244469cf975bcc00e23");
        beans1.put("31402479e5b1e2a03ee6e4db13c67666fbd7e11b",
                new StartupHealthRegistry_Bean((Supplier) producer));
        // Read back as the fourth supplier of both REST resources. Worked trace: this bean reads
        // ResteasyConfigSupport first and the validator producer-method bean second, and that
        // validator bean reads ValidatorProvider_Bean.
        producer = beans1.get("fa544f17f581a65b92dc53e1750aa88e6889125c");
        producer2 = beans1.get("abbe9edf6c846f89e1a01c995c1415d62c4926e2");
        beans1.put("88794543a5dab8377d0431a919f007055f763e69",
                new JaxrsEndPointValidationInterceptor_Bean((Supplier) producer, (Supplier) producer2));
        // Third link of the security chain. The result is read back by
        // OidcJsonWebTokenProducer_Bean, OidcConfigurationMetadataProducer_Bean,
        // OidcTokenCredentialProducer_Bean and SecurityContextFilter_Bean.
        producer = beans1.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56");
        beans1.put("3fe7767cea7608ae785d5ac61e84fcc0f58d1622",
                new SecurityIdentityProxy_Bean((Supplier) producer));
        producer = beans1.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
        beans1.put("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216", new OidcJsonWebTokenProducer_Bean((Supplier) producer));
        producer = beans1.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
        producer2 = beans1.get("db1a9da4c1df4426bbea69cb152051caf53ae9c3");
        beans1.put("e45c8e303edf247e1d082c9a6a35217c9610c7b7",
                new OidcConfigurationMetadataProducer_Bean((Supplier) producer, (Supplier) producer2));
        // Read back by five producer-method beans, each as its only supplier:
        // currentTokenIntrospection, currentRefreshToken, currentIdToken, currentUserInfo and
        // currentAccessToken.
        producer = beans1.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
        beans1.put("d4e74ae86621eb08a0ba68b1c0766b301d188517",
                new OidcTokenCredentialProducer_Bean((Supplier) producer));
        // Takes the advanced version store config first and the Rocks version store config second.
        producer = beans1.get("3a2f982bb2d377011fd58454ec8a08ccf134c55d");
        producer2 = beans1.get("90172bf2d6038a8ad637d7ecff4355df4556d4ad");
        beans1.put("db16c0e85e1c7e27b5122e88596f32f0280f7b7a",
                new RocksDatabaseAdapterBuilder_Bean((Supplier) producer, (Supplier) producer2));
        // This bean and the other argument-free beans placed among the wired ones are not read
        // back anywhere in this method. Their position only affects where they are created, not
        // what they receive.
        beans1.put("fa01c1511a5093e7091f7f1aaf486740f49a1ec2",
                new RegisterSerializersAndDeserializersCustomizer_Bean());
        // Takes the server config as its only supplier.
        producer = beans1.get("d817d6674f6dd6b5a719cc3112dd8ea486a5ea96");
        beans1.put("3b28b35b040fe9af2bbee34907a6a01ac0f900c1", new RestConfigResource_Bean((Supplier) producer));
        // producer4 and producer5 are declared at this step and reused by later ones, so their
        // values change between steps. The arguments, in order, are the server config,
        // getVersionStore, CelAccessChecker and the validation interceptor.
        producer = beans1.get("d817d6674f6dd6b5a719cc3112dd8ea486a5ea96");
        producer2 = beans1.get("88f43d01a4e9493ba23affe327a33a3a5b8234c0");
        java.lang.Object producer4 = beans1.get("3e7926384a3ebb106bc2b5f0f1d4271c4a33faab");
        java.lang.Object producer5 = beans1.get("88794543a5dab8377d0431a919f007055f763e69");
        beans1.put("1d52b63e7de7f4e0c4526a2ee0d513b48dfdcc31",
                new RestTreeResource_Bean((Supplier) producer, (Supplier) producer2, (Supplier) producer4,
                        (Supplier) producer5));
        // Takes the server config as its only supplier.
        producer = beans1.get("d817d6674f6dd6b5a719cc3112dd8ea486a5ea96");
        beans1.put("a78b44c3c6f226f39de6c2527bb2efa920ef0f64", new ResteasyExceptionMapper_Bean((Supplier) producer));
        // Takes the advanced config first and the string config-property producer-method bean
        // second.
        producer = beans1.get("3a2f982bb2d377011fd58454ec8a08ccf134c55d");
        producer2 = beans1.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        beans1.put("c88f5e4cfe314140e8d8679222df4597b85a455b",
                new MongoDatabaseAdapterBuilder_Bean((Supplier) producer, (Supplier) producer2));
        // Takes DefaultTenantConfigResolver_Bean, which was put above, as its only supplier.
        producer = beans1.get("ad4deb107bee08c9e03b4590711c2fb08198ddc3");
        beans1.put("f8992592a95b9655a9e9ffaf405c704a8f0593cb", new OidcAuthenticationMechanism_Bean((Supplier) producer));
        beans1.put("d96b52b02f005c565c5f929aa8805b982e04d476", new DefaultTokenStateManager_Bean());
        beans1.put("60c775d4342f68532d73372eca73362c48bb096e", new MongoHealthCheck_Bean());
        beans1.put("594a7f70391c98c55bf76a1f79673131fe6a0dec", new RegisterObjectMapper_Bean());
        // Takes the ipm producer-method bean as its only supplier.
        producer = beans1.get("37649690a7c829cbe64bf9c20b28df60672899be");
        beans1.put("d464dbe1801605d19672b28af98d864be3ecec15", new HttpAuthenticator_Bean((Supplier) producer));
        beans1.put("ddad7f077667c90478e321914d2342ce71837c57", new SinglePageAppRoutingFilter_Bean());
        // Takes the advanced config first and the DynamoDB client producer-method bean second.
        // That client bean reads DynamodbClientProducer_Bean.
        producer = beans1.get("3a2f982bb2d377011fd58454ec8a08ccf134c55d");
        producer2 = beans1.get("d26d0b7526dcf91b50a94d934f12455f42cc6f82");
        beans1.put("77bc6a15c44ea71abe92227df12acdda5baacc12",
                new DynamoDatabaseAdapterBuilder_Bean((Supplier) producer, (Supplier) producer2));
        beans1.put("9da2729e68d675a9ef5ce0d8a7169968b3905185", new X509IdentityProvider_Bean());
        // Takes the Mongo config first and MongoClientSupport second. Both are put near the top.
        producer = beans1.get("e6169e0a353725386a3d60b0c9b8bad5cc194712");
        producer2 = beans1.get("7b91c7b8f1e51d42737426730fbdfe1288666f0d");
        beans1.put("3ac0990329a61a1ef174bb3ae3b9fe75cbd560aa",
                new MongoClients_Bean((Supplier) producer, (Supplier) producer2));
        producer = beans1.get("ad4deb107bee08c9e03b4590711c2fb08198ddc3");
        beans1.put("3c8eb0db4bc925cb1702d4af5a15e45b948511e4", new OidcIdentityProvider_Bean((Supplier) producer));
        producer = beans1.get("d817d6674f6dd6b5a719cc3112dd8ea486a5ea96");
        beans1.put("d7af4f4daae5e5928d072134e323ed533a80b0d6", new ValidationExceptionMapper_Bean((Supplier) producer));
        // Reassigns all four variables and so repeats the same four dependencies in the same order
        // as the tree resource. A change to one resource's wiring would need the same change here
        // to keep them alike.
        producer = beans1.get("d817d6674f6dd6b5a719cc3112dd8ea486a5ea96");
        producer2 = beans1.get("88f43d01a4e9493ba23affe327a33a3a5b8234c0");
        producer4 = beans1.get("3e7926384a3ebb106bc2b5f0f1d4271c4a33faab");
        producer5 = beans1.get("88794543a5dab8377d0431a919f007055f763e69");
        beans1.put("968076a27e2df4038e33770e31fcb1d8b9f6f140",
                new RestContentResource_Bean((Supplier) producer, (Supplier) producer2, (Supplier) producer4,
                        (Supplier) producer5));
        // Eight positional suppliers, in order: the async health-check factory, the boolean and
        // string config-property beans, the liveness, readiness and startup registries, the
        // integer-value bean and the wellness registry. producer6 to producer9 are used only at
        // this step.
        producer = beans1.get("3112ce9aca99565388835244469cf975bcc00e23");
        producer2 = beans1.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        producer4 = beans1.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        producer5 = beans1.get("fe001ea39522cf1b4389c03c7793eaddff41b8e3");
        java.lang.Object producer6 = beans1.get("12876ccbd77bc29bbf0f232613c8bb8ed37da02e");
        java.lang.Object producer7 = beans1.get("31402479e5b1e2a03ee6e4db13c67666fbd7e11b");
        java.lang.Object producer8 = beans1.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        java.lang.Object producer9 = beans1.get("fa5f80a4c03dc4eb87903e7fc6f919efad394997");
        beans1.put("33f68fc5dcbad20b8b7391bf05d322785d0983fe",
                new SmallRyeHealthReporter_Bean((Supplier) producer, (Supplier) producer2, (Supplier) producer4,
                        (Supplier) producer5, (Supplier) producer6, (Supplier) producer7, (Supplier) producer8,
                        (Supplier) producer9));
        // Takes only the advanced config.
        producer = beans1.get("3a2f982bb2d377011fd58454ec8a08ccf134c55d");
        beans1.put("64d7365dcfbbf48559df256a3752086a6cd71f8d",
                new InmemoryDatabaseAdapterBuilder_Bean((Supplier) producer));
        beans1.put("5ad8da210e90845781a78832499cfe5dd2c3dafa", new ResteasyContextLocaleResolver_Bean());
        producer = beans1.get("d817d6674f6dd6b5a719cc3112dd8ea486a5ea96");
        beans1.put("0a5b9a0da1cbea5e0032eeb3a85aaffed2108815",
                new NessieJaxRsJsonMappingExceptionMapper_Bean((Supplier) producer));
        // Takes the string config-property producer-method bean as its only supplier.
        producer = beans1.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        beans1.put("51a7ac2979dc9c464f644bf406e1247be1611ad3", new DefaultRoleDecoder_Bean((Supplier) producer));
        // Takes AuthorizationController_Bean first, NessieHttpAuthenticator_Bean second and the
        // ipm producer-method bean third. The ipm bean therefore reaches this authorizer both
        // directly and through the authenticator.
        producer = beans1.get("95c75cc35d8f7066185a00c5635e8717de3eed69");
        producer2 = beans1.get("a879ae5ad94411eaeae3dd64befdec3ea577d371");
        producer4 = beans1.get("37649690a7c829cbe64bf9c20b28df60672899be");
        beans1.put("2e93f0e50cf71586f5bc8dacf29ec0b460d46a13",
                new HttpAuthorizer_Bean((Supplier) producer, (Supplier) producer2, (Supplier) producer4));
        // Takes the tracing config as its only supplier.
        producer = beans1.get("0a8a63e68d17bd40f5492aff5912c5b6db1b6fe7");
        beans1.put("bfaa28475249c889d9a05cda75b4973c1537748c",
                new QuarkusSmallRyeTracingDynamicFeature_Bean((Supplier) producer));
        // Takes SecurityIdentityAssociation_Bean first and SecurityIdentityProxy_Bean second.
        producer = beans1.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56");
        producer2 = beans1.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
        beans1.put("b0199774d40f61a31a7759e187d375cf907da6a2",
                new SecurityContextFilter_Bean((Supplier) producer, (Supplier) producer2));
        // Takes the OASFilter synthetic bean first and the getConfig producer-method bean second.
        producer = beans1.get("65dcbd64f728cd968c77b7f68856ee661bc9bb62");
        producer2 = beans1.get("002b4005ce13ded6ce24478bf8071d6bd749af1f");
        beans1.put("957542775937a949171db7a161b0fe6392bf6a7b",
                new OpenApiDocumentService_Bean((Supplier) producer, (Supplier) producer2));
        producer = beans1.get("d817d6674f6dd6b5a719cc3112dd8ea486a5ea96");
        beans1.put("d020053ea98330ce240122924e35aa4b67e4a2a9", new NessieExceptionMapper_Bean((Supplier) producer));
        // Takes the objectMapper producer-method bean, which itself reads
        // ObjectMapperProducer_Bean and the Jackson build-time config.
        producer = beans1.get("8b369a3748547f0adb7fefa4c3c17b7aeb4c92d2");
        beans1.put("cbba353b3c7a0af2446e2b6ef595047923f869bd",
                new QuarkusObjectMapperContextResolver_Bean((Supplier) producer));
        producer = beans1.get("d817d6674f6dd6b5a719cc3112dd8ea486a5ea96");
        beans1.put("3c6de09250e069dbf97d43da7e082f9b4336f4a2",
                new NessieJaxRsJsonParseExceptionMapper_Bean((Supplier) producer));
        // Depends on four entries that are all put above: the producer bean, configure,
        // collectorRegistry and clock. Tracing one of them, configure reads
        // PrometheusMeterRegistryProvider_Bean and PrometheusRuntimeConfig, so this bean sits at
        // least three hops from the first puts.
        producer = beans1.get("00051f68b6398b2903c1d09f090a397ef70c8e8d");
        producer2 = beans1.get("ea07253412252b0ad993bc7ed2d9bf2754ee2d12");
        producer4 = beans1.get("f9e59e2e0ef393d38d230f23feb2e42698e30f5f");
        producer5 = beans1.get("952d2fa2777de68c38a9076b50e7da459d90428e");
        beans1.put("eb1aa92ff32b0450beddba782e41e3ef30feae99",
                new PrometheusMeterRegistryProducer_ProducerMethod_registry_175af5b8696faf1817eeeaef6da653488258b1bb_Bean(
                        (Supplier) producer, (Supplier) producer2, (Supplier) producer4, (Supplier) producer5));
        producer = beans1.get("d4e74ae86621eb08a0ba68b1c0766b301d188517");
        beans1.put("452437f7998c9d6e611fb4d96933d7187267b50e",
                new OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_Bean(
                        (Supplier) producer));
        // The web sockets, server and push filters all pair HttpMeterFilterProvider_Bean with the
        // HttpServerConfig entry. The client filter pairs it with the HttpClientConfig entry
        // instead.
        producer = beans1.get("edd4f3e977fdd224a1df2ae52af734138d40e038");
        producer2 = beans1.get("0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6");
        beans1.put("9f394040bc75acc522f1e9cde6b624fdf12f3183",
                new HttpMeterFilterProvider_ProducerMethod_metricsHttpWebSocketsUriTagFilter_9964e59abf0c79d138974d926368c8480e652e0f_Bean(
                        (Supplier) producer, (Supplier) producer2));
        // Takes CompositeRegistryCreator_Bean, the first bean put into the map.
        producer = beans1.get("ffb93248f04c1128b36db6fa2182aed9fa36a694");
        beans1.put("7c80d08f2524cc3cf5048fc567d0b7cf651e33cf",
                new CompositeRegistryCreator_ProducerMethod_produceRootRegistry_851eb0a9862129dcc6ce4b265f451d7dd745818b_Bean(
                        (Supplier) producer));
        producer = beans1.get("25d9bced390e62c3cd978e976a211158555d422f");
        beans1.put("5c93e679de4d0401b452d6e5306062e25b1349d8",
                new DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_Bean(
                        (Supplier) producer));
        // Takes SecurityIdentityAssociation_Bean as its only supplier.
        producer = beans1.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56");
        beans1.put("6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0",
                new SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean(
                        (Supplier) producer));
        producer = beans1.get("edd4f3e977fdd224a1df2ae52af734138d40e038");
        producer2 = beans1.get("2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0");
        beans1.put("8d3e9b76032e6aff9fbf44fd750c27d139b90cfe",
                new HttpMeterFilterProvider_ProducerMethod_metricsHttpClientUriTagFilter_15374b8fff2eef377aaa27647a94fca606cd6099_Bean(
                        (Supplier) producer, (Supplier) producer2));
        producer = beans1.get("d4e74ae86621eb08a0ba68b1c0766b301d188517");
        beans1.put("a58c4b8cb4c8ebd98415b0ad38554d62bcbf3fd4",
                new OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean(
                        (Supplier) producer));
        // Takes SmallRyeContextPropagationProvider_Bean as its only supplier.
        producer = beans1.get("ebd8d2e234fe30ef91ad56fbe22532708a21ec71");
        beans1.put("aae49735de9751589ef161fe3527821f203be213",
                new SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean(
                        (Supplier) producer));
        producer = beans1.get("d4e74ae86621eb08a0ba68b1c0766b301d188517");
        beans1.put("4f77e5be354912e31393ecaf756d77e207ea1969",
                new OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean(
                        (Supplier) producer));
        producer = beans1.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        producer2 = beans1.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        beans1.put("6edab999acfb68134b0573a83e11204e293dc7da",
                new VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean(
                        (Supplier) producer, (Supplier) producer2));
        // The id-token and access-token producer-method beans both read
        // OidcJsonWebTokenProducer_Bean, which depends on SecurityIdentityProxy_Bean.
        producer = beans1.get("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216");
        beans1.put("51fc753f1a0fe7442c48334a3ab1df700bb79f9c",
                new OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean(
                        (Supplier) producer));
        producer = beans1.get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24");
        beans1.put("9d45b6141c75778eb1c72244920eb45c950dc7de",
                new PrometheusMeterRegistryProvider_ProducerMethod_durationNamingConvention_9cfb0b2af3ce50f3c9a5cc5892bc804969c4362e_Bean(
                        (Supplier) producer));
        producer = beans1.get("71f9f0fc3b5d28e6fec31398e8dd692ff752d8df");
        beans1.put("918d536e848fee972b2075a8a8be93a78ddddee7",
                new ElytronSecurityDomainManager_ProducerMethod_getDomain_6ec726b4edd13135bf22b1e3cd9f820db2d7ab6f_Bean(
                        (Supplier) producer));
        producer = beans1.get("d4e74ae86621eb08a0ba68b1c0766b301d188517");
        beans1.put("2800eef68bb2c64164f2fe38a20c1762afecfd4d",
                new OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean(
                        (Supplier) producer));
        producer = beans1.get("973a1beddeae237cee4e617764c3aa39ccd87595");
        beans1.put("4165681622a549beeafccac14440c13d3cf73b1f",
                new TracerProducer_ProducerMethod_tracer_96dadb3d6afa0cccadfe742c3e06ad433737c844_Bean(
                        (Supplier) producer));
        // Needs the mutiny producer-method bean as its second supplier, so it must stay below that
        // put. That bean in turn needs both Vert.x entries.
        producer = beans1.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        producer2 = beans1.get("34fb3aad379eaf11b2702022450ef49495a58440");
        beans1.put("10f2575aaf9feaed9befd21496022a99c743946b",
                new VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean(
                        (Supplier) producer, (Supplier) producer2));
        producer = beans1.get("edd4f3e977fdd224a1df2ae52af734138d40e038");
        producer2 = beans1.get("0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6");
        beans1.put("184133ddaf7830598a92ba74357e9560ee69bcaf",
                new HttpMeterFilterProvider_ProducerMethod_metricsHttpServerUriTagFilter_1a65bee99566d9e0cb3d8162e5dfa4d0e58ecf95_Bean(
                        (Supplier) producer, (Supplier) producer2));
        producer = beans1.get("2add03542ce385de9ae43b9b37d1137370f8aaf2");
        beans1.put("5727a80426e553b1a988d095813529312eeda91a",
                new ValidatorProvider_ProducerMethod_factory_3ae745c1bb12360b4c67caf42a9d566803dbaeb0_Bean(
                        (Supplier) producer));
        producer = beans1.get("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216");
        beans1.put("08f8ad3807046c8f7a5d15c697e2f86e06a9bf82",
                new OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_Bean(
                        (Supplier) producer));
        producer = beans1.get("edd4f3e977fdd224a1df2ae52af734138d40e038");
        producer2 = beans1.get("0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6");
        beans1.put("648c265d38c1fc9032385543cdd3f21599df1967",
                new HttpMeterFilterProvider_ProducerMethod_metricsHttpPushUriTagFilter_04e9e73d861a645150bd66f61340754256df4b4e_Bean(
                        (Supplier) producer, (Supplier) producer2));
        producer = beans1.get("d4e74ae86621eb08a0ba68b1c0766b301d188517");
        beans1.put("3dd6a1e4fb05b9c5f4e22a930c2e595aa7d5ae63",
                new OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean(
                        (Supplier) producer));
        // Takes CurrentRequestProducer_Bean first and the getCurrent producer-method bean second.
        // Both are put above.
        producer = beans1.get("644cfbcdf9c6f343806516ad6195202eaf01fa5a");
        producer2 = beans1.get("829d4c411ba464dc4404d780931853771c3a2740");
        beans1.put("c786212c50efeac37ecc96f8570579f64be3bb5b",
                new CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean(
                        (Supplier) producer, (Supplier) producer2));
        // Takes OidcConfigurationMetadataProducer_Bean, which reads SecurityIdentityProxy_Bean and
        // the tenant config bean.
        producer = beans1.get("e45c8e303edf247e1d082c9a6a35217c9610c7b7");
        beans1.put("b6752e4aa9abb93af1de352bc7a5e68261ab926a",
                new OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_Bean(
                        (Supplier) producer));
        producer = beans1.get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24");
        beans1.put("8f480f70510e6f76cd0db94dd491b459ee37ca6a",
                new PrometheusMeterRegistryProvider_ProducerMethod_namingConvention_3f59274a623fd8f4371321aae6b60f058f520cbf_Bean(
                        (Supplier) producer));
        // The last synthetic beans take no arguments, and none of them is read back in this
        // method, so they can come after all the wiring.
        beans1.put("1db071b8dcb8b723de56cb86df6920a2d21e0e9c",
                new Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean());
        beans1.put("0505f622115eaa262b210fc3b01d9d188e2c3191",
                new SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean());
        beans1.put("6ef9dd9271a740aaa271e8a1efa2231088d015f4",
                new EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean());
        beans1.put("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a",
                new EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean());
        beans1.put("5114a7d792fc7b22196925794efffe64098169d9",
                new DefaultTokenIntrospectionUserInfoCache_5114a7d792fc7b22196925794efffe64098169d9_Synthetic_Bean());
        beans1.put("f93e8ddb5754829c6d71e99e0eb32016869fc991",
                new DynamoDbClientBuilder_f93e8ddb5754829c6d71e99e0eb32016869fc991_Synthetic_Bean());
        // An ArrayList, so unlike the bean map it keeps the order in which the three observers are
        // added.
        List observers1 = new ArrayList();
        // This observer reads VertxProducer_Bean from the map, so the observer list must be built
        // after that put. The other two observers are built with no arguments.
        producer = beans1.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        observers1.add(new VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e(
                (Supplier) producer));
        observers1.add(new CompiledAuthorizationRules_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05());
        observers1.add(
                new ConfigurableVersionStoreFactory_Observer_Synthetic_9c91026bbb24cf153602c572e367ecfc1d501bb6());
        // Each descriptor takes a kind (or null), a method description string (or null), a set of
        // types, and a qualifier set (or null). None of these entries is in beans1; the
        // descriptors are passed to Components separately.
        List removedBeans1 = new ArrayList();
        // Catches Throwable, so ClassNotFoundException, LinkageError and
        // ExceptionInInitializerError raised by Class.forName all end up in rethrow. The first
        // failure stops the block, and the descriptors built so far are lost with the call.
        try {
            // Class.forName with true initializes each class it loads, so class initializers may
            // run here as a side effect. If the context class loader were null, Class.forName
            // would fall back to the bootstrap loader.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // A synthetic entry with a single type and no description or qualifiers. Many entries
            // below follow this same shape.
            Set types3 = new HashSet();
            types3.add(Class.forName("io.quarkus.runtime.shutdown.ShutdownConfig", true, classLoader));
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types3, null));
            // The type set lists the produced type together with its supertypes: JsonObject,
            // Map<String, JsonValue>, JsonStructure and JsonValue. The String and JsonValue
            // classes are kept in variables and reused later in this block.
            Set types4 = new HashSet();
            types4.add(Class.forName("javax.json.JsonObject", true, classLoader));
            // A two-slot array for Map's two type arguments. ParameterizedTypeImpl pairs the raw
            // Map class with this array.
            java.lang.reflect.Type[] args = new java.lang.reflect.Type[2];
            Class cls10 = Class.forName("java.lang.String", true, classLoader);
            args[0] = cls10;
            Class cls7 = Class.forName("javax.json.JsonValue", true, classLoader);
            args[1] = cls7;
            Class cls8 = Class.forName("java.util.Map", true, classLoader);
            types4.add(new ParameterizedTypeImpl(cls8, args));
            types4.add(Class.forName("javax.json.JsonStructure", true, classLoader));
            types4.add(cls7);
            Set qualifiers = new HashSet();
            // A single Claim literal is created and added to several qualifier sets in this block.
            // Each set holds a reference to this same object, not a copy.
            Claim_Shared_AnnotationLiteral annotationLiteral = new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, "");
            qualifiers.add(annotationLiteral);
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonObject()", types4, qualifiers));
            Set types5 = new HashSet();
            types5.add(Class.forName("io.quarkus.runtime.CommandLineRuntimeConfig", true, classLoader));
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types5, null));
            Set types7 = new HashSet();
            types7.add(Class.forName("io.quarkus.runtime.ThreadPoolConfig", true, classLoader));
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types7, null));
            Set types13 = new HashSet();
            types13.add(Class.forName("io.quarkus.micrometer.runtime.config.runtime.VertxConfig", true, classLoader));
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types13, null));
            Set types14 = new HashSet();
            types14.add(Class.forName("io.quarkus.security.runtime.SecurityBuildTimeConfig", true, classLoader));
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types14, null));
            Set types15 = new HashSet();
            // Builds Optional<JsonArray>. The Optional class stays in cls15 for the later
            // Optional<JsonNumber> entry.
            java.lang.reflect.Type[] args14 = new java.lang.reflect.Type[1];
            args14[0] = Class.forName("javax.json.JsonArray", true, classLoader);
            Class cls15 = Class.forName("java.util.Optional", true, classLoader);
            types15.add(new ParameterizedTypeImpl(cls15, args14));
            Set qualifiers15 = new HashSet();
            qualifiers15.add(annotationLiteral);
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonArray()", types15, qualifiers15));
            Set types16 = new HashSet();
            types16.add(Class.forName("io.quarkus.jaeger.runtime.JaegerConfig", true, classLoader));
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types16, null));
            Set types17 = new HashSet();
            types17.add(Class.forName("java.util.OptionalInt", true, classLoader));
            Set qualifiers17 = new HashSet();
            // A single ConfigProperty literal is shared by every config-producer descriptor in
            // this block, in the same way as the Claim literal above.
            ConfigProperty_Shared_AnnotationLiteral annotationLiteral2 = new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "");
            qualifiers17.add(annotationLiteral2);
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()", types17, qualifiers17));
            Set types18 = new HashSet();
            types18.add(Class.forName("io.quarkus.micrometer.runtime.config.MicrometerConfig", true, classLoader));
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types18, null));
            // Float's type set holds Number, Serializable, Comparable<Float> and Float. The
            // Number, Serializable and Comparable classes are kept for the Double, Long and Short
            // sets that follow.
            Set types22 = new HashSet();
            Class cls25 = Class.forName("java.lang.Number", true, classLoader);
            types22.add(cls25);
            Class cls6 = Class.forName("java.io.Serializable", true, classLoader);
            types22.add(cls6);
            java.lang.reflect.Type[] args22 = new java.lang.reflect.Type[1];
            Class cls26 = Class.forName("java.lang.Float", true, classLoader);
            args22[0] = cls26;
            Class cls27 = Class.forName("java.lang.Comparable", true, classLoader);
            types22.add(new ParameterizedTypeImpl(cls27, args22));
            types22.add(cls26);
            Set qualifiers22 = new HashSet();
            qualifiers22.add(annotationLiteral2);
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()", types22, qualifiers22));
            // Same shape as the Float set, but for Double and with the Claim qualifier instead of
            // the ConfigProperty one.
            Set types23 = new HashSet();
            types23.add(cls25);
            types23.add(cls6);
            Class cls28 = Class.forName("java.lang.Double", true, classLoader);
            types23.add(cls28);
            java.lang.reflect.Type[] args23 = new java.lang.reflect.Type[1];
            args23[0] = cls28;
            types23.add(new ParameterizedTypeImpl(cls27, args23));
            Set qualifiers24 = new HashSet();
            qualifiers24.add(annotationLiteral);
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsDouble()", types23, qualifiers24));
            Set types24 = new HashSet();
            types24.add(cls25);
            types24.add(cls6);
            java.lang.reflect.Type[] args24 = new java.lang.reflect.Type[1];
            Class cls29 = Class.forName("java.lang.Long", true, classLoader);
            args24[0] = cls29;
            // This Comparable<Long> object is kept in a variable and added again to the
            // getClaimAsLong set, so the same instance sits in two sets.
            ParameterizedTypeImpl parameterizedTypeImpl29 = new ParameterizedTypeImpl(cls27, args24);
            types24.add(parameterizedTypeImpl29);
            types24.add(cls29);
            Set qualifiers26 = new HashSet();
            qualifiers26.add(annotationLiteral2);
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#getLongValue()", types24, qualifiers26));
            Set types25 = new HashSet();
            java.lang.reflect.Type[] args25 = new java.lang.reflect.Type[1];
            args25[0] = Class.forName("javax.json.JsonNumber", true, classLoader);
            types25.add(new ParameterizedTypeImpl(cls15, args25));
            Set qualifiers27 = new HashSet();
            qualifiers27.add(annotationLiteral);
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonNumber()", types25, qualifiers27));
            Set types26 = new HashSet();
            types26.add(cls25);
            types26.add(cls6);
            // Short's set has the same four-part shape, with the ConfigProperty qualifier.
            Class cls31 = Class.forName("java.lang.Short", true, classLoader);
            types26.add(cls31);
            java.lang.reflect.Type[] args26 = new java.lang.reflect.Type[1];
            args26[0] = cls31;
            types26.add(new ParameterizedTypeImpl(cls27, args26));
            Set qualifiers28 = new HashSet();
            qualifiers28.add(annotationLiteral2);
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceShortConfigProperty()", types26, qualifiers28));
            Set types27 = new HashSet();
            types27.add(Class.forName("io.quarkus.runtime.BannerRuntimeConfig", true, classLoader));
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types27, null));
            Set types28 = new HashSet();
            types28.add(Class.forName("io.quarkus.runtime.TopLevelRootConfig", true, classLoader));
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types28, null));
            Set types29 = new HashSet();
            types29.add(Class.forName("io.quarkus.runtime.console.ConsoleRuntimeConfig", true, classLoader));
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types29, null));
            // Builds Set<String>, Collection<String> and Iterable<String>. Each gets its own
            // one-slot argument array holding the shared String class.
            Set types30 = new HashSet();
            java.lang.reflect.Type[] args37 = new java.lang.reflect.Type[1];
            args37[0] = cls10;
            Class cls36 = Class.forName("java.util.Set", true, classLoader);
            types30.add(new ParameterizedTypeImpl(cls36, args37));
            java.lang.reflect.Type[] args38 = new java.lang.reflect.Type[1];
            args38[0] = cls10;
            Class cls39 = Class.forName("java.util.Collection", true, classLoader);
            types30.add(new ParameterizedTypeImpl(cls39, args38));
            java.lang.reflect.Type[] args39 = new java.lang.reflect.Type[1];
            args39[0] = cls10;
            Class cls40 = Class.forName("java.lang.Iterable", true, classLoader);
            types30.add(new ParameterizedTypeImpl(cls40, args39));
            Set qualifiers29 = new HashSet();
            qualifiers29.add(annotationLiteral);
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsSet()", types30, qualifiers29));
            Set types31 = new HashSet();
            types31.add(Class.forName("io.quarkus.runtime.configuration.ConfigurationRuntimeConfig", true, classLoader));
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types31, null));
            Set types32 = new HashSet();
            types32.add(Class.forName("java.util.OptionalLong", true, classLoader));
            Set qualifiers30 = new HashSet();
            qualifiers30.add(annotationLiteral2);
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()", types32, qualifiers30));
            // Builds a type variable T bounded by Object. The same object is shared by
            // Iterable<T>, Collection<T>, Set<T> and, further down, Supplier<T>.
            Set types33 = new HashSet();
            java.lang.reflect.Type[] args42 = new java.lang.reflect.Type[1];
            java.lang.reflect.Type[] bounds42 = new java.lang.reflect.Type[1];
            bounds42[0] = Class.forName("java.lang.Object", true, classLoader);
            TypeVariableImpl typeVariableImpl43 = new TypeVariableImpl<>("T", bounds42);
            args42[0] = typeVariableImpl43;
            types33.add(new ParameterizedTypeImpl(cls40, args42));
            java.lang.reflect.Type[] args43 = new java.lang.reflect.Type[1];
            args43[0] = typeVariableImpl43;
            types33.add(new ParameterizedTypeImpl(cls39, args43));
            java.lang.reflect.Type[] args44 = new java.lang.reflect.Type[1];
            args44[0] = typeVariableImpl43;
            types33.add(new ParameterizedTypeImpl(cls36, args44));
            Set qualifiers31 = new HashSet();
            qualifiers31.add(annotationLiteral2);
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesSetConfigProperty()", types33, qualifiers31));
            Set types34 = new HashSet();
            types34.add(Class.forName("io.vertx.mutiny.ext.web.Router", true, classLoader));
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types34, null));
            Set types35 = new HashSet();
            types35.add(Class.forName("io.quarkus.amazon.dynamodb.runtime.DynamodbConfig", true, classLoader));
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types35, null));
            Set types36 = new HashSet();
            types36.add(Class.forName("io.quarkus.oidc.runtime.OidcConfig", true, classLoader));
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types36, null));
            // Reuses Number, Serializable, Long and the stored Comparable<Long>, so this set holds
            // the same four objects as the getLongValue set but carries the Claim qualifier.
            Set types37 = new HashSet();
            types37.add(cls25);
            types37.add(cls6);
            types37.add(parameterizedTypeImpl29);
            types37.add(cls29);
            Set qualifiers32 = new HashSet();
            qualifiers32.add(annotationLiteral);
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsLong()", types37, qualifiers32));
            Set types38 = new HashSet();
            types38.add(Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", true, classLoader));
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types38, null));
            Set types39 = new HashSet();
            types39.add(Class.forName("io.quarkus.arc.runtime.LoggerProducer", true, classLoader));
            // An entry with null kind, null description and null qualifiers, giving only its type.
            // Several entries in the later blocks have this same shape.
            removedBeans1.add(new RemovedBeanImpl(null, null, types39, null));
            Set types41 = new HashSet();
            types41.add(Class.forName("io.quarkus.runtime.LiveReloadConfig", true, classLoader));
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types41, null));
            Set types43 = new HashSet();
            // Supplier<T> reuses the type variable built for the Set and Collection entries.
            java.lang.reflect.Type[] args50 = new java.lang.reflect.Type[1];
            args50[0] = typeVariableImpl43;
            Class cls52 = Class.forName("java.util.function.Supplier", true, classLoader);
            types43.add(new ParameterizedTypeImpl(cls52, args50));
            Set qualifiers33 = new HashSet();
            qualifiers33.add(annotationLiteral2);
            removedBeans1.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceSupplierConfigValue()", types43, qualifiers33));
        } catch (Throwable t) {
            // rethrow never returns, so the throw keyword here only lets the compiler see that the
            // catch block ends. The original throwable leaves unchanged, even a checked one,
            // although getComponents declares no exceptions.
            throw rethrow(t);
        }
        // The second block cannot use the locals of the first, so it fetches the class loader
        // again, loads Optional, String, Comparable and the other classes again, and builds its
        // own literals.
        List removedBeans2 = new ArrayList();
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set types57 = new HashSet();
            types57.add(Class.forName("io.quarkus.runtime.ApplicationConfig", true, classLoader));
            removedBeans2.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types57, null));
            Set types58 = new HashSet();
            Class cls56 = Class.forName("java.util.Optional", true, classLoader);
            types58.add(cls56);
            Set qualifiers34 = new HashSet();
            // A new Claim literal for this block, shared by every Claim-qualified descriptor below
            // in the same block.
            Claim_Shared_AnnotationLiteral annotationLiteral10 = new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, "");
            qualifiers34.add(annotationLiteral10);
            // Uses the raw Optional class alone as the type. The Optional<T>, Optional<JsonString>
            // and Optional<JsonObject> entries below use the parameterized forms.
            removedBeans2.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getOptionalValue()", types58, qualifiers34));
            Set types59 = new HashSet();
            Class cls59 = Class.forName("java.io.Serializable", true, classLoader);
            types59.add(cls59);
            types59.add(Class.forName("org.jboss.logging.BasicLogger", true, classLoader));
            types59.add(Class.forName("org.jboss.logging.Logger", true, classLoader));
            Set qualifiers35 = new HashSet();
            // A LoggerName literal used only for the getLoggerWithCustomName descriptor.
            LoggerName_Shared_AnnotationLiteral annotationLiteral12 = new LoggerName_Shared_AnnotationLiteral("");
            qualifiers35.add(annotationLiteral12);
            removedBeans2.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LoggerProducer#getLoggerWithCustomName()", types59, qualifiers35));
            Set types60 = new HashSet();
            types60.add(Class.forName("io.quarkus.runtime.ConfigConfig", true, classLoader));
            removedBeans2.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types60, null));
            // This block builds its own T bounded by Object, used here for Optional<T> and later
            // for ClaimValue<T>.
            Set types61 = new HashSet();
            java.lang.reflect.Type[] args55 = new java.lang.reflect.Type[1];
            java.lang.reflect.Type[] bounds55 = new java.lang.reflect.Type[1];
            Class cls66 = Class.forName("java.lang.Object", true, classLoader);
            bounds55[0] = cls66;
            TypeVariableImpl typeVariableImpl66 = new TypeVariableImpl<>("T", bounds55);
            args55[0] = typeVariableImpl66;
            types61.add(new ParameterizedTypeImpl(cls56, args55));
            Set qualifiers36 = new HashSet();
            ConfigProperty_Shared_AnnotationLiteral annotationLiteral14 = new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "");
            qualifiers36.add(annotationLiteral14);
            removedBeans2.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalConfigValue()", types61, qualifiers36));
            // Lists two types in one descriptor with null kind: RequestContextController and
            // InjectableRequestContextController.
            Set types72 = new HashSet();
            types72.add(Class.forName("javax.enterprise.context.control.RequestContextController", true, classLoader));
            types72.add(Class.forName("io.quarkus.arc.impl.InjectableRequestContextController", true, classLoader));
            removedBeans2.add(new RemovedBeanImpl(null, null, types72, null));
            Set types73 = new HashSet();
            java.lang.reflect.Type[] args67 = new java.lang.reflect.Type[1];
            Class cls77 = Class.forName("javax.json.JsonValue", true, classLoader);
            args67[0] = cls77;
            Class cls78 = Class.forName("java.util.Collection", true, classLoader);
            types73.add(new ParameterizedTypeImpl(cls78, args67));
            java.lang.reflect.Type[] args68 = new java.lang.reflect.Type[1];
            args68[0] = cls77;
            Class cls80 = Class.forName("java.lang.Iterable", true, classLoader);
            types73.add(new ParameterizedTypeImpl(cls80, args68));
            types73.add(Class.forName("javax.json.JsonArray", true, classLoader));
            java.lang.reflect.Type[] args69 = new java.lang.reflect.Type[1];
            args69[0] = cls77;
            Class cls82 = Class.forName("java.util.List", true, classLoader);
            types73.add(new ParameterizedTypeImpl(cls82, args69));
            types73.add(Class.forName("javax.json.JsonStructure", true, classLoader));
            types73.add(cls77);
            Set qualifiers39 = new HashSet();
            qualifiers39.add(annotationLiteral10);
            removedBeans2.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonArray()", types73, qualifiers39));
            // Map<K, V> needs two separate type variables, K and V, each bounded by the same
            // Object class.
            Set types75 = new HashSet();
            java.lang.reflect.Type[] args71 = new java.lang.reflect.Type[2];
            java.lang.reflect.Type[] bounds71 = new java.lang.reflect.Type[1];
            bounds71[0] = cls66;
            TypeVariableImpl typeVariableImpl72 = new TypeVariableImpl<>("K", bounds71);
            args71[0] = typeVariableImpl72;
            java.lang.reflect.Type[] bounds72 = new java.lang.reflect.Type[1];
            bounds72[0] = cls66;
            TypeVariableImpl typeVariableImpl73 = new TypeVariableImpl<>("V", bounds72);
            args71[1] = typeVariableImpl73;
            Class cls85 = Class.forName("java.util.Map", true, classLoader);
            types75.add(new ParameterizedTypeImpl(cls85, args71));
            Set qualifiers41 = new HashSet();
            qualifiers41.add(annotationLiteral14);
            removedBeans2.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesMapConfigProperty()", types75, qualifiers41));
            Set types76 = new HashSet();
            types76.add(Class.forName("io.quarkus.vertx.core.runtime.config.VertxConfiguration", true, classLoader));
            removedBeans2.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types76, null));
            Set types78 = new HashSet();
            types78.add(Class.forName("io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig", true, classLoader));
            removedBeans2.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types78, null));
            Set types80 = new HashSet();
            java.lang.reflect.Type[] args76 = new java.lang.reflect.Type[1];
            Class cls92 = Class.forName("javax.json.JsonString", true, classLoader);
            args76[0] = cls92;
            types80.add(new ParameterizedTypeImpl(cls56, args76));
            Set qualifiers46 = new HashSet();
            qualifiers46.add(annotationLiteral10);
            removedBeans2.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonString()", types80, qualifiers46));
            Set types82 = new HashSet();
            java.lang.reflect.Type[] args78 = new java.lang.reflect.Type[1];
            args78[0] = Class.forName("javax.json.JsonObject", true, classLoader);
            types82.add(new ParameterizedTypeImpl(cls56, args78));
            Set qualifiers48 = new HashSet();
            qualifiers48.add(annotationLiteral10);
            removedBeans2.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonObject()", types82, qualifiers48));
            Set types84 = new HashSet();
            types84.add(Class.forName("io.vertx.ext.web.Router", true, classLoader));
            removedBeans2.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types84, null));
            // Character's set holds Serializable, Comparable<Character> and Character, but not
            // Number.
            Set types85 = new HashSet();
            types85.add(cls59);
            java.lang.reflect.Type[] args80 = new java.lang.reflect.Type[1];
            Class cls96 = Class.forName("java.lang.Character", true, classLoader);
            args80[0] = cls96;
            Class cls97 = Class.forName("java.lang.Comparable", true, classLoader);
            types85.add(new ParameterizedTypeImpl(cls97, args80));
            types85.add(cls96);
            Set qualifiers50 = new HashSet();
            qualifiers50.add(annotationLiteral14);
            removedBeans2.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceCharacterConfigProperty()", types85, qualifiers50));
            // Principal and ClaimValue<T> together form the type set of the produceClaim
            // descriptor.
            Set types86 = new HashSet();
            types86.add(Class.forName("java.security.Principal", true, classLoader));
            java.lang.reflect.Type[] args81 = new java.lang.reflect.Type[1];
            args81[0] = typeVariableImpl66;
            Class cls99 = Class.forName("org.eclipse.microprofile.jwt.ClaimValue", true, classLoader);
            types86.add(new ParameterizedTypeImpl(cls99, args81));
            Set qualifiers51 = new HashSet();
            qualifiers51.add(annotationLiteral10);
            removedBeans2.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.ClaimValueProducer#produceClaim()", types86, qualifiers51));
            Set types87 = new HashSet();
            types87.add(Class.forName("org.eclipse.microprofile.config.ConfigValue", true, classLoader));
            types87.add(Class.forName("io.smallrye.config.ConfigValue", true, classLoader));
            Set qualifiers52 = new HashSet();
            qualifiers52.add(annotationLiteral14);
            removedBeans2.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceConfigValue()", types87, qualifiers52));
            Set types88 = new HashSet();
            types88.add(Class.forName("io.smallrye.jwt.auth.cdi.ClaimValueProducer", true, classLoader));
            removedBeans2.add(new RemovedBeanImpl(null, null, types88, null));
            Set types89 = new HashSet();
            types89.add(cls59);
            java.lang.reflect.Type[] args83 = new java.lang.reflect.Type[1];
            Class cls106 = Class.forName("java.lang.String", true, classLoader);
            types89.add(cls106);
            args83[0] = cls106;
            types89.add(Class.forName("java.lang.CharSequence", true, classLoader));
            types89.add(new ParameterizedTypeImpl(cls97, args83));
            Set qualifiers54 = new HashSet();
            qualifiers54.add(annotationLiteral10);
            removedBeans2.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsString()", types89, qualifiers54));
            Set types90 = new HashSet();
            types90.add(Class.forName("io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig", true, classLoader));
            removedBeans2.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types90, null));
            Set types92 = new HashSet();
            types92.add(Class.forName("java.util.OptionalDouble", true, classLoader));
            Set qualifiers55 = new HashSet();
            qualifiers55.add(annotationLiteral14);
            removedBeans2.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()", types92, qualifiers55));
            // Double's set appears again here for a config-producer method, with the
            // ConfigProperty qualifier rather than the Claim one used for the Double entry in the
            // first block.
            Set types93 = new HashSet();
            Class cls112 = Class.forName("java.lang.Number", true, classLoader);
            types93.add(cls112);
            types93.add(cls59);
            Class cls113 = Class.forName("java.lang.Double", true, classLoader);
            types93.add(cls113);
            java.lang.reflect.Type[] args85 = new java.lang.reflect.Type[1];
            args85[0] = cls113;
            types93.add(new ParameterizedTypeImpl(cls97, args85));
            Set qualifiers56 = new HashSet();
            qualifiers56.add(annotationLiteral14);
            removedBeans2.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceDoubleConfigProperty()", types93, qualifiers56));
            Set types94 = new HashSet();
            types94.add(cls92);
            types94.add(cls77);
            Set qualifiers57 = new HashSet();
            qualifiers57.add(annotationLiteral10);
            removedBeans2.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonString()", types94, qualifiers57));
            Set types95 = new HashSet();
            types95.add(Class.forName("io.smallrye.jwt.auth.cdi.RawClaimTypeProducer", true, classLoader));
            removedBeans2.add(new RemovedBeanImpl(null, null, types95, null));
            // Byte's set is added in a different order from the others. Since the types go into a
            // HashSet, the order of the adds does not matter.
            Set types96 = new HashSet();
            java.lang.reflect.Type[] args86 = new java.lang.reflect.Type[1];
            Class cls115 = Class.forName("java.lang.Byte", true, classLoader);
            args86[0] = cls115;
            types96.add(new ParameterizedTypeImpl(cls97, args86));
            types96.add(cls112);
            types96.add(cls59);
            types96.add(cls115);
            Set qualifiers59 = new HashSet();
            qualifiers59.add(annotationLiteral14);
            removedBeans2.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()", types96, qualifiers59));
            Set types97 = new HashSet();
            types97.add(Class.forName("io.quarkus.elytron.security.runtime.MPRealmRuntimeConfig", true, classLoader));
            removedBeans2.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types97, null));
            Set types98 = new HashSet();
            types98.add(cls59);
            Class cls117 = Class.forName("java.lang.Boolean", true, classLoader);
            types98.add(cls117);
            java.lang.reflect.Type[] args87 = new java.lang.reflect.Type[1];
            args87[0] = cls117;
            types98.add(new ParameterizedTypeImpl(cls97, args87));
            Set qualifiers60 = new HashSet();
            qualifiers60.add(annotationLiteral10);
            removedBeans2.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsBoolean()", types98, qualifiers60));
            Set types99 = new HashSet();
            types99.add(Class.forName("io.smallrye.health.AsyncHealthCheckFactory", true, classLoader));
            removedBeans2.add(new RemovedBeanImpl(null, null, types99, null));
            Set types100 = new HashSet();
            types100.add(Class.forName("io.quarkus.arc.runtime.LaunchModeProducer", true, classLoader));
            removedBeans2.add(new RemovedBeanImpl(null, null, types100, null));
            Set types102 = new HashSet();
            types102.add(Class.forName("io.quarkus.runtime.logging.LogBuildTimeConfig", true, classLoader));
            removedBeans2.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types102, null));
            Set types103 = new HashSet();
            types103.add(Class.forName("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig", true, classLoader));
            removedBeans2.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types103, null));
        } catch (Throwable t) {
            throw rethrow(t);
        }
        // The third block again fetches its own class loader and builds its own Claim and
        // ConfigProperty literals.
        List removedBeans3 = new ArrayList();
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set types107 = new HashSet();
            types107.add(Class.forName("javax.json.JsonNumber", true, classLoader));
            types107.add(Class.forName("javax.json.JsonValue", true, classLoader));
            Set qualifiers61 = new HashSet();
            Claim_Shared_AnnotationLiteral annotationLiteral16 = new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, "");
            qualifiers61.add(annotationLiteral16);
            removedBeans3.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonNumber()", types107, qualifiers61));
            Set types108 = new HashSet();
            types108.add(Class.forName("io.quarkus.resteasy.runtime.JaxRsSecurityConfig", true, classLoader));
            removedBeans3.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types108, null));
            // Builds List<T> along with Iterable<T> and Collection<T> for the
            // producesListConfigProperty descriptor.
            Set types109 = new HashSet();
            java.lang.reflect.Type[] args88 = new java.lang.reflect.Type[1];
            java.lang.reflect.Type[] bounds88 = new java.lang.reflect.Type[1];
            bounds88[0] = Class.forName("java.lang.Object", true, classLoader);
            TypeVariableImpl typeVariableImpl88 = new TypeVariableImpl<>("T", bounds88);
            args88[0] = typeVariableImpl88;
            Class cls129 = Class.forName("java.lang.Iterable", true, classLoader);
            types109.add(new ParameterizedTypeImpl(cls129, args88));
            java.lang.reflect.Type[] args89 = new java.lang.reflect.Type[1];
            args89[0] = typeVariableImpl88;
            Class cls131 = Class.forName("java.util.Collection", true, classLoader);
            types109.add(new ParameterizedTypeImpl(cls131, args89));
            java.lang.reflect.Type[] args90 = new java.lang.reflect.Type[1];
            args90[0] = typeVariableImpl88;
            Class cls132 = Class.forName("java.util.List", true, classLoader);
            types109.add(new ParameterizedTypeImpl(cls132, args90));
            Set qualifiers62 = new HashSet();
            ConfigProperty_Shared_AnnotationLiteral annotationLiteral17 = new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "");
            qualifiers62.add(annotationLiteral17);
            removedBeans3.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesListConfigProperty()", types109, qualifiers62));
            Set types110 = new HashSet();
            types110.add(Class.forName("io.quarkus.runtime.TlsConfig", true, classLoader));
            removedBeans3.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types110, null));
            Set types111 = new HashSet();
            // The HibernateValidatorBuildTimeConfig class is stored in a variable, but it is used
            // only in this one set.
            Class cls135 = Class
                    .forName("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", true, classLoader);
            types111.add(cls135);
            removedBeans3.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types111, null));
            Set types112 = new HashSet();
            types112.add(Class.forName("io.quarkus.amazon.dynamodb.runtime.DynamodbBuildTimeConfig", true, classLoader));
            removedBeans3.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types112, null));
            Set types113 = new HashSet();
            types113.add(Class.forName("io.quarkus.elytron.security.runtime.SecurityUsersConfig", true, classLoader));
            removedBeans3.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types113, null));
            Set types114 = new HashSet();
            types114.add(Class.forName("io.quarkus.vertx.http.runtime.HttpConfiguration", true, classLoader));
            removedBeans3.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types114, null));
            Set types115 = new HashSet();
            types115.add(Class.forName("io.quarkus.runtime.logging.LogConfig", true, classLoader));
            removedBeans3.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types115, null));
            Set types116 = new HashSet();
            types116.add(Class.forName("io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig", true, classLoader));
            removedBeans3.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types116, null));
            Set types117 = new HashSet();
            types117.add(Class.forName("io.quarkus.jaeger.runtime.ZipkinConfig", true, classLoader));
            removedBeans3.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types117, null));
            Set types118 = new HashSet();
            types118.add(Class.forName("io.quarkus.logging.sentry.SentryConfig", true, classLoader));
            removedBeans3.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types118, null));
            Set types119 = new HashSet();
            types119.add(Class.forName("io.smallrye.jwt.auth.cdi.JsonValueProducer", true, classLoader));
            removedBeans3.add(new RemovedBeanImpl(null, null, types119, null));
            // LaunchMode's set holds LaunchMode, Serializable, Enum<LaunchMode> and
            // Comparable<LaunchMode>. This producer-method descriptor passes null qualifiers,
            // unlike the Claim and ConfigProperty ones.
            Set types120 = new HashSet();
            Class cls144 = Class.forName("io.quarkus.runtime.LaunchMode", true, classLoader);
            types120.add(cls144);
            Class cls145 = Class.forName("java.io.Serializable", true, classLoader);
            types120.add(cls145);
            java.lang.reflect.Type[] args93 = new java.lang.reflect.Type[1];
            args93[0] = cls144;
            Class cls147 = Class.forName("java.lang.Enum", true, classLoader);
            types120.add(new ParameterizedTypeImpl(cls147, args93));
            java.lang.reflect.Type[] args94 = new java.lang.reflect.Type[1];
            args94[0] = cls144;
            Class cls148 = Class.forName("java.lang.Comparable", true, classLoader);
            types120.add(new ParameterizedTypeImpl(cls148, args94));
            removedBeans3.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LaunchModeProducer#mode()", types120, null));
            Set types121 = new HashSet();
            types121.add(cls145);
            types121.add(Class.forName("org.jboss.logging.BasicLogger", true, classLoader));
            types121.add(Class.forName("org.jboss.logging.Logger", true, classLoader));
            // getSimpleLogger is listed with Serializable, BasicLogger and Logger and null
            // qualifiers. The custom-name logger descriptor in the second block carries a
            // LoggerName qualifier instead.
            removedBeans3.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LoggerProducer#getSimpleLogger()", types121, null));
            Set types124 = new HashSet();
            types124.add(Class.forName("io.smallrye.jwt.auth.cdi.CommonJwtProducer", true, classLoader));
            removedBeans3.add(new RemovedBeanImpl(null, null, types124, null));
            Set types125 = new HashSet();
            types125.add(Class.forName("io.quarkus.security.runtime.interceptor.SecurityHandler", true, classLoader));
            removedBeans3.add(new RemovedBeanImpl(null, null, types125, null));
            Set types126 = new HashSet();
            types126.add(Class.forName("io.quarkus.security.runtime.interceptor.SecurityConstrainer", true, classLoader));
            removedBeans3.add(new RemovedBeanImpl(null, null, types126, null));
            Set types127 = new HashSet();
            types127.add(Class.forName("io.quarkus.security.spi.runtime.SecurityCheckStorage", true, classLoader));
            removedBeans3.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types127, null));
        } catch (Throwable t) {
            throw rethrow(t);
        }
        // Appends the second and then the third list, so removedBeans1 ends up holding every
        // descriptor in block order. The other two lists are not used again.
        removedBeans1.addAll(removedBeans2);
        removedBeans1.addAll(removedBeans3);
        // beans1.values() is the map's live collection view, not a copy, so it reflects beans1 as
        // it stands. The third, fourth and sixth arguments are fresh empty collections.
        return new Components(beans1.values(), observers1, new ArrayList(), new HashMap(), removedBeans1,
                new HashMap());
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check runs and the original object is
        // thrown as it is. Because T appears only in the throws clause, Java infers it as
        // RuntimeException at each call site, and the callers need no throws clause. The
        // RuntimeException return type is never produced.
        throw (T) thrown;
    }
}
