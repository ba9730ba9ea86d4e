/*
 * Exercises MongoStorage against an in-memory MongoDB wire-protocol server. One server and one
 * client are shared by every test, while each test gets a new storage over the "entries"
 * collection of database "test", emptied and refilled with entries a, b and c. Tests use the
 * storage directly through put, get, remove and its listeners, or through its query builder,
 * checking which ids come back from filters, sorting, offset and limit.
 */
package org.kie.kogito.persistence.mongodb.storage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetSocketAddress;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.bson.Document;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.kie.kogito.persistence.api.query.AttributeFilter;
import org.kie.kogito.persistence.api.query.AttributeSort;
import org.kie.kogito.persistence.api.query.FilterCondition;
import org.kie.kogito.persistence.mongodb.model.MongoEntityMapper;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

/**
 * The storage and its query translation, against the MongoDB stand-in.
 */
class MongoStorageTest {

    static MongoServer server;
    static MongoClient client;
    MongoStorage storage;

    @BeforeAll
    static void startServer() {
        server = new MongoServer(new MemoryBackend());
        InetSocketAddress address = server.bind();
        // The client connects to whatever port bind() reports, so no fixed port is needed.
        client = MongoClients.create("mongodb://localhost:" + address.getPort());
    }

    @AfterAll
    static void stopServer() {
        client.close();
        server.shutdown();
    }

    @BeforeEach
    void fill() throws Exception {
        // The mapper is given "start" as its only date field, so that value is stored as a BSON
        // date (checked in the first test) and range filters on it compare instants rather than
        // text.
        storage = new MongoStorage(client.getDatabase("test").getCollection("entries"), new MongoEntityMapper(Set.of("start")));
        // The server outlives each test, so entries left by an earlier test, such as "d", must be
        // removed before refilling.
        storage.clear();
        put("{\"id\":\"a\",\"name\":\"alpha\",\"state\":\"ACTIVE\",\"start\":\"2020-01-01T10:00:00Z\",\"priority\":1,"
                + "\"roles\":[\"admin\",\"user\"],\"traveller\":{\"firstName\":\"Ana\"}}");
        // Entry b's start is 10:00 at +01:00, which is 09:00Z, and b is the only entry with an
        // "end" field.
        put("{\"id\":\"b\",\"name\":\"beta\",\"state\":\"COMPLETED\",\"start\":\"2020-01-02T10:00:00+01:00\",\"priority\":2,"
                + "\"roles\":[\"user\"],\"traveller\":{\"firstName\":\"Bob\"},\"end\":\"x\"}");
        // Entry c has an empty roles array and no traveller, so array and nested-field filters
        // never match it.
        put("{\"id\":\"c\",\"name\":\"alphabet\",\"state\":\"ABORTED\",\"start\":\"2020-01-03T10:00:00Z\",\"priority\":3,\"roles\":[]}");
    }

    private void put(String json) throws Exception {
        ObjectNode node = (ObjectNode) new ObjectMapper().readTree(json);
        // put keys the node by the text of its own "id" field.
        storage.put(node.get("id").asText(), node);
    }

    private List<String> ids(AttributeFilter<?>... filters) {
        // All filters given together must match, and the last combinesFilters case relies on this;
        // sorting by id ascending lets assertions compare ordered lists.
        return storage.query().filter(List.of(filters)).sort(List.of(new AttributeSort("id", AttributeSort.SortDirection.ASC))).execute()
                .stream().map(node -> node.get("id").asText()).collect(Collectors.toList());
    }

    private static AttributeFilter<?> filter(String attribute, FilterCondition condition, Object value) {
        return new AttributeFilter<>(attribute, condition, value);
    }

    @Test
    void putsGetsRemovesAndTellsListeners() throws Exception {
        List<String> created = new ArrayList<>();
        List<String> updated = new ArrayList<>();
        // Listeners are added after fill has run, so only entries put in this test reach them.
        storage.addObjectCreatedListener(node -> created.add(node.get("id").asText()));
        storage.addObjectUpdatedListener(node -> updated.add(node.get("id").asText()));
        put("{\"id\":\"d\",\"name\":\"delta\"}");
        // Putting an existing key again counts as an update, not a creation, so each list ends up
        // holding "d" exactly once.
        put("{\"id\":\"d\",\"name\":\"delta2\"}");
        assertEquals(List.of("d"), created);
        assertEquals(List.of("d"), updated);
        assertEquals("delta2", storage.get("d").get("name").asText());
        // Reading b back shows its date normalized to UTC: 10:00+01:00 is returned as 09:00Z.
        assertEquals("2020-01-02T09:00Z", storage.get("b").get("start").asText());
        // Reads the raw document by _id to show that the mapper stored "start" as a
        // java.util.Date.
        assertTrue(client.getDatabase("test").getCollection("entries").find(new Document("_id", "a")).first().get("start") instanceof java.util.Date);
        assertTrue(storage.containsKey("d"));
        // remove returns the node that was stored, after which the key is gone and get returns
        // null.
        assertEquals("delta2", storage.remove("d").get("name").asText());
        assertFalse(storage.containsKey("d"));
        assertNull(storage.get("d"));
    }

