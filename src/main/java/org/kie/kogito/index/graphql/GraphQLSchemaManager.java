/*
 * Builds the executable GraphQL schema once at startup from the bundled basic.schema.graphqls
 * resource. It wires three query fields to storages and six subscription fields to event-bus
 * addresses of the same names. Query fetchers turn the where, orderBy and pagination arguments
 * into a storage query and map each result. Subscription fetchers open one event-bus consumer per
 * subscriber. Both paths convert JSON objects through toMap. The schema sits in a volatile field
 * that transform replaces, so readers of getGraphQLSchema see the latest version.
 */
package org.kie.kogito.index.graphql;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.persistence.api.Storage;
import org.kie.kogito.persistence.api.query.Query;
import org.reactivestreams.Publisher;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import graphql.schema.DataFetcher;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeRuntimeWiring;
import io.quarkus.arc.Arc;
import io.smallrye.mutiny.Multi;
import io.vertx.core.Vertx;
import io.vertx.core.eventbus.MessageConsumer;

/**
 * Builds and holds the GraphQL schema: the queries over the indexed data and the subscriptions to what is indexed.
 */
@ApplicationScoped
public class GraphQLSchemaManager {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    /**
     * These attributes are returned as JSON text rather than as nested maps, because their shape
     * varies per process or task; toMap applies this.
     */
    private static final Set<String> JSON_TEXT_ATTRIBUTES = Set.of("variables", "inputs", "outputs");
    /**
     * Each name is both a field of the Subscription type and the event-bus address it listens on;
     * ReactiveMessagingEventConsumer publishes on the address taken from a notification's type,
     * such as ProcessInstanceAdded.
     */
    private static final List<String> SUBSCRIPTIONS = List.of("ProcessInstanceAdded", "ProcessInstanceUpdated", "UserTaskInstanceAdded",
            "UserTaskInstanceUpdated", "JobAdded", "JobUpdated");

    @Inject
    DataIndexStorageService cacheService;

    @Inject
    GraphQLScalarType dateTimeScalar;

    /**
     * Volatile so that a schema replaced by transform on one thread is seen by every later
     * getGraphQLSchema call on other threads.
     */
    private volatile GraphQLSchema schema;

    @PostConstruct
    public void setup() {
        TypeRuntimeWiring.Builder subscriptions = TypeRuntimeWiring.newTypeWiring("Subscription");
        // Binds each subscription field to a fetcher whose event-bus address is the field name
        // itself.
        SUBSCRIPTIONS.forEach(name -> subscriptions.dataFetcher(name, subscription(name)));
        // The storage accessors are passed as suppliers, so the storage is looked up on each fetch
        // rather than once while wiring.
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(dateTimeScalar)
                .type("Query", builder -> builder.dataFetcher("ProcessInstances", query(cacheService::getProcessInstancesCache))
                        .dataFetcher("UserTaskInstances", query(cacheService::getUserTaskInstancesCache))
                        .dataFetcher("Jobs", query(cacheService::getJobsCache)))
                .type(subscriptions)
                .build();
        // Parses the SDL resource as UTF-8 and joins it with the wiring, so each wired field name
        // must exist in that schema text.
        schema = new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(
                new InputStreamReader(getClass().getResourceAsStream("/basic.schema.graphqls"), StandardCharsets.UTF_8)), wiring);
    }

    public GraphQLSchema getGraphQLSchema() {
        return schema;
    }

    /**
     * Synchronized so that two concurrent transforms can't both start from the same schema and
     * lose one of the changes.
     */
    public synchronized void transform(Consumer<GraphQLSchema.Builder> builder) {
        schema = schema.transform(builder);
    }

    /**
     * A query on a storage, with the arguments {@code where}, {@code orderBy} and {@code pagination}.
     */
    public DataFetcher<List<Map<String, Object>>> query(Supplier<Storage<String, ObjectNode>> storage) {
        return environment -> {
            // The empty prefix makes the where and orderBy attribute paths resolve from the root
            // of each stored entry.
            Query<ObjectNode> query = storage.get().query()
                    .filter(GraphQLQueryMapper.filters("", environment.getArgument("where")))
                    .sort(GraphQLQueryMapper.sorts("", environment.getArgument("orderBy")));
            Map<String, Object> pagination = environment.getArgument("pagination");
            // Without a pagination argument the query has no limit or offset, and every match is
            // returned.
            if (pagination != null) {
                // Both limit and offset are read from the same pagination map, for example {limit:
                // 10, offset: 20}.
                query.limit((Integer) pagination.get("limit")).offset((Integer) pagination.get("offset"));
            }
            return query.execute().stream().map(GraphQLSchemaManager::toMap).collect(Collectors.toList());
        };
    }

    public DataFetcher<List<Map<String, Object>>> domainQuery(String processId) {
        // Domain queries reuse the same argument handling, applied to the domain storage of the
        // given process.
        return query(() -> cacheService.getDomainModelCache(processId));
    }

    private static DataFetcher<Publisher<Map<String, Object>>> subscription(String address) {
        // Every subscriber gets its own emitter and its own event-bus consumer, so each receives
        // every message published after it subscribes.
        return environment -> Multi.createFrom().emitter(emitter -> {
            // The method is static, so Vert.x is fetched from the Arc container instead of being
            // injected.
            MessageConsumer<ObjectNode> consumer = Arc.container().instance(Vertx.class).get().eventBus()
                    .consumer(address, message -> emitter.emit(toMap(message.body())));
            // Unregistering when the stream terminates (cancel, completion or failure) stops
            // consumers from piling up on the address.
            emitter.onTermination(consumer::unregister);
        });
    }

    static Map<String, Object> toMap(ObjectNode node) {
        // The anonymous TypeReference subclass keeps the generic Map type, so Jackson converts
        // nested objects into maps as well.
        Map<String, Object> map = MAPPER.convertValue(node, new TypeReference<Map<String, Object>>() {
        });
        // The three attributes are overwritten with JSON text. For example, variables {"a":1}
        // becomes the string {"a":1}. A missing or null attribute keeps its converted value.
        JSON_TEXT_ATTRIBUTES.forEach(attribute -> {
            if (node.hasNonNull(attribute)) {
                map.put(attribute, node.get(attribute).toString());
            }
        });
        return map;
    }
}
