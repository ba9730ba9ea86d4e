/*
 * End-to-end tests of the data index service. A StandIns instance is built on a free MongoDB port
 * and a free Kafka port, a temporary folder holds one travels proto, and ServiceRunner runs the
 * service with those settings. Each test produces CloudEvent JSON to a Kafka topic, then reads the
 * result back through GraphQL over HTTP, over a graphql-ws WebSocket, or straight from MongoDB.
 * All tests share one running service and its stored data, so each test uses its own instance ids
 * and process ids.
 */
package org.kie.kogito.index;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bson.Document;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.kie.kogito.index.stubs.StandIns;

import com.fasterxml.jackson.databind.JsonNode;
import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;

/**
 * The service's jobs, through the packaged runner jar started against the stand-ins.
 */
class DataIndexServiceIT {

    /**
     * The kogito_model option is Travels, the query name the last test uses, and kogito_id is
     * travels, that test's process id. Traveller is a second message used by Travels, metadata has
     * the KogitoMetadata type, and distance is int64, which the schema maps to Long.
     */
    static final String TRAVELS_PROTO = "syntax = \"proto2\";\npackage org.acme.travels;\nimport \"kogito-types.proto\";\n"
            + "option kogito_model = \"Travels\";\noption kogito_id = \"travels\";\n"
            + "message Traveller { optional string firstName = 1; optional string lastName = 2; }\n"
            + "message Travels { optional string id = 1; optional Traveller traveller = 2; optional string destination = 3;"
            + " optional org.kie.kogito.index.model.KogitoMetadata metadata = 4; optional int64 distance = 5; }\n";

    /**
     * Ports are picked once when the class loads, so StandIns and the service configuration use
     * the same ones.
     */
    static int mongoPort = ServiceRunner.freePort();
    static int kafkaPort = ServiceRunner.freePort();
    static StandIns standIns;
    static ServiceRunner service;

    @BeforeAll
    static void start() throws Exception {
        // StandIns is created before the service, which is configured with the same MongoDB and
        // Kafka ports.
        standIns = new StandIns(mongoPort, kafkaPort, ServiceRunner.freePort());
        // The service reads this folder through kogito.protobuf.folder, which is how the Travels
        // type becomes known.
        Path protos = Files.createTempDirectory("protos");
        Files.writeString(protos.resolve("travels.proto"), TRAVELS_PROTO);
        service = new ServiceRunner(Map.of("quarkus.mongodb.connection-string", "mongodb://localhost:" + mongoPort,
                "kafka.bootstrap.servers", "localhost:" + kafkaPort, "kogito.protobuf.folder", protos.toString()));
    }

    @AfterAll
    static void stop() throws Exception {
        // service is still null if start failed before creating it. The service is closed before
        // StandIns, so it stops before what it connects to.
        if (service != null) {
            service.close();
        }
        standIns.close();
    }

    static String processEvent(String id, String processId, int state, String time, String variables) {
        return "{\"specversion\":\"1.0\",\"id\":\"" + id + time + "\",\"source\":\"http://localhost:8080/" + processId
                + "\",\"type\":\"ProcessInstanceEvent\",\"time\":\"" + time + "\",\"kogitoAddons\":\"jobs-management\",\"data\":{\"id\":\"" + id
                + "\",\"processId\":\"" + processId + "\",\"processName\":\"" + processId.toUpperCase() + "\",\"state\":" + state
                + ",\"startDate\":\"" + time + "\",\"variables\":" + variables + ",\"nodeInstances\":[{\"id\":\"n1\",\"nodeId\":\"1\","
                + "\"name\":\"Start\",\"type\":\"StartNode\",\"triggerTime\":\"" + time + "\",\"nodeDefinitionId\":\"_1\"}]}}";
    }

    /**
     * Builds a user task event of the same shape, with the fixed name VisaApplication, john as
     * owner and only potential user, and inputs {"traveller":"Ana"}. processInstanceId ties the
     * task to a process instance, which the domain test relies on to find it through metadata.
     */
    static String userTaskEvent(String id, String processInstanceId, String processId, String state, String time) {
        return "{\"specversion\":\"1.0\",\"id\":\"" + id + time + "\",\"source\":\"http://localhost:8080/" + processId
                + "\",\"type\":\"UserTaskInstanceEvent\",\"time\":\"" + time + "\",\"data\":{\"id\":\"" + id
                + "\",\"taskName\":\"VisaApplication\",\"taskDescription\":\"Apply for a visa\",\"taskPriority\":\"1\",\"state\":\"" + state
                + "\",\"actualOwner\":\"john\",\"startDate\":\"" + time + "\",\"potentialUsers\":[\"john\"],\"inputs\":{\"traveller\":\"Ana\"}"
                + ",\"processInstanceId\":\"" + processInstanceId + "\",\"processId\":\"" + processId + "\"}}";
    }