    @Test
    void matchesValues() {
        assertEquals(List.of("a"), ids(filter("id", FilterCondition.EQUAL, "a")));
        assertEquals(List.of("a", "c"), ids(filter("state", FilterCondition.IN, List.of("ACTIVE", "ABORTED"))));
        // LIKE treats * as a wildcard and is anchored: "alpha*" keeps alpha and alphabet but not
        // beta, and "*bet" keeps alphabet but not beta, which only contains "bet".
        assertEquals(List.of("a", "c"), ids(filter("name", FilterCondition.LIKE, "alpha*")));
        assertEquals(List.of("c"), ids(filter("name", FilterCondition.LIKE, "*bet")));
        // IS_NULL also matches entries that lack the field entirely, as a and c do.
        assertEquals(List.of("a", "c"), ids(filter("end", FilterCondition.IS_NULL, null)));
        assertEquals(List.of("b"), ids(filter("end", FilterCondition.NOT_NULL, null)));
        assertEquals(List.of("b"), ids(filter("traveller.firstName", FilterCondition.EQUAL, "Bob")));
    }

    @Test
    void comparesDatesAndNumbers() {
        // This instant equals b's start, so GT leaves b out and GTE keeps it.
        ZonedDateTime second = ZonedDateTime.parse("2020-01-02T09:00:00Z");
        assertEquals(List.of("c"), ids(filter("start", FilterCondition.GT, second)));
        assertEquals(List.of("b", "c"), ids(filter("start", FilterCondition.GTE, second)));
        assertEquals(List.of("a"), ids(filter("start", FilterCondition.LT, second)));
        assertEquals(List.of("a", "b"), ids(filter("start", FilterCondition.LTE, second)));
        // BETWEEN includes both ends: the upper bound 10:00+01:00 equals b's 09:00Z, and b is
        // kept.
        assertEquals(List.of("a", "b"), ids(filter("start", FilterCondition.BETWEEN,
                List.of(ZonedDateTime.parse("2020-01-01T00:00:00Z"), ZonedDateTime.parse("2020-01-02T10:00:00+01:00")))));
        // Numbers compare as numbers: priorities 2 and 3 are above 1.
        assertEquals(List.of("b", "c"), ids(filter("priority", FilterCondition.GT, 1)));
    }

    @Test
    void matchesArrays() {
        assertEquals(List.of("a"), ids(filter("roles", FilterCondition.CONTAINS, "admin")));
        // CONTAINS_ALL needs every listed value, so b, which has only "user", is left out.
        assertEquals(List.of("a"), ids(filter("roles", FilterCondition.CONTAINS_ALL, List.of("admin", "user"))));
        // CONTAINS_ANY needs just one listed value; "guest" matches no entry, and c's empty array
        // matches nothing.
        assertEquals(List.of("a", "b"), ids(filter("roles", FilterCondition.CONTAINS_ANY, List.of("user", "guest"))));
    }

    @Test
    void combinesFilters() {
        AttributeFilter<?> active = filter("state", FilterCondition.EQUAL, "ACTIVE");
        AttributeFilter<?> aborted = filter("state", FilterCondition.EQUAL, "ABORTED");
        // Logical conditions take no attribute and hold their nested filters as the value: a list
        // for OR and AND, a single filter for NOT.
        assertEquals(List.of("a", "c"), ids(filter(null, FilterCondition.OR, List.of(active, aborted))));
        // No entry has two states at once, so AND of both conditions matches nothing.
        assertEquals(List.of(), ids(filter(null, FilterCondition.AND, List.of(active, aborted))));
        assertEquals(List.of("b", "c"), ids(filter(null, FilterCondition.NOT, active)));
        // name LIKE alpha* gives a and c, NOT active gives b and c, and only their intersection,
        // c, is returned.
        assertEquals(List.of("c"), ids(filter("name", FilterCondition.LIKE, "alpha*"), filter(null, FilterCondition.NOT, active)));
    }

    @Test
    void sortsAndPages() {
        // Descending start order is c, b, a; offset 1 skips c and limit 1 keeps only b.
        List<String> page = storage.query().sort(List.of(new AttributeSort("start", AttributeSort.SortDirection.DESC))).offset(1).limit(1)
                .execute().stream().map(node -> node.get("id").asText()).collect(Collectors.toList());
        assertEquals(List.of("b"), page);
    }
}
