/*
 * Assembles the container's component set: getComponents fills one map from bean key strings to
 * bean objects, then builds observer objects that point back at beans in that map, then builds
 * removed-bean records whose types are loaded by name through the thread's context class loader.
 * Beans are wired by handing each constructor the Supplier objects already stored under its
 * dependencies' keys. So the five addBeans steps must run in their order, and each put must come
 * before any get of its key. Two dependency cycles are closed with MapValueSupplier instead. The
 * result holds the map's value view, the observers, empty contexts and injection points, and the
 * removed beans.
 */
package io.quarkus.arc.setup;

import com.mongodb.client.MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_Bean;

import io.netty.channel.EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean;
import io.netty.channel.EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.generator.Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean;
import io.quarkus.arc.impl.ActivateRequestContextInterceptor_Bean;
import io.quarkus.arc.impl.LockInterceptor_Bean;
import io.quarkus.arc.impl.MapValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.arc.runtime.LifecycleEventRunner_Bean;
import io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean;
import io.quarkus.jackson.runtime.JacksonConfigSupport_2f081b3bc62b448881ad566ec539714deb03ce0d_Synthetic_Bean;
import io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_3c023e4005a59b460781d8420fdb85a0dcb5c42c_Bean;
import io.quarkus.kafka.client.health.KafkaHealthCheck_Bean;
import io.quarkus.kafka.client.runtime.KafkaRuntimeConfigProducer_Bean;
import io.quarkus.kafka.client.runtime.KafkaRuntimeConfigProducer_ProducerMethod_createKafkaRuntimeConfig_a41e84eb561a7ef6e6a9dc4dd24b6a5910ca2e7f_Bean;
import io.quarkus.mongodb.health.MongoHealthCheck_Bean;
import io.quarkus.mongodb.reactive.ReactiveMongoClient_afcbcf6dad636d255df730977b21f823ec3c9f2e_Synthetic_Bean;
import io.quarkus.mongodb.runtime.MongoClientSupport_7b91c7b8f1e51d42737426730fbdfe1288666f0d_Synthetic_Bean;
import io.quarkus.mongodb.runtime.MongoClients_Bean;
import io.quarkus.mongodb.runtime.MongodbConfig_e6169e0a353725386a3d60b0c9b8bad5cc194712_Synthetic_Bean;
import io.quarkus.oidc.runtime.DefaultTenantConfigResolver_Bean;
import io.quarkus.oidc.runtime.DefaultTokenStateManager_Bean;
import io.quarkus.oidc.runtime.OidcAuthenticationMechanism_Bean;
import io.quarkus.oidc.runtime.OidcIdentityProvider_Bean;
import io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_Bean;
import io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_Bean;
import io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean;
import io.quarkus.oidc.runtime.TenantConfigBean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_Synthetic_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean;
import io.quarkus.security.runtime.SecurityIdentityProxy_Bean;
import io.quarkus.security.runtime.X509IdentityProvider_Bean;
import io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor_Bean;
import io.quarkus.security.runtime.interceptor.DenyAllInterceptor_Bean;
import io.quarkus.security.runtime.interceptor.PermitAllInterceptor_Bean;
import io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor_Bean;
import io.quarkus.security.runtime.interceptor.SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_Bean;
import io.quarkus.security.runtime.interceptor.SecurityConstrainer_Bean;
import io.quarkus.security.runtime.interceptor.SecurityHandler_Bean;
import io.quarkus.security.spi.runtime.AuthorizationController_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusWorkerPoolRegistry_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusWorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_4e8937813d9e8faff65c3c07f88fa96615b70e70;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_axleEventBus_22e5199cb197241a6ed9918c5c1fb778c137058b_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_axle_0e5be0f8623c114994e268d0facabac8dc8a9d04_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_rxEventBus_382d702496a3adb93b5abb1e6d09df7ee08115ba_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_rx_02c8a87d98eebd4229185a5c68ec92a71d190811_Bean;
import io.smallrye.config.inject.ConfigProducer_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getConfig_3239e733560478b1cd66965e2a7b33065ff9aa4c_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceOptionalConfigValue_ee0d6f41f2179c75c97fd458cb497ef0c9c8c9de_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean;
import io.smallrye.context.SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean;
import io.smallrye.context.impl.cdi.SmallRyeCurrentThreadContextInterceptor_Bean;
import io.smallrye.health.AsyncHealthCheckFactory_Bean;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.smallrye.health.registry.LivenessHealthRegistry_Bean;
import io.smallrye.health.registry.ReadinessHealthRegistry_Bean;
import io.smallrye.jwt.auth.cdi.CommonJwtProducer_Bean;
import io.smallrye.metrics.MetricRegistries_Bean;
import io.smallrye.metrics.MetricRegistries_ProducerMethod_getApplicationRegistry_3084f885749d4d534e6c1a0434dc45444ee9cbec_Bean;
import io.smallrye.metrics.MetricRegistries_ProducerMethod_getBaseRegistry_e56b5ceca5dffed0536072f193288aa3c689b2b6_Bean;
import io.smallrye.metrics.MetricsRequestHandler_Bean;
import io.smallrye.metrics.interceptors.ConcurrentGaugeInterceptor_Bean;
import io.smallrye.metrics.interceptors.CountedInterceptor_Bean;
import io.smallrye.metrics.interceptors.MeteredInterceptor_Bean;
import io.smallrye.metrics.interceptors.MetricNameFactory_Bean;
import io.smallrye.metrics.interceptors.MetricNameFactory_ProducerMethod_metricName_75eed827f480e60dbfa390264b4c5c60dc12bde0_Bean;
import io.smallrye.metrics.interceptors.MetricsInterceptor_Bean;
import io.smallrye.metrics.interceptors.SimplyTimedInterceptor_Bean;
import io.smallrye.metrics.interceptors.TimedInterceptor_Bean;
import io.smallrye.reactive.messaging.MediatorFactory_Bean;
import io.smallrye.reactive.messaging.connectors.ExecutionHolder_Bean;
import io.smallrye.reactive.messaging.connectors.ExecutionHolder_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.smallrye.reactive.messaging.connectors.WorkerPoolRegistry_Bean;
import io.smallrye.reactive.messaging.connectors.WorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.smallrye.reactive.messaging.extension.HealthCenter_Bean;
import io.smallrye.reactive.messaging.extension.MediatorManager_Bean;
import io.smallrye.reactive.messaging.health.SmallRyeReactiveMessagingLivenessCheck_Bean;
import io.smallrye.reactive.messaging.health.SmallRyeReactiveMessagingReadinessCheck_Bean;
import io.smallrye.reactive.messaging.impl.ConfiguredChannelFactory_Bean;
import io.smallrye.reactive.messaging.impl.InternalChannelRegistry_Bean;
import io.smallrye.reactive.messaging.impl.LegacyConfiguredChannelFactory_Bean;
import io.smallrye.reactive.messaging.kafka.KafkaCDIEvents_Bean;
import io.smallrye.reactive.messaging.kafka.KafkaConnector_Bean;
import io.smallrye.reactive.messaging.kafka.KafkaConnector_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.smallrye.reactive.messaging.kafka.converters.ConsumerRecordConverter_Bean;
import io.smallrye.reactive.messaging.kafka.converters.RecordConverter_Bean;
import io.smallrye.reactive.messaging.metrics.MetricDecorator_Bean;
import io.smallrye.reactive.messaging.wiring.Wiring_Bean;
import io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral;
import org.eclipse.microprofile.jwt.Claims;
import org.kie.kogito.index.DataIndexStorageServiceImpl_Bean;
import org.kie.kogito.index.DataIndexStorageServiceImpl_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05;
import org.kie.kogito.index.auth.MultiTenantResolver_Bean;
import org.kie.kogito.index.graphql.GraphQLInstrumentation_Bean;
import org.kie.kogito.index.graphql.GraphQLProducer_Bean;
import org.kie.kogito.index.graphql.GraphQLProducer_ProducerMethod_createGraphQL_22af205032913a76b3337ddc3213fab0fede7637_Bean;
import org.kie.kogito.index.graphql.GraphQLProtoSchemaMapper_Bean;
import org.kie.kogito.index.graphql.GraphQLProtoSchemaMapper_Observer_onDomainModelRegisteredEvent_d507a8d7fb4d81650cbb28752dd419d54daff5de;
import org.kie.kogito.index.graphql.GraphQLScalarTypeProducer_Bean;
import org.kie.kogito.index.graphql.GraphQLScalarTypeProducer_ProducerMethod_dateTimeScalar_9e1f3e4e2c7b9c7ec6dd0a4405e6cf97266c3bba_Bean;
import org.kie.kogito.index.graphql.GraphQLSchemaManager_Bean;
import org.kie.kogito.index.json.ObjectMapperProducer_Bean;
import org.kie.kogito.index.json.ObjectMapperProducer_ProducerMethod_objectMapper_cadf69d867b9c4006393a8529f6dd6b9807e242c_Bean;
import org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_Bean;
import org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_Observer_onDomainModelRegisteredEvent_d507a8d7fb4d81650cbb28752dd419d54daff5de;
import org.kie.kogito.index.mongodb.storage.MongoModelServiceImpl_Bean;
import org.kie.kogito.index.mongodb.storage.ProcessIndexObserver_Bean;
import org.kie.kogito.index.mongodb.storage.ProcessIndexObserver_Observer_onProcessIndexEvent_a371d6b0d9ab558a390febfce2c6ec87e2d0b2b7;
import org.kie.kogito.index.protobuf.ProtostreamProducer_Bean;
import org.kie.kogito.index.protobuf.ProtostreamProducer_ProducerMethod_kogitoTypesDescriptor_a75ba02ea92b4b85acf7b0cf41646d698e05d1b2_Bean;
import org.kie.kogito.index.service.IndexingService_Bean;
import org.kie.kogito.index.vertx.ObjectNodeMessageCodec_Bean;
import org.kie.kogito.index.vertx.VertxRouterSetup_Bean;
import org.kie.kogito.index.vertx.VertxRouterSetup_Observer_setupRouter_a04aa4cee34cc6a553eb86f8b0ddaf1a4d6cb9e4;
import org.kie.kogito.persistence.api.factory.Producer_Bean;
import org.kie.kogito.persistence.api.factory.Producer_ProducerMethod_cacheService_90520a5692ba766bb34ce638a1fdc46e3e55067d_Bean;
import org.kie.kogito.persistence.mongodb.client.MongoClientManager_Bean;
import org.kie.kogito.persistence.mongodb.index.IndexManager_Bean;
import org.kie.kogito.persistence.mongodb.index.IndexManager_Observer_onIndexCreateOrUpdateEvent_a8c92cc8d3dfd602d7936c148d0f7268fd360432;
import org.kie.kogito.persistence.mongodb.index.IndexManager_Observer_onSchemaRegisteredEvent_cc9953f38a03983579cbf2ad8affffe0b318b009;
import org.kie.kogito.persistence.mongodb.index.IndexSchemaAcceptor_Bean;
import org.kie.kogito.persistence.mongodb.storage.MongoStorageManager_Bean;
import org.kie.kogito.persistence.protobuf.ProtobufMonitorService_Bean;
import org.kie.kogito.persistence.protobuf.ProtobufMonitorService_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8;
import org.kie.kogito.persistence.protobuf.ProtobufService_Bean;
import org.kie.kogito.persistence.protobuf.ProtobufService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463;
import org.kie.kogito.persistence.protobuf.domain.ProtoDomainModelProducer_Bean;
import org.kie.kogito.persistence.protobuf.domain.ProtoDomainModelProducer_Observer_onFileDescriptorRegistered_708d80302ae57f82e392806859e985ffddd992b3;