    @Test
    void healthMetricsAndRedirects() throws Exception {
        JsonNode health = ServiceRunner.MAPPER.readTree(service.get("/q/health").body());
        assertEquals("UP", health.get("status").asText());
        List<String> checks = new ArrayList<>();
        // Each check becomes a "name=status" string, so the assertions below compare plain strings
        // and print the whole list on failure.
        health.get("checks").forEach(check -> checks.add(check.get("name").asText() + "=" + check.get("status").asText()));
        assertTrue(checks.contains("MongoDB connection health check=UP"), checks::toString);
        assertTrue(checks.contains("Kafka connection health check=UP"), checks::toString);
        assertTrue(checks.contains("SmallRye Reactive Messaging - readiness check=UP"), checks::toString);

        // The old path must answer with a permanent redirect. Only the path of Location is
        // compared, so both an absolute and a relative URL pass.
        HttpResponse<String> redirect = service.get("/health/live");
        assertEquals(301, redirect.statusCode());
        assertEquals("/q/health/live", URI.create(redirect.headers().firstValue("Location").orElseThrow()).getPath());
        assertTrue(service.get("/q/metrics").body().contains("base_classloader_loadedClasses_count"));
    }

    @Test
    void processInstanceEventsAreIndexedAndUpdated() throws Exception {
        // The pi-1 events are state 1 at 10:00, state 2 at 11:00, then state 3 stamped 09:00,
        // older than both though produced last, with a non-JSON message among them. The
        // expectations below (COMPLETED, lastUpdate 11:00, the guest Ana variables) are those of
        // the 11:00 event, so the older event must not overwrite it and the bad message must not
        // stop the rest.
        ServiceRunner.produce(kafkaPort, "kogito-processinstances-events",
                processEvent("pi-1", "hotels", 1, "2020-01-01T10:00:00Z", "{\"guest\":\"Ana\"}"),
                "this is not JSON",
                processEvent("pi-1", "hotels", 2, "2020-01-01T11:00:00Z", "{\"guest\":\"Ana\"}"),
                processEvent("pi-1", "hotels", 3, "2020-01-01T09:00:00Z", "{}"));
        // pi-2 is produced after all the pi-1 messages, and the test waits for it before reading
        // pi-1.
        ServiceRunner.produce(kafkaPort, "kogito-processinstances-events", processEvent("pi-2", "hotels", 1, "2020-01-01T12:00:00Z", "{}"));
        service.awaitQuery("{ProcessInstances(where: {id: {equal: \"pi-2\"}}) {id}}", data -> data.path("ProcessInstances").size() == 1);

        // The queried names differ from the event's: startDate becomes start, source becomes
        // endpoint, kogitoAddons becomes addons and nodeDefinitionId becomes definitionId.
        JsonNode instance = service.graphql("{ProcessInstances(where: {id: {equal: \"pi-1\"}}) {id processName state start lastUpdate endpoint "
                + "addons variables nodes {name enter definitionId}}}").get("ProcessInstances").get(0);
        assertEquals("COMPLETED", instance.get("state").asText());
        assertEquals("2020-01-01T11:00:00Z", instance.get("lastUpdate").asText());
        assertEquals("http://localhost:8080/hotels", instance.get("endpoint").asText());
        assertEquals("jobs-management", instance.get("addons").get(0).asText());
        // variables comes back as JSON text, so it is compared as a string, key order included.
        assertEquals("{\"guest\":\"Ana\"}", instance.get("variables").asText());
        assertEquals("_1", instance.get("nodes").get(0).get("definitionId").asText());
    }

    @Test
    void userTaskInstanceEventIsIndexed() throws Exception {
        ServiceRunner.produce(kafkaPort, "kogito-usertaskinstances-events", userTaskEvent("ut-1", "pi-9", "visas", "Ready", "2020-01-01T10:00:00Z"));
        // Filters on two fields at once. potentialUsers is a list, matched with contains.
        JsonNode task = service.awaitQuery("{UserTaskInstances(where: {id: {equal: \"ut-1\"}, potentialUsers: {contains: \"john\"}}) {id name description state "
                + "actualOwner started inputs processInstanceId}}", data -> data.path("UserTaskInstances").size() == 1)
                .get("UserTaskInstances").get(0);
        // name, description and started come from the event's taskName, taskDescription and
        // startDate.
        assertEquals("VisaApplication", task.get("name").asText());
        assertEquals("Apply for a visa", task.get("description").asText());
        assertEquals("2020-01-01T10:00:00Z", task.get("started").asText());
        assertEquals("{\"traveller\":\"Ana\"}", task.get("inputs").asText());
    }

    @Test
    void jobEventIsIndexed() throws Exception {
        // Only this test produces jobs, so exactly one SCHEDULED job is expected.
        ServiceRunner.produce(kafkaPort, "kogito-jobs-events", "{\"specversion\":\"1.0\",\"id\":\"j\",\"source\":\"http://localhost:8080/jobs\","
                + "\"type\":\"JobEvent\",\"time\":\"2020-01-01T10:00:00Z\",\"data\":{\"id\":\"job-1\",\"processId\":\"hotels\",\"processInstanceId\":"
                + "\"pi-1\",\"status\":\"SCHEDULED\",\"expirationTime\":\"2020-01-02T10:00:00Z\",\"priority\":5,\"retries\":0,"
                + "\"executionCounter\":0,\"lastUpdate\":\"2020-01-01T10:00:00Z\"}}");
        // SCHEDULED is written without quotes, as a GraphQL enum value.
        JsonNode job = service.awaitQuery("{Jobs(where: {status: {equal: SCHEDULED}}) {id processInstanceId status expirationTime priority}}",
                data -> data.path("Jobs").size() == 1).get("Jobs").get(0);
        assertEquals("job-1", job.get("id").asText());
        assertEquals("2020-01-02T10:00:00Z", job.get("expirationTime").asText());
        // The priority of 5 comes back as a number, so it is read with asInt.
        assertEquals(5, job.get("priority").asInt());
    }

    @Test
    void queriesFilterSortAndPage() throws Exception {
        ServiceRunner.produce(kafkaPort, "kogito-processinstances-events",
                processEvent("q-1", "flights", 1, "2021-01-01T10:00:00Z", "{}"),
                processEvent("q-2", "flights", 1, "2021-01-02T10:00:00Z", "{}"),
                processEvent("q-3", "flights", 3, "2021-01-03T10:00:00Z", "{}"));
        service.awaitQuery("{ProcessInstances(where: {processId: {equal: \"flights\"}}) {id}}", data -> data.path("ProcessInstances").size() == 3);

        // Of the three flights instances, q-3 was sent with state 3 and is expected not to match
        // ACTIVE. That leaves q-1 (Jan 1) and q-2 (Jan 2); sorting by start descending and keeping
        // one gives q-2 alone.
        JsonNode latestActive = service.graphql("{ProcessInstances(where: {processId: {equal: \"flights\"}, state: {equal: ACTIVE}}, "
                + "orderBy: {start: DESC}, pagination: {limit: 1}) {id state}}");
        assertEquals("q-2", latestActive.get("ProcessInstances").get(0).get("id").asText());
        assertEquals(1, latestActive.get("ProcessInstances").size());

        // "fli*" matches flights only, and a start after Jan 1 12:00 leaves q-2 and q-3. Sorted
        // ascending, offset 1 skips q-2 and limit 1 returns q-3.
        JsonNode second = service.graphql("{ProcessInstances(where: {processId: {like: \"fli*\"}, start: {greaterThan: \"2021-01-01T12:00:00Z\"}}, "
                + "orderBy: {start: ASC}, pagination: {limit: 1, offset: 1}) {id}}");
        assertEquals("q-3", second.get("ProcessInstances").get(0).get("id").asText());

        // Querying a field the type lacks gives a GraphQL error whose message names the field.
        JsonNode error = service.graphql("{ProcessInstances {id unknownField}}");
        assertTrue(error.get("errors").get(0).get("message").asText().contains("unknownField"));

        // Redirects are followed so the check sees the final page, which must load and refer to
        // the /graphql endpoint.
        HttpResponse<String> graphiql = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL).build().send(
                java.net.http.HttpRequest.newBuilder(URI.create("http://localhost:" + service.port + "/graphiql")).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(200, graphiql.statusCode());
        assertTrue(graphiql.body().contains("/graphql"));
    }