/**
 * Has no fields, so each call to getComponents allocates new maps, lists, bean objects, observer
 * objects and removed-bean records, and nothing is shared between two calls. The hex strings used
 * as keys are opaque identifiers that must match between each put and every get that reads it. For
 * each synthetic bean here, the key equals the hex suffix at the end of its class name, as with
 * MongoClientSupport below, which gives a quick check when editing.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * The steps run in a fixed order. Beans come first, because observers look up their declaring
     * beans in the finished map. Observers come next, and the removed-bean lists come last because
     * they never touch the map. A failure to load any removed-bean type leaves this method as the
     * original Throwable, rethrown unchecked, and no Components is returned.
     */
    @Override
    public Components getComponents() {
        // A raw HashMap from key string to bean object. put replaces an existing entry silently,
        // so a reused key would drop the earlier bean, and every later get of that key would
        // return the replacement. Each new registration therefore needs a key that is not used
        // elsewhere.
        final Map beansById = new HashMap<>();
        // These five calls must keep this order because later steps read suppliers stored by
        // earlier ones. For example, addBeans2 reads the ConfigProducer bean stored in addBeans1
        // under 6e980d12…, and addBeans5 reads the SecurityHandler bean stored at the end of
        // addBeans2. HashMap.get returns null for a key not yet put, so a swap would quietly pass
        // null into those constructors.
        addBeans1(beansById);
        addBeans2(beansById);
        addBeans3(beansById);
        addBeans4(beansById);
        addBeans5(beansById);

        // Filled only after all five bean steps, since each observer is built around the supplier
        // of the bean whose method it calls. A lookup before that bean's put would hand the
        // observer null. The ArrayList keeps observers in the order they are added.
        final List observers = new ArrayList<>();
        addObservers1(beansById, observers);

        // Passed to Components empty; this provider adds no context objects of its own.
        final List contexts = new ArrayList<>();

        // Also passed to Components empty; no injection-point entries are registered here.
        final Map injectionPoints = new HashMap<>();

        // HashMap.values() is a live view backed by the map, not a copy. Its iteration order
        // follows hashing, not the put order, so the beans seen through this collection do not
        // appear in registration sequence.
        final Collection beans = beansById.values();

        // Removed-bean records only describe types and qualifiers and never read the bean map.
        // Because they are built after the beans and observers, a class-loading failure here
        // happens after the whole bean graph exists but before anything is returned.
        final List removedBeans = new ArrayList<>();
        addRemovedBeans1(removedBeans);
        addRemovedBeans2(removedBeans);
        addRemovedBeans3(removedBeans);

        return new Components(beans, observers, contexts, injectionPoints, removedBeans);

    }

    /**
     * Registers mostly beans whose constructors take no arguments, plus three producer-method
     * beans whose declaring bean is put earlier in this same method. Producer-method beans follow
     * one pattern throughout the file: the first constructor argument is the supplier of the
     * declaring bean. For example, the axle bean receives the VertxProducer bean first and the
     * Vertx synthetic bean second.
     */
    private void addBeans1(final Map beansById) {

        // No-argument beans like this one have nothing to wire, so they can sit anywhere before
        // the first lookup of their key. KafkaConnector reads this key in addBeans4, which runs
        // later, so this placement is enough.
        beansById.put("64b7e05462cc2e59baedc4ba6ba14a02c0accb4c", new KafkaCDIEvents_Bean());

        // Synthetic beans are registered under the same hex string that ends their class name.
        // Keep the two in step when changing either, because MongoClients_Bean in addBeans4 looks
        // this bean up by that exact key.
        beansById.put("7b91c7b8f1e51d42737426730fbdfe1288666f0d",
                new MongoClientSupport_7b91c7b8f1e51d42737426730fbdfe1288666f0d_Synthetic_Bean());

        // Read back only in addBeans4, where it becomes the declaring bean of the
        // getAllThreadContext producer-method bean.
        beansById.put("ebd8d2e234fe30ef91ad56fbe22532708a21ec71", new SmallRyeContextPropagationProvider_Bean());

        // RouterProducer is the declaring bean of the produceRouter producer-method bean built in
        // addBeans4 from this key.
        beansById.put("9668042d4e9a29d5b4421f8667371f65e67c4c7a", new RouterProducer_Bean());

        // Must be put before the end of this method, because the kogitoTypesDescriptor
        // producer-method bean at the bottom reads this key. That descriptor bean in turn becomes
        // the first argument of ProtobufService in addBeans3.
        beansById.put("1060613843488ecc2453e322484e756e6c05862b", new ProtostreamProducer_Bean());

        // This simple name resolves through the import to the org.kie.kogito.index.json class. The
        // jackson runtime class with the same simple name is written fully qualified a few lines
        // down under a different key. This bean's objectMapper producer-method bean is built in
        // addBeans4.
        beansById.put("1de5f0ce0cd3220b93de4ee1b6c8670efffe29b2", new ObjectMapperProducer_Bean());

        // ExecutionHolder is one of the most shared beans. QuarkusWorkerPoolRegistry receives it
        // twice and WorkerPoolRegistry and KafkaConnector once each. Its own terminate observer
        // also reads this key in addObservers1.
        beansById.put("40d44274565feb5cea0ada14d7f39af6f9b2ce69", new ExecutionHolder_Bean());

        // DefaultTenantConfigResolver reads this synthetic bean in addBeans2, paired with the
        // boolean config-property producer bean.
        beansById.put("db1a9da4c1df4426bbea69cb152051caf53ae9c3",
                new TenantConfigBean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_Synthetic_Bean());

        // VertxProducer is the declaring bean of all seven Vertx producer-method beans here and
        // also backs the undeployVerticles observer. The axle, rx, mutiny and eventbus beans pair
        // it with the core Vertx synthetic bean. The axle, rx and mutiny event-bus beans pair it
        // with the matching wrapped-Vertx producer bean instead.
        beansById.put("26151128ac38f9bc3bae39c3d74d2b62ff51e516", new VertxProducer_Bean());

        // Declaring bean of the ipm producer-method bean in addBeans2. That ipm bean, not this
        // one, is what HttpAuthenticator, SecurityIdentityAssociation and HttpAuthorizer receive
        // as a dependency.
        beansById.put("bf95b11b50e8ebfa6249399d0da133fd4dca1905", new IdentityProviderManagerCreator_Bean());

        // Read three times by key: by HttpAuthorizer in addBeans3, and by the RolesAllowed and
        // Authenticated interceptors in addBeans5.
        beansById.put("95c75cc35d8f7066185a00c5635e8717de3eed69", new AuthorizationController_Bean());

        // The Vertx synthetic bean is the second constructor argument of the axle, rx, eventbus
        // and mutiny producer-method beans. It must be stored before the first of them, which is
        // built a few puts further down in this method.
        beansById.put("7c31d5064e6d5db248fafa10f188ca6323f3f983",
                new Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean());

        // Declaring bean of the metricName producer-method bean registered in addBeans4.
        beansById.put("36c67140503b88e2efa7d2c0479c920be75d91bb", new MetricNameFactory_Bean());

        // Written fully qualified because the simple name ObjectMapperProducer_Bean already refers
        // to the imported org.kie.kogito.index.json class. The two live under different keys. This
        // jackson one's producer-method bean in addBeans4 also takes the JacksonConfigSupport
        // synthetic bean.
        beansById.put("caf3f172e85075fd3a1f1cb884d3dc311da0636f",
                new io.quarkus.jackson.runtime.ObjectMapperProducer_Bean());

        // ConfigProducer is the declaring bean of five producer-method beans: getIntegerValue,
        // produceStringConfigProperty, produceBooleanConfigProperty and produceOptionalConfigValue
        // in addBeans2, and getConfig in addBeans4. Other beans receive those producer-method
        // beans, never this one directly.
        beansById.put("6e980d12296da10b0091be87bd6d39b111ac5923", new ConfigProducer_Bean());

        // The codec is later passed to ReactiveMessagingEventConsumer in addBeans4, together with
        // the Vertx eventbus producer bean and IndexingService.
        beansById.put("d289e83a87706d07cbbe767d3293837336c25438", new ObjectNodeMessageCodec_Bean());

        // Declaring bean of the dateTimeScalar producer-method bean, which GraphQLSchemaManager
        // needs in addBeans3.
        beansById.put("0ab7567c3811178617b683d0f4decf09a8bc0d6f", new GraphQLScalarTypeProducer_Bean());

        // The raw map returns Object, so each dependency is cast to Supplier. A missing key yields
        // null, which the cast lets through unchanged. A stored value that is not a Supplier would
        // throw ClassCastException right here. Both keys read now were put above in this method,
        // so these lookups find their beans.
        Supplier vertxProducer1 = (Supplier) beansById.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Supplier vertx1 = (Supplier) beansById.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        // The axle producer-method bean. The axleEventBus bean in addBeans4 reads this key to get
        // the axle-side Vertx as its second argument.
        beansById.put("fae48a4292f4efd28662a4fa743d0fc6ac5d66e3",
                new VertxProducer_ProducerMethod_axle_0e5be0f8623c114994e268d0facabac8dc8a9d04_Bean(vertxProducer1,
                        vertx1));

        // HealthCenter is read three times in addBeans3: by MediatorManager and by both
        // reactive-messaging health checks.
        beansById.put("bcd8482aff758267c396b260ac0902d8b2f5b81c", new HealthCenter_Bean());

        // Has no constructor dependency here. MongoStorageManager, at the end of addBeans3, pairs
        // it with MongoClientManager.
        beansById.put("d0205d872182a3b836061fb1dd1cf2386ea4d3e3", new MongoModelServiceImpl_Bean());

        // Same two keys as the axle lookup. HashMap.get hands back the same stored references, so
        // vertxProducer2 and vertxProducer1 point at one bean, as do vertx2 and vertx1.
        Supplier vertxProducer2 = (Supplier) beansById.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Supplier vertx2 = (Supplier) beansById.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        // The rx producer-method bean. The rxEventBus bean in addBeans4 takes this key's supplier
        // as its second argument.
        beansById.put("2a2cbd7593441d92d64533e65d30b5eb4b902116",
                new VertxProducer_ProducerMethod_rx_02c8a87d98eebd4229185a5c68ec92a71d190811_Bean(vertxProducer2,
                        vertx2));

        // MongoClientManager in addBeans2 takes this synthetic bean together with the reactive
        // Mongo client synthetic bean.
        beansById.put("d2b13ff4bbc14069809c540bdc885c49da4586c6",
                new MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_Bean());

        // MetricRegistries is the declaring bean of both registry producer-method beans: the
        // application registry in addBeans2 and the base registry in addBeans4.
        beansById.put("4aacb8cab9d6c20d9246f5a766e838cd123d848b", new MetricRegistries_Bean());

        // Feeds SecurityConstrainer in addBeans2, alongside the SecurityIdentityProxy bean.
        beansById.put("878ea92f854303317df5146707e738a696454a31",
                new SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_Bean());

        // Becomes the second constructor argument of the jackson objectMapper producer-method bean
        // in addBeans4.
        beansById.put("2f081b3bc62b448881ad566ec539714deb03ce0d",
                new JacksonConfigSupport_2f081b3bc62b448881ad566ec539714deb03ce0d_Synthetic_Bean());

        // Passed to MediatorManager in addBeans3 as its third dependency.
        beansById.put("080bb5baab42603955814a9135712b6176d3f167", new InternalChannelRegistry_Bean());

        // Declaring bean of the getCurrent producer-method bean built in addBeans4.
        beansById.put("9260aa608251c44230eeb9b234f605844a7622bf", new CurrentVertxRequest_Bean());

        // Passed to MediatorManager in addBeans3 as its second dependency.
        beansById.put("771dd850e3b041adfff74dbb60e0493a0cf8ffc1", new MediatorFactory_Bean());

        // Declaring bean of createKafkaRuntimeConfig in addBeans2. That producer-method bean, not
        // this one, is what KafkaHealthCheck receives.
        beansById.put("dd788bcb4692a49be2ad46b327666c79b58296cb", new KafkaRuntimeConfigProducer_Bean());

        // Reading a key put earlier in this same method works because HashMap reflects each put
        // immediately. Moving this lookup above the ProtostreamProducer put would hand the
        // descriptor bean null.
        Supplier protostreamProducer = (Supplier) beansById.get("1060613843488ecc2453e322484e756e6c05862b");
        beansById.put("650b7bec7f6eaf1a6ee50894a1ecbfed1a8ef6b5",
                new ProtostreamProducer_ProducerMethod_kogitoTypesDescriptor_a75ba02ea92b4b85acf7b0cf41646d698e05d1b2_Bean(
                        protostreamProducer));
    }

    /**
     * Runs after addBeans1 and reads many of its beans by key, including the Vertx pair,
     * ConfigProducer, IdentityProviderManagerCreator and ExecutionHolder. It also builds chains
     * inside itself, so statement order matters. SecurityIdentityAssociation is put before
     * SecurityIdentityProxy, which is put before the three beans that read it. SecurityHandler
     * comes last because it needs SecurityConstrainer.
     */
    private void addBeans2(final Map beansById) {

        // The eventbus producer-method bean pairs VertxProducer with the core Vertx bean, like
        // axle and rx, rather than with a wrapped-Vertx bean.
        Supplier vertxProducer = (Supplier) beansById.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Supplier vertx = (Supplier) beansById.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        beansById.put("6edab999acfb68134b0573a83e11204e293dc7da",
                new VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean(vertxProducer,
                        vertx));

        // MongoClients_Bean reads this synthetic bean in addBeans4 together with
        // MongoClientSupport.
        beansById.put("e6169e0a353725386a3d60b0c9b8bad5cc194712",
                new MongodbConfig_e6169e0a353725386a3d60b0c9b8bad5cc194712_Synthetic_Bean());

        // Must be in the map before MongoClientManager is built lower in this method, which reads
        // this key directly.
        beansById.put("afcbcf6dad636d255df730977b21f823ec3c9f2e",
                new ReactiveMongoClient_afcbcf6dad636d255df730977b21f823ec3c9f2e_Synthetic_Bean());

        // Each ConfigProducer producer-method bean does its own lookup of the same key.
        // configProducer through configProducer3 all hold the one stored bean.
        Supplier configProducer = (Supplier) beansById.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        // The getIntegerValue bean is read three times in addBeans3: twice by Wiring and once by
        // SmallRyeHealthReporter.
        beansById.put("7614d554465a42123af466f0ff9687b05f2d2ff7",
                new ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean(
                        configProducer));

        // Reads the creator bean to build the ipm producer-method bean. The ipm bean's key,
        // 37649690…, is the one the security beans below and in addBeans3 depend on.
        Supplier identityProviderManagerCreator = (Supplier) beansById.get("bf95b11b50e8ebfa6249399d0da133fd4dca1905");
        beansById.put("37649690a7c829cbe64bf9c20b28df60672899be",
                new IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean(
                        identityProviderManagerCreator));

        Supplier configProducer1 = (Supplier) beansById.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        // The produceStringConfigProperty bean is among the most shared dependencies.
        // IndexSchemaAcceptor, Producer and AsyncHealthCheckFactory below read it. Later,
        // MultiTenantResolver, SmallRyeHealthReporter and VertxRouterSetup read it too.
        beansById.put("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89",
                new ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean(
                        configProducer1));

        // The mutiny producer-method bean. The mutinyEventBus bean in addBeans4 takes this key's
        // supplier as its second argument.
        Supplier vertxProducer1 = (Supplier) beansById.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Supplier vertx1 = (Supplier) beansById.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        beansById.put("34fb3aad379eaf11b2702022450ef49495a58440",
                new VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean(vertxProducer1,
                        vertx1));

        // Needs the ipm bean put a few statements above, so this lookup cannot move before that
        // put without receiving null.
        Supplier identityProviderManagerCreatorProducer = (Supplier) beansById.get("37649690a7c829cbe64bf9c20b28df60672899be");
        beansById.put("d464dbe1801605d19672b28af98d864be3ecec15",
                new HttpAuthenticator_Bean(identityProviderManagerCreatorProducer));

        // The same key is read twice and both results go to QuarkusWorkerPoolRegistry. They are
        // one object, bound to two separate constructor parameters.
        Supplier executionHolder = (Supplier) beansById.get("40d44274565feb5cea0ada14d7f39af6f9b2ce69");
        Supplier executionHolder1 = (Supplier) beansById.get("40d44274565feb5cea0ada14d7f39af6f9b2ce69");
        beansById.put("fe0001539eb129185d635db01a0b8cbb568da961",
                new QuarkusWorkerPoolRegistry_Bean(executionHolder, executionHolder1));

        // The createKafkaRuntimeConfig producer-method bean. KafkaHealthCheck in addBeans3 reads
        // it by key.
        Supplier kafkaRuntimeConfigProducer = (Supplier) beansById.get("dd788bcb4692a49be2ad46b327666c79b58296cb");
        beansById.put("7b1162b3ccfd5185f9db5e9e5bd2401482a0f18d",
                new KafkaRuntimeConfigProducer_ProducerMethod_createKafkaRuntimeConfig_a41e84eb561a7ef6e6a9dc4dd24b6a5910ca2e7f_Bean(
                        kafkaRuntimeConfigProducer));

        // The application-registry producer-method bean is the sole dependency of six metric
        // interceptors in addBeans5: ConcurrentGauge, Timed, SimplyTimed, Counted, Metrics and
        // Metered.
        Supplier metricRegistries = (Supplier) beansById.get("4aacb8cab9d6c20d9246f5a766e838cd123d848b");
        beansById.put("0d791bee718f7cb74b66ef826d40ab530d020963",
                new MetricRegistries_ProducerMethod_getApplicationRegistry_3084f885749d4d534e6c1a0434dc45444ee9cbec_Bean(
                        metricRegistries));

        // The dateTimeScalar producer-method bean. GraphQLSchemaManager reads it in addBeans3
        // along with DataIndexStorageServiceImpl.
        Supplier graphQLScalarTypeProducer = (Supplier) beansById.get("0ab7567c3811178617b683d0f4decf09a8bc0d6f");
        beansById.put("f9c03946dd1b1f499623bb885d5e905fb2bc1141",
                new GraphQLScalarTypeProducer_ProducerMethod_dateTimeScalar_9e1f3e4e2c7b9c7ec6dd0a4405e6cf97266c3bba_Bean(
                        graphQLScalarTypeProducer));

        // The produceBooleanConfigProperty bean is read by DefaultTenantConfigResolver in this
        // method, and later by ProtobufMonitorService and VertxRouterSetup.
        Supplier configProducer2 = (Supplier) beansById.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        beansById.put("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2",
                new ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean(
                        configProducer2));

        // The produceOptionalConfigValue bean. ProtobufMonitorService in addBeans3 is its one
        // reader.
        Supplier configProducer3 = (Supplier) beansById.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        beansById.put("063b45127b11d19c135288bd03ecc4e0b1d9694b",
                new ConfigProducer_ProducerMethod_produceOptionalConfigValue_ee0d6f41f2179c75c97fd458cb497ef0c9c8c9de_Bean(
                        configProducer3));

        // Second read of the ipm key. SecurityIdentityAssociation then becomes the base of the
        // identity chain that continues through SecurityIdentityProxy.
        Supplier identityProviderManagerCreatorProducer1 = (Supplier) beansById.get("37649690a7c829cbe64bf9c20b28df60672899be");
        beansById.put("aba1c02763d7b5960e5b4bb68a012c84567f5f56",
                new SecurityIdentityAssociation_Bean(identityProviderManagerCreatorProducer1));

        // Each of the three reads of the string config-property key below passes the same stored
        // bean to a different constructor.
        Supplier stringConfigProperty = (Supplier) beansById.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        beansById.put("eccd30814ea696773d55b3bcbb18d7f4c65da20f", new IndexSchemaAcceptor_Bean(stringConfigProperty));

        Supplier stringConfigProperty1 = (Supplier) beansById.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        // Producer_Bean is the declaring bean of the cacheService producer-method bean registered
        // a few statements down.
        beansById.put("f0e9075f98af1c9d9bd59b9d2f4b26b3ce912629", new Producer_Bean(stringConfigProperty1));

        Supplier stringConfigProperty2 = (Supplier) beansById.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        // AsyncHealthCheckFactory must come before both health registries below, which read its
        // key directly.
        beansById.put("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c", new AsyncHealthCheckFactory_Bean(stringConfigProperty2));

        Supplier asyncHealthCheckFactory = (Supplier) beansById.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c");
        beansById.put("fe001ea39522cf1b4389c03c7793eaddff41b8e3", new LivenessHealthRegistry_Bean(asyncHealthCheckFactory));

        Supplier asyncHealthCheckFactory1 = (Supplier) beansById.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c");
        beansById.put("12876ccbd77bc29bbf0f232613c8bb8ed37da02e",
                new ReadinessHealthRegistry_Bean(asyncHealthCheckFactory1));

        // Both Mongo client synthetic beans come from earlier puts: the blocking one from
        // addBeans1 and the reactive one from the top of this method.
        Supplier mongoClient = (Supplier) beansById.get("d2b13ff4bbc14069809c540bdc885c49da4586c6");
        Supplier reactiveMongoClient = (Supplier) beansById.get("afcbcf6dad636d255df730977b21f823ec3c9f2e");
        beansById.put("a129e988aa4350b17ab7ac83f4722471521ce040",
                new MongoClientManager_Bean(mongoClient, reactiveMongoClient));

        // DefaultTenantConfigResolver later feeds both OidcAuthenticationMechanism and
        // OidcIdentityProvider in addBeans4.
        Supplier produceBooleanConfigProperty = (Supplier) beansById.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        Supplier tenantConfigBean = (Supplier) beansById.get("db1a9da4c1df4426bbea69cb152051caf53ae9c3");
        beansById.put("ad4deb107bee08c9e03b4590711c2fb08198ddc3",
                new DefaultTenantConfigResolver_Bean(produceBooleanConfigProperty, tenantConfigBean));

        // The proxy takes the association bean by supplier. It is then read three times below: by
        // OidcJsonWebTokenProducer, SecurityConstrainer and OidcTokenCredentialProducer.
        Supplier securityIdentityAssociation = (Supplier) beansById.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56");
        beansById.put("3fe7767cea7608ae785d5ac61e84fcc0f58d1622",
                new SecurityIdentityProxy_Bean(securityIdentityAssociation));

        // The cacheService producer-method bean. DataIndexStorageServiceImpl is built from it just
        // below.
        Supplier producer = (Supplier) beansById.get("f0e9075f98af1c9d9bd59b9d2f4b26b3ce912629");
        beansById.put("eab98353764b4b03793a371060db159754cd38fb",
                new Producer_ProducerMethod_cacheService_90520a5692ba766bb34ce638a1fdc46e3e55067d_Bean(producer));

        // OidcJsonWebTokenProducer is the declaring bean of currentAccessToken here and of
        // currentIdToken in addBeans4.
        Supplier securityIdentityProxy = (Supplier) beansById.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
        beansById.put("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216",
                new OidcJsonWebTokenProducer_Bean(securityIdentityProxy));

        // DataIndexStorageServiceImpl is read by IndexingService, GraphQLSchemaManager and
        // ProcessIndexObserver, all in addBeans3. It must therefore be stored before that step
        // begins.
        Supplier cacheService = (Supplier) beansById.get("eab98353764b4b03793a371060db159754cd38fb");
        beansById.put("7b13444b79509a086ec2d51b9bcd2ef686a1f0cd", new DataIndexStorageServiceImpl_Bean(cacheService));

        // Worked trace of the longest chain ending here: IdentityProviderManagerCreator, then ipm,
        // then SecurityIdentityAssociation, then SecurityIdentityProxy, then
        // OidcJsonWebTokenProducer, then this currentAccessToken bean. CommonJwtProducer reads the
        // result in addBeans3.
        Supplier oidcJsonWebTokenProducer = (Supplier) beansById.get("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216");
        beansById.put("081a5885ff4aba97d3166ec1ebcc6e184a58c494",
                new OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_Bean(
                        oidcJsonWebTokenProducer));

        // SecurityConstrainer combines the proxy with the SecurityCheckStorage synthetic bean from
        // addBeans1.
        Supplier securityIdentityProxy1 = (Supplier) beansById.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
        Supplier securityCheckStorage = (Supplier) beansById.get("878ea92f854303317df5146707e738a696454a31");
        beansById.put("20276a2662fe9c7954a4032e0bcede55c7a12722",
                new SecurityConstrainer_Bean(securityIdentityProxy1, securityCheckStorage));

        // OidcTokenCredentialProducer is the declaring bean of four producer-method beans in
        // addBeans4: currentIdToken, currentRefreshToken, currentAccessToken and currentUserInfo.
        Supplier securityIdentityProxy2 = (Supplier) beansById.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
        beansById.put("d424182439546ee18c1ffb564ed4c460d0e714dc",
                new OidcTokenCredentialProducer_Bean(securityIdentityProxy2));

        // Put last in this method because it reads SecurityConstrainer. The four security
        // interceptors in addBeans5 (RolesAllowed, Authenticated, PermitAll and DenyAll) each read
        // this key.
        Supplier securityConstrainer = (Supplier) beansById.get("20276a2662fe9c7954a4032e0bcede55c7a12722");
        beansById.put("c0a4a0bcb4fe9fab090277d77752bad39d5502f6", new SecurityHandler_Bean(securityConstrainer));
    }

    /**
     * Builds the data-index, GraphQL, reactive-messaging wiring, protobuf, health and storage
     * beans on top of the first two steps. Two pairs depend on each other: Wiring with
     * MediatorManager, and ProtobufMonitorService with ProtobufService. In each pair the first
     * bean gets a MapValueSupplier holding the map and the second bean's key, because a plain get
     * would return null at that point.
     */
    private void addBeans3(final Map beansById) {

        // IndexingService reads the storage service stored near the end of addBeans2.
        // ReactiveMessagingEventConsumer in addBeans4 then reads IndexingService.
        Supplier dataIndexStorageService = (Supplier) beansById.get("7b13444b79509a086ec2d51b9bcd2ef686a1f0cd");
        beansById.put("c9fb723af697dc39caa03fa7063ad7a14c238de3", new IndexingService_Bean(dataIndexStorageService));

        // GraphQLSchemaManager heads the GraphQL chain. Instrumentation reads it, GraphQLProducer
        // reads both, createGraphQL reads GraphQLProducer, and VertxRouterSetup in addBeans4 reads
        // createGraphQL.
        Supplier dataIndexStorageService1 = (Supplier) beansById.get("7b13444b79509a086ec2d51b9bcd2ef686a1f0cd");
        Supplier dateTimeScalar = (Supplier) beansById.get("f9c03946dd1b1f499623bb885d5e905fb2bc1141");
        beansById.put("5e0255adac1af7b22b24c9ac2c703e4e25be7b73",
                new GraphQLSchemaManager_Bean(dataIndexStorageService1, dateTimeScalar));

        Supplier graphQLSchemaManager = (Supplier) beansById.get("5e0255adac1af7b22b24c9ac2c703e4e25be7b73");
        beansById.put("a7e9042b40d02db6952572b45ca836c8cd36e30a", new GraphQLInstrumentation_Bean(graphQLSchemaManager));

        Supplier graphQLInstrumentation = (Supplier) beansById.get("a7e9042b40d02db6952572b45ca836c8cd36e30a");
        Supplier graphQLSchemaManager1 = (Supplier) beansById.get("5e0255adac1af7b22b24c9ac2c703e4e25be7b73");
        beansById.put("521df50a32d99beded4b023437a2103dadf67d13",
                new GraphQLProducer_Bean(graphQLInstrumentation, graphQLSchemaManager1));

        // The createGraphQL producer-method bean. Its key, 3135cbf8…, becomes the graphQL argument
        // of VertxRouterSetup.
        Supplier graphQLProducer = (Supplier) beansById.get("521df50a32d99beded4b023437a2103dadf67d13");
        beansById.put("3135cbf851c23e78e59fdf69758df6b899bc6de6",
                new GraphQLProducer_ProducerMethod_createGraphQL_22af205032913a76b3337ddc3213fab0fede7637_Bean(
                        graphQLProducer));

        // Wiring takes the integer config bean twice, as two parameters bound to the same stored
        // object.
        Supplier integerValue = (Supplier) beansById.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        Supplier integerValue1 = (Supplier) beansById.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        // MediatorManager is registered later, so it is looked up lazily from the map
        Supplier supplier = new MapValueSupplier<>(beansById, "3abace86d335bb8eea8c05697f522a66419111dc");
        // The key given to the MapValueSupplier just above must equal the key MediatorManager is
        // put under a few statements down, 3abace86…. If either key changes alone, they no longer
        // name the same entry. The reverse edge is a plain get: MediatorManager reads this Wiring
        // key directly, since Wiring is already stored by then.
        beansById.put("15d676983412a5c749cf298855b690054220034d",
                new Wiring_Bean(integerValue, integerValue1, supplier));

        // All five of MediatorManager's dependencies are already stored. HealthCenter,
        // MediatorFactory and InternalChannelRegistry come from addBeans1, Wiring from just above,
        // and QuarkusWorkerPoolRegistry from addBeans2.
        Supplier healthCenter = (Supplier) beansById.get("bcd8482aff758267c396b260ac0902d8b2f5b81c");
        Supplier mediatorFactory = (Supplier) beansById.get("771dd850e3b041adfff74dbb60e0493a0cf8ffc1");
        Supplier internalChannelRegistry = (Supplier) beansById.get("080bb5baab42603955814a9135712b6176d3f167");
        Supplier wiring = (Supplier) beansById.get("15d676983412a5c749cf298855b690054220034d");
        Supplier workerPoolRegistry = (Supplier) beansById.get("fe0001539eb129185d635db01a0b8cbb568da961");
        // This put is the entry that the lazy supplier given to Wiring refers to.
        // SmallRyeReactiveMessagingLifecycle in addBeans4 reads this key directly.
        beansById.put("3abace86d335bb8eea8c05697f522a66419111dc",
                new MediatorManager_Bean(healthCenter, mediatorFactory, internalChannelRegistry, wiring,
                        workerPoolRegistry));

        // ProtobufMonitorService takes the boolean and optional config beans directly. It gets
        // ProtobufService through the lazy supplier, whose key must match the ProtobufService put
        // below.
        Supplier produceBooleanConfigProperty = (Supplier) beansById.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        Supplier produceOptionalConfigValue = (Supplier) beansById.get("063b45127b11d19c135288bd03ecc4e0b1d9694b");
        // ProtobufService is registered later, so it is looked up lazily from the map
        Supplier supplier1 = new MapValueSupplier<>(beansById, "f227d9e84f003025c367f105860f3514b52092bc");
        // Must be stored before ProtobufService, which reads this key with a plain get. The pair
        // is linked in two directions: a direct edge from ProtobufService to this bean, and a lazy
        // edge from this bean back.
        beansById.put("199e1ef672227e3191325cca858144fc2a0575c0",
                new ProtobufMonitorService_Bean(produceBooleanConfigProperty, produceOptionalConfigValue, supplier1));

        // The kogitoTypesDescriptor bean was stored at the end of addBeans1. With the monitor
        // service just put, it completes the pair. The onStart observer later reads this
        // ProtobufService key.
        Supplier kogitoTypesDescriptor = (Supplier) beansById.get("650b7bec7f6eaf1a6ee50894a1ecbfed1a8ef6b5");
        Supplier protobufMonitorService = (Supplier) beansById.get("199e1ef672227e3191325cca858144fc2a0575c0");
        beansById.put("f227d9e84f003025c367f105860f3514b52092bc",
                new ProtobufService_Bean(kogitoTypesDescriptor, protobufMonitorService));

        // MultiTenantResolver gets the string config bean twice, bound to two separate constructor
        // parameters.
        Supplier stringConfigProperty4 = (Supplier) beansById.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        Supplier stringConfigProperty5 = (Supplier) beansById.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        beansById.put("543e838a000e8bb3e70ed15e9e24843845719703",
                new MultiTenantResolver_Bean(stringConfigProperty4, stringConfigProperty5));

        beansById.put("c4545b33a630ce40454cc84d695377d06116d6b1", new MetricsRequestHandler_Bean());

        // IndexManager is built from IndexSchemaAcceptor, which traces back to the string config
        // bean. Both of IndexManager's observers are created from this key in addObservers1.
        Supplier indexSchemaAcceptor = (Supplier) beansById.get("eccd30814ea696773d55b3bcbb18d7f4c65da20f");
        beansById.put("e18fb86e7c2f87fb650fb770328613f1edd7a0cc", new IndexManager_Bean(indexSchemaAcceptor));

        // ProcessIndexObserver needs the storage service and backs the onProcessIndexEvent
        // observer.
        Supplier dataIndexStorageService2 = (Supplier) beansById.get("7b13444b79509a086ec2d51b9bcd2ef686a1f0cd");
        beansById.put("4360e2943c1f9fe4a87589cb1e11037da0893f11", new ProcessIndexObserver_Bean(dataIndexStorageService2));

        beansById.put("ed62910cd7beb6adadbc1ba6ba25570d810e4176", new PathMatchingHttpSecurityPolicy_Bean());

        beansById.put("41ca58909f05f7cb762f9991ab1eecf13e1ad06b", new MetricDecorator_Bean());

        beansById.put("51cd441efb5f4dfe04ccd2c639bfdb02cd1a43bc", new LegacyConfiguredChannelFactory_Bean());

        // ProtoDomainModelProducer takes no argument here. It backs the onFileDescriptorRegistered
        // observer.
        beansById.put("097f795af48fd845d6ca4422cebae655e8990d87", new ProtoDomainModelProducer_Bean());

        // The currentAccessToken bean from addBeans2 is the single constructor argument of
        // CommonJwtProducer.
        Supplier oidcJsonWebTokenProducerAccessToken = (Supplier) beansById.get("081a5885ff4aba97d3166ec1ebcc6e184a58c494");
        beansById.put("237613c1329b339f363645b826c361338c71e489",
                new CommonJwtProducer_Bean(oidcJsonWebTokenProducerAccessToken));

        beansById.put("60c775d4342f68532d73372eca73362c48bb096e", new MongoHealthCheck_Bean());

        beansById.put("d96b52b02f005c565c5f929aa8805b982e04d476", new DefaultTokenStateManager_Bean());

        beansById.put("12fc2402a40566a35aaf6bd0cacea9be4bc27e02", new LifecycleEventRunner_Bean());

        beansById.put("9ba5dc69b94bc805862edc7b57f3fe6938d28ae4", new ConsumerRecordConverter_Bean());

        // SmallRyeHealthReporter gathers five dependencies, all already stored:
        // AsyncHealthCheckFactory, the string config bean, both health registries from addBeans2,
        // and the integer config bean.
        Supplier asyncHealthCheckFactory = (Supplier) beansById.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c");
        Supplier stringConfigProperty3 = (Supplier) beansById.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        Supplier livenessHealthRegistry = (Supplier) beansById.get("fe001ea39522cf1b4389c03c7793eaddff41b8e3");
        Supplier readinessHealthRegistry = (Supplier) beansById.get("12876ccbd77bc29bbf0f232613c8bb8ed37da02e");
        Supplier integerValue2 = (Supplier) beansById.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        beansById.put("33f68fc5dcbad20b8b7391bf05d322785d0983fe",
                new SmallRyeHealthReporter_Bean(asyncHealthCheckFactory, stringConfigProperty3, livenessHealthRegistry,
                        readinessHealthRegistry, integerValue2));

        // The Kafka health check receives the config bean produced by createKafkaRuntimeConfig,
        // not the KafkaRuntimeConfigProducer bean itself.
        Supplier kafkaRuntimeConfigProducerConfig = (Supplier) beansById.get("7b1162b3ccfd5185f9db5e9e5bd2401482a0f18d");
        beansById.put("1dd4917f71c0d3ceec8c8529628e401d2a2f6f14",
                new KafkaHealthCheck_Bean(kafkaRuntimeConfigProducerConfig));

        // The readiness and liveness checks each read HealthCenter separately, and both get the
        // same stored object.
        Supplier healthCenter1 = (Supplier) beansById.get("bcd8482aff758267c396b260ac0902d8b2f5b81c");
        beansById.put("73f340e95691c56f71646cb78b5344386b570e5c",
                new SmallRyeReactiveMessagingReadinessCheck_Bean(healthCenter1));

        Supplier healthCenter2 = (Supplier) beansById.get("bcd8482aff758267c396b260ac0902d8b2f5b81c");
        beansById.put("39aa2d28a3930e1c4c027cb5253814afff979fad",
                new SmallRyeReactiveMessagingLivenessCheck_Bean(healthCenter2));

        // WorkerPoolRegistry takes ExecutionHolder once, unlike QuarkusWorkerPoolRegistry, and
        // backs its own terminate observer.
        Supplier executionHolder1 = (Supplier) beansById.get("40d44274565feb5cea0ada14d7f39af6f9b2ce69");
        beansById.put("553819a81c2730b27bddeb9aa61c841e75cdccd1", new WorkerPoolRegistry_Bean(executionHolder1));

        // HttpAuthorizer combines AuthorizationController from addBeans1 with HttpAuthenticator
        // and the ipm bean from addBeans2.
        Supplier authorizationController = (Supplier) beansById.get("95c75cc35d8f7066185a00c5635e8717de3eed69");
        Supplier httpAuthenticator = (Supplier) beansById.get("d464dbe1801605d19672b28af98d864be3ecec15");
        Supplier identityProviderManagerCreatorProducer = (Supplier) beansById.get("37649690a7c829cbe64bf9c20b28df60672899be");
        beansById.put("2e93f0e50cf71586f5bc8dacf29ec0b460d46a13",
                new HttpAuthorizer_Bean(authorizationController, httpAuthenticator,
                        identityProviderManagerCreatorProducer));

        beansById.put("9da2729e68d675a9ef5ce0d8a7169968b3905185", new X509IdentityProvider_Bean());

        // MongoStorageManager ends this step. Both of its inputs are stored: MongoClientManager
        // from addBeans2 and MongoModelServiceImpl from addBeans1.
        Supplier mongoClientManager = (Supplier) beansById.get("a129e988aa4350b17ab7ac83f4722471521ce040");
        Supplier mongoModelService = (Supplier) beansById.get("d0205d872182a3b836061fb1dd1cf2386ea4d3e3");
        beansById.put("e48f51d46bfd481bf720ca86ff79c9d3e3ff0704",
                new MongoStorageManager_Bean(mongoClientManager, mongoModelService));
    }

    /**
     * Mostly builds producer-method beans whose declaring beans were stored in earlier steps, plus
     * the beans that consume the GraphQL, messaging and OIDC chains. Every get here targets a key
     * put in addBeans1 through addBeans3, never one put in this method. Its statements therefore
     * do not depend on one another's order, but moving any of them into an earlier step needs its
     * keys checked first.
     */
    private void addBeans4(final Map beansById) {

        // MongoClients takes the config and support synthetic beans. Both were stored with
        // no-argument constructors, so they have nothing further to wire.
        Supplier mongodbConfig = (Supplier) beansById.get("e6169e0a353725386a3d60b0c9b8bad5cc194712");
        Supplier mongoClientSupport = (Supplier) beansById.get("7b91c7b8f1e51d42737426730fbdfe1288666f0d");
        beansById.put("3ac0990329a61a1ef174bb3ae3b9fe75cbd560aa",
                new MongoClients_Bean(mongodbConfig, mongoClientSupport));

        // ReactiveMessagingEventConsumer joins three chains: the codec from addBeans1, the Vertx
        // eventbus producer bean from addBeans2, and IndexingService from addBeans3. It also backs
        // one of the two onDomainModelRegisteredEvent observers.
        Supplier objectNodeMessageCodec = (Supplier) beansById.get("d289e83a87706d07cbbe767d3293837336c25438");
        Supplier vertxProducerEventbus = (Supplier) beansById.get("6edab999acfb68134b0573a83e11204e293dc7da");
        Supplier indexingService = (Supplier) beansById.get("c9fb723af697dc39caa03fa7063ad7a14c238de3");
        beansById.put("ddebb831d8014af1c20bb2a53961eb0e73871e3e",
                new ReactiveMessagingEventConsumer_Bean(objectNodeMessageCodec, vertxProducerEventbus, indexingService));

        beansById.put("610ced57ddafeb1c60cb46c1e6651cc9e5c6cf7a", new RecordConverter_Bean());

        // VertxRouterSetup reads the boolean config bean, the createGraphQL bean and the string
        // config bean. Its setupRouter observer is created from this bean's key.
        Supplier produceBooleanConfigProperty = (Supplier) beansById.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        Supplier graphQL = (Supplier) beansById.get("3135cbf851c23e78e59fdf69758df6b899bc6de6");
        Supplier stringConfigProperty = (Supplier) beansById.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        beansById.put("c22e7f7f125d608ab9c6c737ba9fe019f1f6fdac",
                new VertxRouterSetup_Bean(produceBooleanConfigProperty, graphQL, stringConfigProperty));

        beansById.put("fa01c1511a5093e7091f7f1aaf486740f49a1ec2",
                new RegisterSerializersAndDeserializersCustomizer_Bean());

        // GraphQLProtoSchemaMapper reads the schema manager directly and backs the other
        // onDomainModelRegisteredEvent observer.
        Supplier graphQLSchemaManager = (Supplier) beansById.get("5e0255adac1af7b22b24c9ac2c703e4e25be7b73");
        beansById.put("a701f2e1ff0cd5f70110d7c06629da009dabfb49", new GraphQLProtoSchemaMapper_Bean(graphQLSchemaManager));

        // KafkaConnector takes ExecutionHolder and KafkaCDIEvents, both no-argument beans from
        // addBeans1, and backs a terminate observer.
        Supplier executionHolder = (Supplier) beansById.get("40d44274565feb5cea0ada14d7f39af6f9b2ce69");
        Supplier kafkaCDIEvents = (Supplier) beansById.get("64b7e05462cc2e59baedc4ba6ba14a02c0accb4c");
        beansById.put("74497f51b2a30be0f52beb67aa06298d11892e43",
                new KafkaConnector_Bean(executionHolder, kafkaCDIEvents));

        beansById.put("46755e4d44a5b0843cd33f11fa154d3a612768c5", new ConfiguredChannelFactory_Bean());

        // Both OIDC beans below read the tenant resolver from addBeans2, and each lookup returns
        // the same stored object.
        Supplier tenantConfigResolver = (Supplier) beansById.get("ad4deb107bee08c9e03b4590711c2fb08198ddc3");
        beansById.put("f8992592a95b9655a9e9ffaf405c704a8f0593cb", new OidcAuthenticationMechanism_Bean(tenantConfigResolver));

        Supplier tenantConfigResolver1 = (Supplier) beansById.get("ad4deb107bee08c9e03b4590711c2fb08198ddc3");
        beansById.put("3c8eb0db4bc925cb1702d4af5a15e45b948511e4", new OidcIdentityProvider_Bean(tenantConfigResolver1));

        // A direct get works here because MediatorManager was stored in addBeans3. The lifecycle
        // bean backs the onApplicationStart observer.
        Supplier mediatorManager = (Supplier) beansById.get("3abace86d335bb8eea8c05697f522a66419111dc");
        beansById.put("dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9", new SmallRyeReactiveMessagingLifecycle_Bean(mediatorManager));

        // This is the org.kie.kogito.index.json ObjectMapperProducer, resolved by import. Its
        // producer-method bean takes only this supplier, unlike the jackson one further down.
        Supplier objectMapperProducer = (Supplier) beansById.get("1de5f0ce0cd3220b93de4ee1b6c8670efffe29b2");
        beansById.put("5152e59ebfb55d827eaba84c10f641faedbd2d3e",
                new ObjectMapperProducer_ProducerMethod_objectMapper_cadf69d867b9c4006393a8529f6dd6b9807e242c_Bean(
                        objectMapperProducer));

        // currentIdToken from OidcJsonWebTokenProducer; its access-token twin was built in
        // addBeans2.
        Supplier oidcJsonWebTokenProducer1 = (Supplier) beansById.get("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216");
        beansById.put("51fc753f1a0fe7442c48334a3ab1df700bb79f9c",
                new OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean(
                        oidcJsonWebTokenProducer1));

        // Each of the four OidcTokenCredentialProducer producer-method beans does its own lookup
        // of the same key and takes only that supplier.
        Supplier oidcTokenCredentialProducer = (Supplier) beansById.get("d424182439546ee18c1ffb564ed4c460d0e714dc");
        beansById.put("4f77e5be354912e31393ecaf756d77e207ea1969",
                new OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean(
                        oidcTokenCredentialProducer));

        // The metricName producer-method bean takes the MetricNameFactory bean stored in addBeans1
        // as its only argument.
        Supplier metricNameFactory = (Supplier) beansById.get("36c67140503b88e2efa7d2c0479c920be75d91bb");
        beansById.put("5d7a0ca98f2c6c82ee679397e0f5068453bbe3d4",
                new MetricNameFactory_ProducerMethod_metricName_75eed827f480e60dbfa390264b4c5c60dc12bde0_Bean(
                        metricNameFactory));

        // axleEventBus pairs VertxProducer with the axle Vertx bean rather than the core Vertx
        // bean. The rx and mutiny event-bus beans below follow the same pattern, each with its own
        // wrapped-Vertx bean.
        Supplier vertxProducer1 = (Supplier) beansById.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Supplier axleVertx = (Supplier) beansById.get("fae48a4292f4efd28662a4fa743d0fc6ac5d66e3");
        beansById.put("c7faeb8315341d07043744c0aecc568677ecad64",
                new VertxProducer_ProducerMethod_axleEventBus_22e5199cb197241a6ed9918c5c1fb778c137058b_Bean(vertxProducer1,
                        axleVertx));

        Supplier oidcTokenCredentialProducer1 = (Supplier) beansById.get("d424182439546ee18c1ffb564ed4c460d0e714dc");
        beansById.put("a58c4b8cb4c8ebd98415b0ad38554d62bcbf3fd4",
                new OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean(
                        oidcTokenCredentialProducer1));

        Supplier oidcTokenCredentialProducer2 = (Supplier) beansById.get("d424182439546ee18c1ffb564ed4c460d0e714dc");
        beansById.put("3dd6a1e4fb05b9c5f4e22a930c2e595aa7d5ae63",
                new OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean(
                        oidcTokenCredentialProducer2));

        // The jackson objectMapper producer-method bean reads two beans from addBeans1: the fully
        // qualified jackson ObjectMapperProducer bean and the JacksonConfigSupport synthetic bean.
        Supplier jacksonObjectMapperProducer = (Supplier) beansById.get("caf3f172e85075fd3a1f1cb884d3dc311da0636f");
        Supplier jacksonConfigSupport = (Supplier) beansById.get("2f081b3bc62b448881ad566ec539714deb03ce0d");
        beansById.put("12e59373f975c01d574f286979e4d078f2399bf8",
                new ObjectMapperProducer_ProducerMethod_objectMapper_3c023e4005a59b460781d8420fdb85a0dcb5c42c_Bean(
                        jacksonObjectMapperProducer, jacksonConfigSupport));

        Supplier vertxProducer2 = (Supplier) beansById.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Supplier rxVertx = (Supplier) beansById.get("2a2cbd7593441d92d64533e65d30b5eb4b902116");
        beansById.put("2eddcd9cdca607d5b60f12ba657bbe9cb9252059",
                new VertxProducer_ProducerMethod_rxEventBus_382d702496a3adb93b5abb1e6d09df7ee08115ba_Bean(vertxProducer2,
                        rxVertx));

        // The principal producer-method bean, declared by SecurityIdentityAssociation and read by
        // key from addBeans2.
        Supplier securityIdentityAssociation1 = (Supplier) beansById.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56");
        beansById.put("6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0",
                new SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean(
                        securityIdentityAssociation1));

        Supplier vertxProducer3 = (Supplier) beansById.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Supplier mutinyVertx = (Supplier) beansById.get("34fb3aad379eaf11b2702022450ef49495a58440");
        beansById.put("10f2575aaf9feaed9befd21496022a99c743946b",
                new VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean(vertxProducer3,
                        mutinyVertx));

        // The getConfig producer-method bean, built on the same ConfigProducer key as the four
        // config producer beans in addBeans2.
        Supplier configProducer5 = (Supplier) beansById.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        beansById.put("4689fc41fd78e6d0859b96f56865a75ccd1dde11",
                new ConfigProducer_ProducerMethod_getConfig_3239e733560478b1cd66965e2a7b33065ff9aa4c_Bean(configProducer5));

        Supplier oidcTokenCredentialProducer3 = (Supplier) beansById.get("d424182439546ee18c1ffb564ed4c460d0e714dc");
        beansById.put("7e6236512c97a800be19e2d03128be93ef9bf7d6",
                new OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean(
                        oidcTokenCredentialProducer3));

        // The getAllThreadContext producer-method bean, built from the context-propagation
        // provider stored in addBeans1.
        Supplier smallRyeContextPropagationProvider = (Supplier) beansById.get("ebd8d2e234fe30ef91ad56fbe22532708a21ec71");
        beansById.put("aae49735de9751589ef161fe3527821f203be213",
                new SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean(
                        smallRyeContextPropagationProvider));

        // produceRouter and getCurrent below follow the same one-argument producer-method pattern,
        // with declaring beans from addBeans1.
        Supplier routerProducer1 = (Supplier) beansById.get("9668042d4e9a29d5b4421f8667371f65e67c4c7a");
        beansById.put("2f4cbcc73234827699a8552d22b09a89e86fc75b",
                new RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean(routerProducer1));

        Supplier currentVertxRequest = (Supplier) beansById.get("9260aa608251c44230eeb9b234f605844a7622bf");
        beansById.put("829d4c411ba464dc4404d780931853771c3a2740",
                new CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(
                        currentVertxRequest));

        // The base-registry producer-method bean. The metric interceptors in addBeans5 use the
        // application registry, not this one.
        Supplier metricRegistries1 = (Supplier) beansById.get("4aacb8cab9d6c20d9246f5a766e838cd123d848b");
        beansById.put("4c9ba4aca294e732742c0f78640e68d85aff423b",
                new MetricRegistries_ProducerMethod_getBaseRegistry_e56b5ceca5dffed0536072f193288aa3c689b2b6_Bean(
                        metricRegistries1));

        // The last two synthetic beans take no arguments, and their keys equal the hex suffixes of
        // their class names.
        beansById.put("1db071b8dcb8b723de56cb86df6920a2d21e0e9c",
                new Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean());

        beansById.put("b9ed177dea2ceafb4ebc8978391c11c2e1710172",
                new BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean());
    }

    /**
     * Registers the event-loop and executor synthetic beans and the interceptor beans. The
     * interceptors read only keys from earlier steps: the application-registry bean for the metric
     * interceptors, and AuthorizationController and SecurityHandler for the security ones. This
     * step must therefore stay after addBeans2.
     */
    private void addBeans5(final Map beansById) {

        // Two EventLoopGroup synthetic beans share a class-name prefix and differ only in their
        // hex suffix, which is also their key. Because the keys differ, the second put does not
        // replace the first.
        beansById.put("6ef9dd9271a740aaa271e8a1efa2231088d015f4",
                new EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean());

        beansById.put("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a",
                new EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean());

        beansById.put("0505f622115eaa262b210fc3b01d9d188e2c3191",
                new SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean());

        // Each metric interceptor fetches the application-registry key separately, so all six
        // interceptors receive the same stored object.
        Supplier metricRegistriesApplication = (Supplier) beansById.get("0d791bee718f7cb74b66ef826d40ab530d020963");
        beansById.put("548cb8479f6ac64f2c41478b4d64e2449d77af27",
                new ConcurrentGaugeInterceptor_Bean(
                        metricRegistriesApplication));

        // LockInterceptor, SmallRyeCurrentThreadContextInterceptor and
        // ActivateRequestContextInterceptor are all built without arguments.
        beansById.put("265f70500b5c319107189b4d187fe5f30f2cb0f4", new LockInterceptor_Bean());

        beansById.put("867583f5d9cd0caa502cc14d54a418974863a0e3", new SmallRyeCurrentThreadContextInterceptor_Bean());

        Supplier metricRegistriesApplication1 = (Supplier) beansById.get("0d791bee718f7cb74b66ef826d40ab530d020963");
        beansById.put("000426363fcf3b28feaf1beb7dcd783f15dc784f", new TimedInterceptor_Bean(metricRegistriesApplication1));

        Supplier metricRegistriesApplication2 = (Supplier) beansById.get("0d791bee718f7cb74b66ef826d40ab530d020963");
        beansById.put("e661a10d88bf10c1f5944e16d57f1fb1d7f7d74d",
                new SimplyTimedInterceptor_Bean(metricRegistriesApplication2));

        // The RolesAllowed and Authenticated interceptors each need AuthorizationController plus
        // SecurityHandler. PermitAll and DenyAll, further down, need only SecurityHandler.
        Supplier authorizationController = (Supplier) beansById.get("95c75cc35d8f7066185a00c5635e8717de3eed69");
        Supplier securityHandler = (Supplier) beansById.get("c0a4a0bcb4fe9fab090277d77752bad39d5502f6");
        beansById.put("a0028189bbfee9a777e7b9f502ef7043a7f66703",
                new RolesAllowedInterceptor_Bean(authorizationController, securityHandler));

        Supplier metricRegistriesApplication3 = (Supplier) beansById.get("0d791bee718f7cb74b66ef826d40ab530d020963");
        beansById.put("6f7f60318b9176f7a2951862207da11ad54a8ec7",
                new CountedInterceptor_Bean(metricRegistriesApplication3));

        Supplier metricRegistriesApplication4 = (Supplier) beansById.get("0d791bee718f7cb74b66ef826d40ab530d020963");
        beansById.put("8dcd5740199c321f0598d50a260df41daeb95dd6",
                new MetricsInterceptor_Bean(metricRegistriesApplication4));

        Supplier authorizationController1 = (Supplier) beansById.get("95c75cc35d8f7066185a00c5635e8717de3eed69");
        Supplier securityHandler1 = (Supplier) beansById.get("c0a4a0bcb4fe9fab090277d77752bad39d5502f6");
        beansById.put("ed7e602de88faf73d24caad56857c960e3bdedb5",
                new AuthenticatedInterceptor_Bean(authorizationController1, securityHandler1));

        beansById.put("dbf1993ec212e2fe67e79bbe5aaa6fa38a029def", new ActivateRequestContextInterceptor_Bean());

        Supplier securityHandler2 = (Supplier) beansById.get("c0a4a0bcb4fe9fab090277d77752bad39d5502f6");
        beansById.put("38f8d8236185b49c0930cebf3bcba9b17b8726ac", new PermitAllInterceptor_Bean(securityHandler2));

        Supplier securityHandler3 = (Supplier) beansById.get("c0a4a0bcb4fe9fab090277d77752bad39d5502f6");
        beansById.put("dc1f9d562c46e25f52b400256442636df8fc3d50", new DenyAllInterceptor_Bean(securityHandler3));

        Supplier metricRegistriesApplication5 = (Supplier) beansById.get("0d791bee718f7cb74b66ef826d40ab530d020963");
        beansById.put("63be760ea28df2463fec5c9c96dc34202446ba9b",
                new MeteredInterceptor_Bean(metricRegistriesApplication5));
    }

    /**
     * Creates each observer around the supplier of the bean whose method it calls, read by key
     * from the now complete map. Every key read here was put in one of the five bean steps, so
     * each lookup finds a stored bean. The last observer is built with no argument. The list keeps
     * the order of these adds.
     */
    private void addObservers1(final Map beansById, final List observers) {

        // Observer classes for same-named methods carry the same hex suffix, as the terminate
        // observers of QuarkusWorkerPoolRegistry, KafkaConnector, ExecutionHolder and
        // WorkerPoolRegistry show. The prefix naming the declaring class is what tells them apart.
        Supplier quarkusWorkerPoolRegistry = (Supplier) beansById.get("fe0001539eb129185d635db01a0b8cbb568da961");
        observers.add(new QuarkusWorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(
                quarkusWorkerPoolRegistry));

        Supplier kafkaConnector = (Supplier) beansById.get("74497f51b2a30be0f52beb67aa06298d11892e43");
        observers.add(
                new KafkaConnector_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(kafkaConnector));

        Supplier protoDomainModelProducer = (Supplier) beansById.get("097f795af48fd845d6ca4422cebae655e8990d87");
        observers.add(new ProtoDomainModelProducer_Observer_onFileDescriptorRegistered_708d80302ae57f82e392806859e985ffddd992b3(
                protoDomainModelProducer));

        Supplier processIndexObserver = (Supplier) beansById.get("4360e2943c1f9fe4a87589cb1e11037da0893f11");
        observers.add(new ProcessIndexObserver_Observer_onProcessIndexEvent_a371d6b0d9ab558a390febfce2c6ec87e2d0b2b7(
                processIndexObserver));

        // IndexManager backs two observers: this one and the onSchemaRegisteredEvent observer
        // further down, each doing its own lookup of the same key.
        Supplier indexManager = (Supplier) beansById.get("e18fb86e7c2f87fb650fb770328613f1edd7a0cc");
        observers.add(new IndexManager_Observer_onIndexCreateOrUpdateEvent_a8c92cc8d3dfd602d7936c148d0f7268fd360432(
                indexManager));

        Supplier vertxRouterSetup = (Supplier) beansById.get("c22e7f7f125d608ab9c6c737ba9fe019f1f6fdac");
        observers.add(new VertxRouterSetup_Observer_setupRouter_a04aa4cee34cc6a553eb86f8b0ddaf1a4d6cb9e4(vertxRouterSetup));

        Supplier executionHolder = (Supplier) beansById.get("40d44274565feb5cea0ada14d7f39af6f9b2ce69");
        observers.add(new ExecutionHolder_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(
                executionHolder));

        // Besides being the declaring bean of the seven Vertx producer-method beans, VertxProducer
        // backs the undeployVerticles observer.
        Supplier vertxProducer = (Supplier) beansById.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        observers.add(new VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e(vertxProducer));

        // The two onDomainModelRegisteredEvent observers share a suffix. This one calls into
        // GraphQLProtoSchemaMapper, and the next calls into ReactiveMessagingEventConsumer.
        Supplier graphQLProtoSchemaMapper = (Supplier) beansById.get("a701f2e1ff0cd5f70110d7c06629da009dabfb49");
        observers.add(new GraphQLProtoSchemaMapper_Observer_onDomainModelRegisteredEvent_d507a8d7fb4d81650cbb28752dd419d54daff5de(
                graphQLProtoSchemaMapper));

        Supplier reactiveMessagingEventConsumer = (Supplier) beansById.get("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
        observers.add(new ReactiveMessagingEventConsumer_Observer_onDomainModelRegisteredEvent_d507a8d7fb4d81650cbb28752dd419d54daff5de(
                reactiveMessagingEventConsumer));

        Supplier smallRyeReactiveMessagingLifecycle = (Supplier) beansById.get("dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9");
        observers.add(new SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_4e8937813d9e8faff65c3c07f88fa96615b70e70(
                smallRyeReactiveMessagingLifecycle));

        Supplier indexManager1 = (Supplier) beansById.get("e18fb86e7c2f87fb650fb770328613f1edd7a0cc");
        observers.add(new IndexManager_Observer_onSchemaRegisteredEvent_cc9953f38a03983579cbf2ad8affffe0b318b009(indexManager1));

        // ProtobufService and ProtobufMonitorService, the lazily linked pair, each back one
        // observer: onStart here and onStop below.
        Supplier protobufService = (Supplier) beansById.get("f227d9e84f003025c367f105860f3514b52092bc");
        observers.add(new ProtobufService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463(protobufService));

        Supplier workerPoolRegistry = (Supplier) beansById.get("553819a81c2730b27bddeb9aa61c841e75cdccd1");
        observers.add(new WorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(workerPoolRegistry));

        Supplier protobufMonitorService = (Supplier) beansById.get("199e1ef672227e3191325cca858144fc2a0575c0");
        observers.add(new ProtobufMonitorService_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8(
                protobufMonitorService));
        // This observer takes no supplier, unlike every other observer in the list.
        observers.add(new DataIndexStorageServiceImpl_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05());
    }

    /**
     * Builds removed-bean records, each from a kind, a description, a type set and a qualifier
     * set. Three shapes recur. A class entry has a null kind and the class name as its
     * description. A SYNTHETIC entry has a null description and one config type. A PRODUCER_METHOD
     * entry is described as Class#method() and has either one qualifier literal or null. Every
     * named class must be loadable by the context class loader.
     */
    private void addRemovedBeans1(final List removedBeans) {
        // The whole body runs inside one try, so any Throwable from Class.forName escapes through
        // sneakyThrow unchanged. That covers ClassNotFoundException, a linkage error, or
        // ExceptionInInitializerError from a static initializer.
        try {
            // Uses the current thread's context class loader, not this class's own loader. If that
            // loader is null, Class.forName falls back to the bootstrap loader, which sees only
            // the platform's core classes.
            final ClassLoader loader = Thread.currentThread().getContextClassLoader();

            final Set<Type> typeSet1 = new HashSet<>();
            // The initialize argument is true, so loading also runs the class's static
            // initializer, and a failure there is caught by the surrounding try.
            typeSet1.add(Class.forName("io.smallrye.reactive.messaging.extension.ChannelProducer", true, loader));
            // A class entry: null kind, the fully qualified class name as description, a
            // one-element type set holding that class, and null qualifiers.
            removedBeans.add(new RemovedBeanImpl(null,
                    "io.smallrye.reactive.messaging.extension.ChannelProducer",
                    typeSet1, null));

            final Set<Type> typeSet2 = new HashSet<>();
            typeSet2.add(Class.forName("io.quarkus.runtime.shutdown.ShutdownConfig", true, loader));
            // A SYNTHETIC entry records only the loaded config type. Description and qualifiers
            // are null, so the single type is what identifies the entry.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC,
                    null,
                    typeSet2, null));

            final Set<Type> typeSet3 = new HashSet<>();
            // Type set for getJsonObject: JsonObject plus Map<String, JsonValue>, JsonStructure
            // and JsonValue, which JsonObject implements in javax.json. java.lang.Object is not
            // listed.
            typeSet3.add(Class.forName("javax.json.JsonObject", true, loader));
            // ParameterizedTypeImpl takes a raw class and an array of type arguments. Here, raw
            // Map with String and JsonValue gives Map<String, JsonValue>.
            typeSet3.add(new ParameterizedTypeImpl(Class.forName("java.util.Map", true, loader),
                    new Type[] {
                            Class.forName("java.lang.String", true, loader),
                            Class.forName("javax.json.JsonValue", true, loader),
                    }));
            typeSet3.add(Class.forName("javax.json.JsonStructure", true, loader));
            typeSet3.add(Class.forName("javax.json.JsonValue", true, loader));

            final Set<Annotation> annotations1 = new HashSet<>();
            // Each claim-producer entry builds its own Claim literal from Claims.UNKNOWN rather
            // than sharing one instance. The wrapped set rejects adds with
            // UnsupportedOperationException, while the underlying annotations1 stays writable and
            // its changes would show through.
            annotations1.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            final Set<Annotation> qualifiers1 = Collections.unmodifiableSet(annotations1);
            removedBeans
                    .add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonObject()",
                            typeSet3, qualifiers1));

            final Set<Type> typeSet4 = new HashSet<>();
            // Metric producer entries pass null qualifiers, unlike the claim and config entries.
            // This set pairs ConcurrentGauge with Metric.
            typeSet4.add(Class.forName("org.eclipse.microprofile.metrics.Metric", true, loader));
            typeSet4.add(Class.forName("org.eclipse.microprofile.metrics.ConcurrentGauge", true, loader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.metrics.MetricProducer#getConcurrentGauge()",
                    typeSet4, null));

            final Set<Type> typeSet5 = new HashSet<>();
            typeSet5.add(Class.forName("io.quarkus.runtime.CommandLineRuntimeConfig", true, loader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC,
                    null,
                    typeSet5, null));

            final Set<Type> typeSet6 = new HashSet<>();
            typeSet6.add(Class.forName("io.quarkus.runtime.ThreadPoolConfig", true, loader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC,
                    null,
                    typeSet6, null));

            final Set<Type> typeSet7 = new HashSet<>();
            typeSet7.add(Class.forName("io.quarkus.security.runtime.SecurityBuildTimeConfig", true, loader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC,
                    null,
                    typeSet7, null));

            final Set<Type> typeSet8 = new HashSet<>();
            // Optional-typed producers list only the parameterized Optional, here
            // Optional<JsonArray>, without any of Optional's supertypes.
            typeSet8.add(new ParameterizedTypeImpl(Class.forName("java.util.Optional", true, loader),
                    new Type[] {
                            Class.forName("javax.json.JsonArray", true, loader),
                    }));

            final Set<Annotation> annotations2 = new HashSet<>();
            annotations2.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            final Set<Annotation> qualifiers2 = Collections.unmodifiableSet(annotations2);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonArray()",
                    typeSet8, qualifiers2));

            final Set<Type> typeSet9 = new HashSet<>();
            // OptionalInt is a final class whose only superclass is Object, and Object is left
            // out, so the set holds just this one type.
            typeSet9.add(Class.forName("java.util.OptionalInt", true, loader));

            final Set<Annotation> annotations3 = new HashSet<>();
            // Every config-property entry in these lists uses a ConfigProperty literal built from
            // the same two string arguments. Only the producer description and the type set change
            // between entries.
            annotations3.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            final Set<Annotation> qualifiers3 = Collections.unmodifiableSet(annotations3);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()",
                    typeSet9, qualifiers3));

            final Set<Type> typeSet10 = new HashSet<>();
            // Float's set holds Number, Serializable, Comparable<Float> and Float itself. The
            // order of adds does not matter, since it is a HashSet.
            typeSet10.add(Class.forName("java.lang.Number", true, loader));
            typeSet10.add(Class.forName("java.io.Serializable", true, loader));
            typeSet10.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, loader),
                    new Type[] {
                            Class.forName("java.lang.Float", true, loader),
                    }));
            typeSet10.add(Class.forName("java.lang.Float", true, loader));

            final Set<Annotation> annotations4 = new HashSet<>();
            annotations4.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            final Set<Annotation> qualifiers4 = Collections.unmodifiableSet(annotations4);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()",
                    typeSet10, qualifiers4));

            final Set<Type> typeSet11 = new HashSet<>();
            // getLongValue uses the Float pattern with Long in place of Float. getClaimAsLong
            // further down lists the same four types under a Claim qualifier instead.
            typeSet11.add(Class.forName("java.lang.Number", true, loader));
            typeSet11.add(Class.forName("java.io.Serializable", true, loader));
            typeSet11.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, loader),
                    new Type[] {
                            Class.forName("java.lang.Long", true, loader),
                    }));
            typeSet11.add(Class.forName("java.lang.Long", true, loader));

            final Set<Annotation> annotations5 = new HashSet<>();
            annotations5.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            final Set<Annotation> qualifiers5 = Collections.unmodifiableSet(annotations5);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#getLongValue()",
                    typeSet11, qualifiers5));

            final Set<Type> typeSet12 = new HashSet<>();
            typeSet12.add(Class.forName("java.lang.Number", true, loader));
            typeSet12.add(Class.forName("java.io.Serializable", true, loader));
            // For Double, the Comparable argument is Double itself. produceDoubleConfigProperty in
            // the second list repeats this type set with a ConfigProperty qualifier.
            typeSet12.add(Class.forName("java.lang.Double", true, loader));
            typeSet12.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, loader),
                    new Type[] {
                            Class.forName("java.lang.Double", true, loader),
                    }));

            final Set<Annotation> annotations6 = new HashSet<>();
            annotations6.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            final Set<Annotation> qualifiers6 = Collections.unmodifiableSet(annotations6);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsDouble()",
                    typeSet12, qualifiers6));

            final Set<Type> typeSet13 = new HashSet<>();
            // Optional<JsonNumber>, the Optional counterpart of the getJsonNumber entry in the
            // second list.
            typeSet13.add(new ParameterizedTypeImpl(Class.forName("java.util.Optional", true, loader),
                    new Type[] {
                            Class.forName("javax.json.JsonNumber", true, loader),
                    }));

            final Set<Annotation> annotations7 = new HashSet<>();
            annotations7.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            final Set<Annotation> qualifiers7 = Collections.unmodifiableSet(annotations7);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonNumber()",
                    typeSet13, qualifiers7));

            final Set<Type> typeSet14 = new HashSet<>();
            typeSet14.add(Class.forName("java.lang.Number", true, loader));
            typeSet14.add(Class.forName("java.io.Serializable", true, loader));
            // The Short entry follows the same Number, Serializable, Comparable and self pattern
            // as Float, Long and Double.
            typeSet14.add(Class.forName("java.lang.Short", true, loader));
            typeSet14.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, loader),
                    new Type[] {
                            Class.forName("java.lang.Short", true, loader),
                    }));

            final Set<Annotation> annotations8 = new HashSet<>();
            annotations8.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            final Set<Annotation> qualifiers8 = Collections.unmodifiableSet(annotations8);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceShortConfigProperty()",
                    typeSet14, qualifiers8));

            final Set<Type> typeSet15 = new HashSet<>();
            typeSet15.add(Class.forName("io.quarkus.runtime.BannerRuntimeConfig", true, loader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC,
                    null,
                    typeSet15, null));

            final Set<Type> typeSet16 = new HashSet<>();
            typeSet16.add(Class.forName("io.quarkus.runtime.TopLevelRootConfig", true, loader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC,
                    null,
                    typeSet16, null));

            final Set<Type> typeSet17 = new HashSet<>();
            typeSet17.add(Class.forName("org.eclipse.microprofile.metrics.Metric", true, loader));
            typeSet17.add(Class.forName("org.eclipse.microprofile.metrics.Counting", true, loader));
            typeSet17.add(Class.forName("org.eclipse.microprofile.metrics.Metered", true, loader));
            typeSet17.add(Class.forName("org.eclipse.microprofile.metrics.Timer", true, loader));
            typeSet17.add(Class.forName("org.eclipse.microprofile.metrics.Sampling", true, loader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.metrics.MetricProducer#getTimer()",
                    typeSet17, null));

            final Set<Type> typeSet18 = new HashSet<>();
            // getClaimAsSet lists Set<String> together with Collection<String> and
            // Iterable<String>, each built as its own ParameterizedTypeImpl.
            typeSet18.add(new ParameterizedTypeImpl(Class.forName("java.util.Set", true, loader),
                    new Type[] {
                            Class.forName("java.lang.String", true, loader),
                    }));
            typeSet18.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", true, loader),
                    new Type[] {
                            Class.forName("java.lang.String", true, loader),
                    }));
            typeSet18.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, loader),
                    new Type[] {
                            Class.forName("java.lang.String", true, loader),
                    }));

            final Set<Annotation> annotations9 = new HashSet<>();
            annotations9.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            final Set<Annotation> qualifiers9 = Collections.unmodifiableSet(annotations9);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsSet()",
                    typeSet18, qualifiers9));

            final Set<Type> typeSet19 = new HashSet<>();
            typeSet19.add(Class.forName("io.quarkus.runtime.configuration.ConfigurationRuntimeConfig", true, loader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC,
                    null,
                    typeSet19, null));

            final Set<Type> typeSet20 = new HashSet<>();
            typeSet20.add(Class.forName("java.util.OptionalLong", true, loader));

            final Set<Annotation> annotations10 = new HashSet<>();
            annotations10.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            final Set<Annotation> qualifiers10 = Collections.unmodifiableSet(annotations10);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()",
                    typeSet20, qualifiers10));

            final Set<Type> typeSet21 = new HashSet<>();
            // producesSetConfigProperty is generic. Each TypeVariableImpl builds a variable named
            // T bounded by Object, and the set holds Iterable<T>, Collection<T> and Set<T>, each
            // with a separate TypeVariableImpl instance.
            typeSet21.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));
            typeSet21.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));
            typeSet21.add(new ParameterizedTypeImpl(Class.forName("java.util.Set", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));

            final Set<Annotation> annotations11 = new HashSet<>();
            annotations11.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            final Set<Annotation> qualifiers11 = Collections.unmodifiableSet(annotations11);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#producesSetConfigProperty()",
                    typeSet21, qualifiers11));

            final Set<Type> typeSet22 = new HashSet<>();
            typeSet22.add(Class.forName("io.quarkus.oidc.runtime.OidcConfig", true, loader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC,
                    null,
                    typeSet22, null));

            final Set<Type> typeSet23 = new HashSet<>();
            typeSet23.add(Class.forName("java.lang.Number", true, loader));
            typeSet23.add(Class.forName("java.io.Serializable", true, loader));
            typeSet23.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, loader),
                    new Type[] {
                            Class.forName("java.lang.Long", true, loader),
                    }));
            typeSet23.add(Class.forName("java.lang.Long", true, loader));

            final Set<Annotation> annotations12 = new HashSet<>();
            annotations12.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            final Set<Annotation> qualifiers12 = Collections.unmodifiableSet(annotations12);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsLong()",
                    typeSet23, qualifiers12));

            final Set<Type> typeSet24 = new HashSet<>();
            typeSet24.add(Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", true, loader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC,
                    null,
                    typeSet24, null));

            final Set<Type> typeSet25 = new HashSet<>();
            // LoggerProducer appears here as a class entry, and later through its two
            // producer-method entries, getLoggerWithCustomName and getSimpleLogger.
            typeSet25.add(Class.forName("io.quarkus.arc.runtime.LoggerProducer", true, loader));
            removedBeans.add(new RemovedBeanImpl(null,
                    "io.quarkus.arc.runtime.LoggerProducer",
                    typeSet25, null));

            final Set<Type> typeSet26 = new HashSet<>();
            typeSet26.add(Class.forName("io.quarkus.runtime.LiveReloadConfig", true, loader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC,
                    null,
                    typeSet26, null));

            final Set<Type> typeSet27 = new HashSet<>();
            // Supplier<T> for the generic supplier config producer, again with a type variable T
            // bounded by Object.
            typeSet27.add(new ParameterizedTypeImpl(Class.forName("java.util.function.Supplier", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));

            final Set<Annotation> annotations13 = new HashSet<>();
            annotations13.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            final Set<Annotation> qualifiers13 = Collections.unmodifiableSet(annotations13);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceSupplierConfigValue()",
                    typeSet27, qualifiers13));

            final Set<Type> typeSet28 = new HashSet<>();
            typeSet28.add(Class.forName("io.quarkus.runtime.ApplicationConfig", true, loader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC,
                    null,
                    typeSet28, null));

            final Set<Type> typeSet29 = new HashSet<>();
            typeSet29.add(Class.forName("java.io.Serializable", true, loader));
            typeSet29.add(Class.forName("org.jboss.logging.BasicLogger", true, loader));
            typeSet29.add(Class.forName("org.jboss.logging.Logger", true, loader));

            final Set<Annotation> annotations14 = new HashSet<>();
            // getLoggerWithCustomName is qualified by a LoggerName literal. getSimpleLogger in the
            // third list has the same three types and null qualifiers, so the qualifier is what
            // separates the two entries.
            annotations14.add(new io.quarkus.arc.log.LoggerName_Shared_AnnotationLiteral(""));
            final Set<Annotation> qualifiers14 = Collections.unmodifiableSet(annotations14);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.quarkus.arc.runtime.LoggerProducer#getLoggerWithCustomName()",
                    typeSet29, qualifiers14));

            final Set<Type> typeSet30 = new HashSet<>();
            // Raw Optional: no ParameterizedTypeImpl is used here, so the type is the bare
            // Optional class, unlike the Optional<JsonArray>-style entries.
            typeSet30.add(Class.forName("java.util.Optional", true, loader));

            final Set<Annotation> annotations15 = new HashSet<>();
            annotations15.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            final Set<Annotation> qualifiers15 = Collections.unmodifiableSet(annotations15);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getOptionalValue()",
                    typeSet30, qualifiers15));

        } catch (Throwable e) {
            // sneakyThrow rethrows e without wrapping it. The leading throw tells Java that this
            // branch ends, since the method never returns normally.
            throw sneakyThrow(e);
        }
    }

    /**
     * Same record shapes as the first list, covering more claim, config-property, metric and
     * channel producers plus several class and config entries. The typeSet, annotations and
     * qualifiers variables are local to this method, so their numbers do not line up with the same
     * names in the other lists.
     */
    private void addRemovedBeans2(final List removedBeans) {
        try {
            final ClassLoader loader = Thread.currentThread().getContextClassLoader();

            final Set<Type> typeSet1 = new HashSet<>();
            typeSet1.add(Class.forName("javax.enterprise.context.control.RequestContextController", true, loader));
            // The InjectableRequestContextController class entry lists both the class and the
            // RequestContextController interface as its types.
            typeSet1.add(Class.forName("io.quarkus.arc.impl.InjectableRequestContextController", true, loader));
            removedBeans.add(new RemovedBeanImpl(null,
                    "io.quarkus.arc.impl.InjectableRequestContextController",
                    typeSet1, null));

            final Set<Type> typeSet2 = new HashSet<>();
            // getJsonArray lists JsonArray with List, Collection and Iterable of JsonValue, plus
            // JsonStructure and JsonValue.
            typeSet2.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", true, loader),
                    new Type[] {
                            Class.forName("javax.json.JsonValue", true, loader),
                    }));
            typeSet2.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, loader),
                    new Type[] {
                            Class.forName("javax.json.JsonValue", true, loader),
                    }));
            typeSet2.add(Class.forName("javax.json.JsonArray", true, loader));
            typeSet2.add(new ParameterizedTypeImpl(Class.forName("java.util.List", true, loader),
                    new Type[] {
                            Class.forName("javax.json.JsonValue", true, loader),
                    }));
            typeSet2.add(Class.forName("javax.json.JsonStructure", true, loader));
            typeSet2.add(Class.forName("javax.json.JsonValue", true, loader));

            final Set<Annotation> annotations1 = new HashSet<>();
            annotations1.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            final Set<Annotation> qualifiers1 = Collections.unmodifiableSet(annotations1);
            removedBeans
                    .add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonArray()",
                            typeSet2, qualifiers1));

            final Set<Type> typeSet4 = new HashSet<>();
            typeSet4.add(Class.forName("io.quarkus.vertx.core.runtime.config.VertxConfiguration", true, loader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC,
                    null,
                    typeSet4, null));

            final Set<Type> typeSet5 = new HashSet<>();
            typeSet5.add(new ParameterizedTypeImpl(Class.forName("java.util.Optional", true, loader),
                    new Type[] {
                            Class.forName("javax.json.JsonString", true, loader),
                    }));

            final Set<Annotation> annotations2 = new HashSet<>();
            annotations2.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            final Set<Annotation> qualifiers2 = Collections.unmodifiableSet(annotations2);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonString()",
                    typeSet5, qualifiers2));

            final Set<Type> typeSet6 = new HashSet<>();
            // produceMulti lists Multi<T> and Publisher<T>, with T bounded by Object, and is
            // qualified by the MicroProfile reactive-messaging Channel literal.
            typeSet6.add(new ParameterizedTypeImpl(Class.forName("io.smallrye.mutiny.Multi", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));
            typeSet6.add(new ParameterizedTypeImpl(Class.forName("org.reactivestreams.Publisher", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));

            final Set<Annotation> annotations3 = new HashSet<>();
            annotations3.add(new org.eclipse.microprofile.reactive.messaging.Channel_Shared_AnnotationLiteral(""));
            final Set<Annotation> qualifiers3 = Collections.unmodifiableSet(annotations3);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.reactive.messaging.extension.ChannelProducer#produceMulti()",
                    typeSet6, qualifiers3));

            final Set<Type> typeSet7 = new HashSet<>();
            typeSet7.add(new ParameterizedTypeImpl(Class.forName("java.util.Optional", true, loader),
                    new Type[] {
                            Class.forName("javax.json.JsonObject", true, loader),
                    }));

            final Set<Annotation> annotations4 = new HashSet<>();
            annotations4.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            final Set<Annotation> qualifiers4 = Collections.unmodifiableSet(annotations4);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonObject()",
                    typeSet7, qualifiers4));

            final Set<Type> typeSet8 = new HashSet<>();
            typeSet8.add(Class.forName("java.io.Serializable", true, loader));
            typeSet8.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, loader),
                    new Type[] {
                            Class.forName("java.lang.Character", true, loader),
                    }));
            typeSet8.add(Class.forName("java.lang.Character", true, loader));

            final Set<Annotation> annotations5 = new HashSet<>();
            annotations5.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            final Set<Annotation> qualifiers5 = Collections.unmodifiableSet(annotations5);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceCharacterConfigProperty()",
                    typeSet8, qualifiers5));

            final Set<Type> typeSet9 = new HashSet<>();
            typeSet9.add(Class.forName("java.security.Principal", true, loader));
            // produceClaim lists Principal and ClaimValue<T>. ClaimValueProducer's own class entry
            // follows right after.
            typeSet9.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.jwt.ClaimValue", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));

            final Set<Annotation> annotations6 = new HashSet<>();
            annotations6.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            final Set<Annotation> qualifiers6 = Collections.unmodifiableSet(annotations6);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.ClaimValueProducer#produceClaim()",
                    typeSet9, qualifiers6));

            final Set<Type> typeSet10 = new HashSet<>();
            typeSet10.add(Class.forName("io.smallrye.jwt.auth.cdi.ClaimValueProducer", true, loader));
            removedBeans.add(new RemovedBeanImpl(null,
                    "io.smallrye.jwt.auth.cdi.ClaimValueProducer",
                    typeSet10, null));

            final Set<Type> typeSet11 = new HashSet<>();
            typeSet11.add(Class.forName("java.io.Serializable", true, loader));
            typeSet11.add(Class.forName("java.lang.String", true, loader));
            typeSet11.add(Class.forName("java.lang.CharSequence", true, loader));
            typeSet11.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, loader),
                    new Type[] {
                            Class.forName("java.lang.String", true, loader),
                    }));

            final Set<Annotation> annotations7 = new HashSet<>();
            annotations7.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            final Set<Annotation> qualifiers7 = Collections.unmodifiableSet(annotations7);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsString()",
                    typeSet11, qualifiers7));

            final Set<Type> typeSet12 = new HashSet<>();
            typeSet12.add(Class.forName("org.eclipse.microprofile.metrics.MetricRegistry", true, loader));

            final Set<Annotation> annotations8 = new HashSet<>();
            // getVendorRegistry is qualified by a RegistryType literal for
            // MetricRegistry.Type.VENDOR. The application and base registry producers, by
            // contrast, are registered as beans in addBeans2 and addBeans4.
            annotations8.add(new org.eclipse.microprofile.metrics.annotation.RegistryType_Shared_AnnotationLiteral(
                    org.eclipse.microprofile.metrics.MetricRegistry.Type.VENDOR));
            final Set<Annotation> qualifiers8 = Collections.unmodifiableSet(annotations8);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.metrics.MetricRegistries#getVendorRegistry()",
                    typeSet12, qualifiers8));

            final Set<Type> typeSet13 = new HashSet<>();
            typeSet13.add(Class.forName("io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig", true, loader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC,
                    null,
                    typeSet13, null));

            final Set<Type> typeSet14 = new HashSet<>();
            typeSet14.add(Class.forName("java.util.OptionalDouble", true, loader));

            final Set<Annotation> annotations9 = new HashSet<>();
            annotations9.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            final Set<Annotation> qualifiers9 = Collections.unmodifiableSet(annotations9);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()",
                    typeSet14, qualifiers9));

            final Set<Type> typeSet15 = new HashSet<>();
            typeSet15.add(Class.forName("java.lang.Number", true, loader));
            typeSet15.add(Class.forName("java.io.Serializable", true, loader));
            typeSet15.add(Class.forName("java.lang.Double", true, loader));
            typeSet15.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, loader),
                    new Type[] {
                            Class.forName("java.lang.Double", true, loader),
                    }));

            final Set<Annotation> annotations10 = new HashSet<>();
            annotations10.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            final Set<Annotation> qualifiers10 = Collections.unmodifiableSet(annotations10);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceDoubleConfigProperty()",
                    typeSet15, qualifiers10));

            final Set<Type> typeSet16 = new HashSet<>();
            typeSet16.add(Class.forName("javax.json.JsonString", true, loader));
            typeSet16.add(Class.forName("javax.json.JsonValue", true, loader));

            final Set<Annotation> annotations11 = new HashSet<>();
            annotations11.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            final Set<Annotation> qualifiers11 = Collections.unmodifiableSet(annotations11);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonString()",
                    typeSet16, qualifiers11));

            final Set<Type> typeSet17 = new HashSet<>();
            typeSet17.add(Class.forName("io.smallrye.jwt.auth.cdi.RawClaimTypeProducer", true, loader));
            removedBeans.add(new RemovedBeanImpl(null,
                    "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer",
                    typeSet17, null));

            final Set<Type> typeSet18 = new HashSet<>();
            typeSet18.add(Class.forName("io.smallrye.metrics.MetricProducer", true, loader));
            removedBeans.add(new RemovedBeanImpl(null,
                    "io.smallrye.metrics.MetricProducer",
                    typeSet18, null));

            final Set<Type> typeSet19 = new HashSet<>();
            typeSet19.add(Class.forName("org.eclipse.microprofile.metrics.Metric", true, loader));
            typeSet19.add(Class.forName("org.eclipse.microprofile.metrics.Counting", true, loader));
            // getHistogram lists Histogram with Metric, Counting and Sampling, and has null
            // qualifiers.
            typeSet19.add(Class.forName("org.eclipse.microprofile.metrics.Histogram", true, loader));
            typeSet19.add(Class.forName("org.eclipse.microprofile.metrics.Sampling", true, loader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.metrics.MetricProducer#getHistogram()",
                    typeSet19, null));

            final Set<Type> typeSet20 = new HashSet<>();
            typeSet20.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, loader),
                    new Type[] {
                            Class.forName("java.lang.Byte", true, loader),
                    }));
            typeSet20.add(Class.forName("java.lang.Number", true, loader));
            typeSet20.add(Class.forName("java.io.Serializable", true, loader));
            typeSet20.add(Class.forName("java.lang.Byte", true, loader));

            final Set<Annotation> annotations12 = new HashSet<>();
            annotations12.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            final Set<Annotation> qualifiers12 = Collections.unmodifiableSet(annotations12);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()",
                    typeSet20, qualifiers12));

            final Set<Type> typeSet21 = new HashSet<>();
            typeSet21.add(Class.forName("org.eclipse.microprofile.metrics.Metric", true, loader));
            // getGauge uses Gauge<T> with T bounded by Number, not by Object as in the other
            // generic entries.
            typeSet21.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.metrics.Gauge", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Number", true, loader),
                                    }),
                    }));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.metrics.MetricProducer#getGauge()",
                    typeSet21, null));

            final Set<Type> typeSet22 = new HashSet<>();
            // produceFlowable lists only Flowable<T>. The legacy publisher entry that follows
            // lists Flowable<T> and Publisher<T> under the io.smallrye Channel literal.
            typeSet22.add(new ParameterizedTypeImpl(Class.forName("io.reactivex.Flowable", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));

            final Set<Annotation> annotations13 = new HashSet<>();
            annotations13.add(new org.eclipse.microprofile.reactive.messaging.Channel_Shared_AnnotationLiteral(""));
            final Set<Annotation> qualifiers13 = Collections.unmodifiableSet(annotations13);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.reactive.messaging.extension.ChannelProducer#produceFlowable()",
                    typeSet22, qualifiers13));

            final Set<Type> typeSet23 = new HashSet<>();
            typeSet23.add(new ParameterizedTypeImpl(Class.forName("io.reactivex.Flowable", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));
            typeSet23.add(new ParameterizedTypeImpl(Class.forName("org.reactivestreams.Publisher", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));

            final Set<Annotation> annotations14 = new HashSet<>();
            // The io.smallrye.reactive.messaging.annotations Channel literal is written fully
            // qualified to keep it apart from the MicroProfile Channel literal of the same simple
            // name used by produceMulti and produceFlowable.
            annotations14.add(new io.smallrye.reactive.messaging.annotations.Channel_Shared_AnnotationLiteral(""));
            final Set<Annotation> qualifiers14 = Collections.unmodifiableSet(annotations14);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.reactive.messaging.extension.ChannelProducer#producePublisherWithLegacyChannelAnnotation()",
                    typeSet23, qualifiers14));

            final Set<Type> typeSet24 = new HashSet<>();
            // ConfigValue from io.smallrye.config: a single type with a ConfigProperty qualifier.
            typeSet24.add(Class.forName("io.smallrye.config.ConfigValue", true, loader));

            final Set<Annotation> annotations15 = new HashSet<>();
            annotations15.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            final Set<Annotation> qualifiers15 = Collections.unmodifiableSet(annotations15);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceConfigValue()",
                    typeSet24, qualifiers15));

            final Set<Type> typeSet25 = new HashSet<>();
            typeSet25.add(Class.forName("java.io.Serializable", true, loader));
            typeSet25.add(Class.forName("java.lang.Boolean", true, loader));
            typeSet25.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, loader),
                    new Type[] {
                            Class.forName("java.lang.Boolean", true, loader),
                    }));

            final Set<Annotation> annotations16 = new HashSet<>();
            annotations16.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            final Set<Annotation> qualifiers16 = Collections.unmodifiableSet(annotations16);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsBoolean()",
                    typeSet25, qualifiers16));

            final Set<Type> typeSet26 = new HashSet<>();
            // LaunchModeProducer class entry; its mode() producer-method entry comes in the third
            // list.
            typeSet26.add(Class.forName("io.quarkus.arc.runtime.LaunchModeProducer", true, loader));
            removedBeans.add(new RemovedBeanImpl(null,
                    "io.quarkus.arc.runtime.LaunchModeProducer",
                    typeSet26, null));

            final Set<Type> typeSet27 = new HashSet<>();
            typeSet27.add(Class.forName("io.quarkus.runtime.logging.LogBuildTimeConfig", true, loader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC,
                    null,
                    typeSet27, null));

            final Set<Type> typeSet28 = new HashSet<>();
            typeSet28.add(Class.forName("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig", true, loader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC,
                    null,
                    typeSet28, null));

            final Set<Type> typeSet29 = new HashSet<>();
            // produceEmitter uses the MicroProfile Emitter<T>. produceEmitterLegacy in the third
            // list uses the io.smallrye annotations Emitter<T> with the legacy Channel literal.
            typeSet29.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.messaging.Emitter", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));

            final Set<Annotation> annotations17 = new HashSet<>();
            annotations17.add(new org.eclipse.microprofile.reactive.messaging.Channel_Shared_AnnotationLiteral(""));
            final Set<Annotation> qualifiers17 = Collections.unmodifiableSet(annotations17);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.reactive.messaging.extension.ChannelProducer#produceEmitter()",
                    typeSet29, qualifiers17));

            final Set<Type> typeSet30 = new HashSet<>();
            typeSet30.add(Class.forName("javax.json.JsonNumber", true, loader));
            typeSet30.add(Class.forName("javax.json.JsonValue", true, loader));

            final Set<Annotation> annotations18 = new HashSet<>();
            annotations18.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            final Set<Annotation> qualifiers18 = Collections.unmodifiableSet(annotations18);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonNumber()",
                    typeSet30, qualifiers18));

            final Set<Type> typeSet31 = new HashSet<>();
            // producesListConfigProperty mirrors the Set entry of the first list, with List<T> in
            // place of Set<T>.
            typeSet31.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));
            typeSet31.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));
            typeSet31.add(new ParameterizedTypeImpl(Class.forName("java.util.List", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));

            final Set<Annotation> annotations19 = new HashSet<>();
            annotations19.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            final Set<Annotation> qualifiers19 = Collections.unmodifiableSet(annotations19);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#producesListConfigProperty()",
                    typeSet31, qualifiers19));

        } catch (Throwable e) {
            // Same unchecked rethrow as in the first list, so getComponents stops before building
            // Components.
            throw sneakyThrow(e);
        }
    }

    /**
     * The last removed-bean list, covering the remaining metric, channel, logger and launch-mode
     * producers, the JsonValueProducer class entry and a few config entries. It appends to the
     * same ArrayList after the other two lists, so removedBeans ends with these records.
     */
    private void addRemovedBeans3(final List removedBeans) {
        try {
            final ClassLoader loader = Thread.currentThread().getContextClassLoader();

            final Set<Type> typeSet1 = new HashSet<>();
            typeSet1.add(Class.forName("org.eclipse.microprofile.metrics.Metric", true, loader));
            typeSet1.add(Class.forName("org.eclipse.microprofile.metrics.Counting", true, loader));
            typeSet1.add(Class.forName("org.eclipse.microprofile.metrics.SimpleTimer", true, loader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.metrics.MetricProducer#getSimpleTimer()",
                    typeSet1, null));

            final Set<Type> typeSet2 = new HashSet<>();
            typeSet2.add(Class.forName("io.quarkus.runtime.TlsConfig", true, loader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC,
                    null,
                    typeSet2, null));

            final Set<Type> typeSet3 = new HashSet<>();
            // produceMutinyEmitter lists MutinyEmitter<T> under the MicroProfile Channel literal.
            typeSet3.add(new ParameterizedTypeImpl(Class.forName("io.smallrye.reactive.messaging.MutinyEmitter", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));

            final Set<Annotation> annotations1 = new HashSet<>();
            annotations1.add(new org.eclipse.microprofile.reactive.messaging.Channel_Shared_AnnotationLiteral(""));
            final Set<Annotation> qualifiers1 = Collections.unmodifiableSet(annotations1);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.reactive.messaging.extension.ChannelProducer#produceMutinyEmitter()",
                    typeSet3, qualifiers1));

            final Set<Type> typeSet4 = new HashSet<>();
            typeSet4.add(Class.forName("org.eclipse.microprofile.metrics.Metric", true, loader));
            typeSet4.add(Class.forName("org.eclipse.microprofile.metrics.Counting", true, loader));
            typeSet4.add(Class.forName("org.eclipse.microprofile.metrics.Counter", true, loader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.metrics.MetricProducer#getCounter()",
                    typeSet4, null));

            final Set<Type> typeSet5 = new HashSet<>();
            typeSet5.add(Class.forName("io.quarkus.smallrye.reactivemessaging.runtime.ReactiveMessagingConfiguration", true, loader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC,
                    null,
                    typeSet5, null));

            final Set<Type> typeSet6 = new HashSet<>();
            typeSet6.add(Class.forName("io.quarkus.vertx.http.runtime.HttpConfiguration", true, loader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC,
                    null,
                    typeSet6, null));

            final Set<Type> typeSet7 = new HashSet<>();
            typeSet7.add(Class.forName("io.quarkus.runtime.logging.LogConfig", true, loader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC,
                    null,
                    typeSet7, null));

            final Set<Type> typeSet8 = new HashSet<>();
            // The legacy publisher-builder entry lists PublisherBuilder<T> and six operator
            // interfaces, each parameterized by its own T bounded by Object. The
            // producePublisherBuilder entry below repeats all seven types under the MicroProfile
            // Channel literal.
            typeSet8.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));
            typeSet8.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.TransformingOperators", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));
            typeSet8.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.FilteringOperators", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));
            typeSet8.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.ErrorHandlingOperators", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));
            typeSet8.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.ConnectingOperators", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));
            typeSet8.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.ConsumingOperators", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));
            typeSet8.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.PeekingOperators", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));

            final Set<Annotation> annotations2 = new HashSet<>();
            annotations2.add(new io.smallrye.reactive.messaging.annotations.Channel_Shared_AnnotationLiteral(""));
            final Set<Annotation> qualifiers2 = Collections.unmodifiableSet(annotations2);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.reactive.messaging.extension.ChannelProducer#producePublisherBuilderWithLegacyChannelAnnotation()",
                    typeSet8, qualifiers2));

            final Set<Type> typeSet10 = new HashSet<>();
            // JsonValueProducer class entry; its eight producer-method entries are spread through
            // the first two lists.
            typeSet10.add(Class.forName("io.smallrye.jwt.auth.cdi.JsonValueProducer", true, loader));
            removedBeans.add(new RemovedBeanImpl(null,
                    "io.smallrye.jwt.auth.cdi.JsonValueProducer",
                    typeSet10, null));

            final Set<Type> typeSet11 = new HashSet<>();
            typeSet11.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));
            typeSet11.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.TransformingOperators", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));
            typeSet11.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.FilteringOperators", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));
            typeSet11.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.ErrorHandlingOperators", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));
            typeSet11.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.ConnectingOperators", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));
            typeSet11.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.ConsumingOperators", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));
            typeSet11.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.PeekingOperators", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));

            final Set<Annotation> annotations3 = new HashSet<>();
            annotations3.add(new org.eclipse.microprofile.reactive.messaging.Channel_Shared_AnnotationLiteral(""));
            final Set<Annotation> qualifiers3 = Collections.unmodifiableSet(annotations3);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.reactive.messaging.extension.ChannelProducer#producePublisherBuilder()",
                    typeSet11, qualifiers3));

            final Set<Type> typeSet13 = new HashSet<>();
            typeSet13.add(Class.forName("org.eclipse.microprofile.metrics.Meter", true, loader));
            typeSet13.add(Class.forName("org.eclipse.microprofile.metrics.Metric", true, loader));
            typeSet13.add(Class.forName("org.eclipse.microprofile.metrics.Counting", true, loader));
            typeSet13.add(Class.forName("org.eclipse.microprofile.metrics.Metered", true, loader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.metrics.MetricProducer#getMeter()",
                    typeSet13, null));

            final Set<Type> typeSet14 = new HashSet<>();
            typeSet14.add(Class.forName("java.io.Serializable", true, loader));
            typeSet14.add(Class.forName("org.jboss.logging.BasicLogger", true, loader));
            typeSet14.add(Class.forName("org.jboss.logging.Logger", true, loader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.quarkus.arc.runtime.LoggerProducer#getSimpleLogger()",
                    typeSet14, null));

            final Set<Type> typeSet15 = new HashSet<>();
            typeSet15.add(Class.forName("io.quarkus.runtime.LaunchMode", true, loader));
            typeSet15.add(Class.forName("java.io.Serializable", true, loader));
            // LaunchMode is an enum, so its set lists Enum<LaunchMode> and Comparable<LaunchMode>,
            // both parameterized by the enum itself, plus Serializable and LaunchMode.
            typeSet15.add(new ParameterizedTypeImpl(Class.forName("java.lang.Enum", true, loader),
                    new Type[] {
                            Class.forName("io.quarkus.runtime.LaunchMode", true, loader),
                    }));
            typeSet15.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, loader),
                    new Type[] {
                            Class.forName("io.quarkus.runtime.LaunchMode", true, loader),
                    }));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.quarkus.arc.runtime.LaunchModeProducer#mode()",
                    typeSet15, null));

            final Set<Type> typeSet16 = new HashSet<>();
            // The io.smallrye annotations Emitter<T>, legacy counterpart of the MicroProfile
            // Emitter entry, paired with the legacy Channel literal.
            typeSet16.add(new ParameterizedTypeImpl(Class.forName("io.smallrye.reactive.messaging.annotations.Emitter", true, loader),
                    new Type[] {
                            new TypeVariableImpl<>("T",
                                    new Type[] {
                                            Class.forName("java.lang.Object", true, loader),
                                    }),
                    }));

            final Set<Annotation> annotations4 = new HashSet<>();
            annotations4.add(new io.smallrye.reactive.messaging.annotations.Channel_Shared_AnnotationLiteral(""));
            final Set<Annotation> qualifiers4 = Collections.unmodifiableSet(annotations4);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.reactive.messaging.extension.ChannelProducer#produceEmitterLegacy()",
                    typeSet16, qualifiers4));

        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows any Throwable without declaring it. T is erased, so the cast does nothing at run
     * time and t is thrown as is. At a call site with no catch or throws for a checked type, Java
     * infers T as RuntimeException. The declared return type lets callers write throw
     * sneakyThrow(e), though the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