    @Test
    void subscriptionsNotifyAddedAndUpdatedInstances() throws Exception {
        BlockingQueue<String> messages = new LinkedBlockingQueue<>();
        // Asks the server for the graphql-ws subprotocol. A text message may arrive in several
        // parts.
        WebSocket socket = HttpClient.newHttpClient().newWebSocketBuilder().subprotocols("graphql-ws")
                .buildAsync(URI.create("ws://localhost:" + service.port + "/graphql"), new WebSocket.Listener() {
                    // Joins the parts of one message until last is true, then queues the whole
                    // text and starts over.
                    private final StringBuilder text = new StringBuilder();

                    @Override
                    public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
                        text.append(data);
                        if (last) {
                            messages.add(text.toString());
                            text.setLength(0);
                        }
                        // request(1) asks for the next part; without it no further onText call
                        // arrives. Returning null lets the data be reclaimed as soon as the method
                        // returns.
                        webSocket.request(1);
                        return null;
                    }
                }).get(20, TimeUnit.SECONDS);
        // connection_init opens the protocol session. Ids 1 and 2 tag the two subscriptions, so
        // each notification names the one it answers.
        socket.sendText("{\"type\":\"connection_init\",\"payload\":{}}", true).get();
        socket.sendText("{\"id\":\"1\",\"type\":\"start\",\"payload\":{\"query\":\"subscription {ProcessInstanceAdded {id state}}\"}}", true).get();
        socket.sendText("{\"id\":\"2\",\"type\":\"start\",\"payload\":{\"query\":\"subscription {ProcessInstanceUpdated {id state}}\"}}", true).get();
        // Gives the server time to start both subscriptions before the events are produced.
        Thread.sleep(1000);
        // s-1 is added with state 1 and then updated with state 4.
        ServiceRunner.produce(kafkaPort, "kogito-processinstances-events", processEvent("s-1", "cars", 1, "2022-01-01T10:00:00Z", "{}"),
                processEvent("s-1", "cars", 4, "2022-01-01T11:00:00Z", "{}"));

        List<String> data = new ArrayList<>();
        // Only messages with a data payload count, so other protocol messages, such as the reply
        // to connection_init, are skipped. Each wait lasts at most 30 seconds, and a timeout fails
        // with what was collected so far.
        while (data.size() < 2) {
            String message = messages.poll(30, TimeUnit.SECONDS);
            assertTrue(message != null, "no notification; got " + data);
            if (message.contains("\"data\"")) {
                data.add(message);
            }
        }
        socket.abort();
        // Subscription 1 should see s-1 added as ACTIVE and subscription 2 should see it updated
        // to SUSPENDED. The strings must match exactly, field order included.
        assertTrue(data.contains("{\"id\":\"1\",\"type\":\"data\",\"payload\":{\"data\":{\"ProcessInstanceAdded\":{\"id\":\"s-1\",\"state\":\"ACTIVE\"}}}}"),
                data::toString);
        assertTrue(data.contains("{\"id\":\"2\",\"type\":\"data\",\"payload\":{\"data\":{\"ProcessInstanceUpdated\":{\"id\":\"s-1\",\"state\":\"SUSPENDED\"}}}}"),
                data::toString);
    }

    @Test
    void domainModelFromProtoFileIsIndexedAndQueried() throws Exception {
        // The variables fill the Travels fields. distance 5000000000 is above Int's maximum of
        // 2147483647, so it exercises the int64-to-Long mapping.
        ServiceRunner.produce(kafkaPort, "kogito-processinstances-events",
                processEvent("t-1", "travels", 1, "2020-01-01T10:00:00Z", "{\"traveller\":{\"firstName\":\"Ana\"},\"destination\":\"Lisbon\",\"distance\":5000000000}"));
        // The task's processInstanceId is t-1, so the task should appear in that entry's metadata.
        ServiceRunner.produce(kafkaPort, "kogito-usertaskinstances-events", userTaskEvent("ut-7", "t-1", "travels", "Ready", "2020-01-01T10:05:00Z"));
        // The wait also requires the user task in metadata, because the task arrives in a separate
        // event and the Travels entry can be readable before it.
        JsonNode travels = service.awaitQuery("{Travels(where: {traveller: {firstName: {equal: \"Ana\"}}}) {id destination distance traveller {firstName} "
                + "metadata {processInstances {state} userTasks {name}}}}",
                data -> data.path("Travels").size() == 1 && data.get("Travels").get(0).path("metadata").path("userTasks").size() == 1)
                .get("Travels").get(0);
        assertEquals("t-1", travels.get("id").asText());
        assertEquals("Lisbon", travels.get("destination").asText());
        // asLong keeps the full 64-bit value for the comparison.
        assertEquals(5000000000L, travels.get("distance").asLong());
        assertEquals("ACTIVE", travels.get("metadata").get("processInstances").get(0).get("state").asText());
        assertEquals("VisaApplication", travels.get("metadata").get("userTasks").get(0).get("name").asText());

        // Reads MongoDB directly to check the index on the travels_domain collection of the kogito
        // database. try-with-resources closes the client.
        try (MongoClient client = MongoClients.create("mongodb://localhost:" + mongoPort)) {
            List<String> indexes = new ArrayList<>();
            for (Document index : client.getDatabase("kogito").getCollection("travels_domain").listIndexes()) {
                indexes.add(index.getString("name"));
            }
            assertTrue(indexes.contains("Travels_destination"), indexes::toString);
        }
    }
}
