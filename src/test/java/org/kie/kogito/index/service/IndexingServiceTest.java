/*
 * Drives IndexingService directly with cloud events parsed from JSON, after replacing its storage
 * manager with an anonymous DataIndexStorageService whose getters hand out MapStorage instances
 * kept by name in a per-test map. Tests read stored nodes back under the same names and check how
 * event fields are renamed, which events win by time, and how domain metadata gathers process and
 * task entries. MapStorage copies nodes on get and put, so neither the service nor a test can
 * change stored state except through its methods.
 */
package org.kie.kogito.index.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.index.event.KogitoCloudEvent;
import org.kie.kogito.index.event.KogitoJobCloudEvent;
import org.kie.kogito.index.event.KogitoProcessCloudEvent;
import org.kie.kogito.index.event.KogitoUserTaskCloudEvent;
import org.kie.kogito.persistence.api.Storage;
import org.kie.kogito.persistence.api.query.Query;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

class IndexingServiceTest {

    static final ObjectMapper MAPPER = new ObjectMapper();

    final Map<String, Storage<String, ObjectNode>> storages = new HashMap<>();
    IndexingService service;

    @BeforeEach
    void setUp() {
        service = new IndexingService();
        // The storage-name constants are inherited from DataIndexStorageService, so the names used
        // here match those the tests look up.
        service.manager = new DataIndexStorageService() {
            public Storage<String, ObjectNode> getProcessInstancesCache() {
                return storage(PROCESS_INSTANCES_STORAGE);
            }

            public Storage<String, ObjectNode> getUserTaskInstancesCache() {
                return storage(USER_TASK_INSTANCES_STORAGE);
            }

            public Storage<String, ObjectNode> getJobsCache() {
                return storage(JOBS_STORAGE);
            }

            // Domain storage is named by process id plus the suffix; for processId travels a test
            // reads it as travels_domain.
            public Storage<String, ObjectNode> getDomainModelCache(String processId) {
                return storage(processId + DOMAIN_STORAGE_SUFFIX);
            }

            public Storage<String, ObjectNode> getProcessIdModelCache() {
                return storage(PROCESS_ID_MODEL_STORAGE);
            }
        };
    }

    Storage<String, ObjectNode> storage(String name) {
        // computeIfAbsent returns the same storage for repeated names and an empty one for a name
        // never written, whose get then gives null.
        return storages.computeIfAbsent(name, n -> new MapStorage());
    }

    static <T extends KogitoCloudEvent> T event(Class<T> type, String json) throws Exception {
        return MAPPER.readValue(json, type);
    }

    /**
     * Every event built here has id pi and processId travels; only state and CloudEvent time vary,
     * and the time is what the ordering test compares.
     */
    static KogitoProcessCloudEvent processEvent(int state, String time) throws Exception {
        return event(KogitoProcessCloudEvent.class, "{\"source\":\"http://host/travels\",\"time\":\"" + time + "\",\"kogitoAddons\":\"a, b\","
                + "\"data\":{\"id\":\"pi\",\"processId\":\"travels\",\"state\":" + state + ",\"startDate\":\"2020-01-01T10:00:00Z\","
                + "\"parentInstanceId\":\"parent\",\"rootInstanceId\":\"root\",\"variables\":{\"traveller\":{\"firstName\":\"Ana\"}},"
                + "\"nodeInstances\":[{\"id\":\"n\",\"triggerTime\":\"t1\",\"leaveTime\":\"t2\",\"nodeDefinitionId\":\"_1\"}],"
                + "\"error\":{\"nodeDefinitionId\":\"_2\",\"errorMessage\":\"boom\"}}}");
    }

    @Test
    void mapsProcessInstanceEvents() throws Exception {
        // From this event, state 1 maps to ACTIVE, source to endpoint, the addons text "a, b" to a
        // trimmed array, time to lastUpdate, startDate to start, and each node's triggerTime,
        // leaveTime and nodeDefinitionId to enter, exit and definitionId.
        ObjectNode added = service.indexProcessInstance(processEvent(1, "2020-01-01T10:00:00Z"));
        assertEquals("ProcessInstanceAdded", added.get("type").asText());
        ObjectNode stored = storage(DataIndexStorageService.PROCESS_INSTANCES_STORAGE).get("pi");
        assertEquals("ACTIVE", stored.get("state").asText());
        assertEquals("http://host/travels", stored.get("endpoint").asText());
        assertEquals("[\"a\",\"b\"]", stored.get("addons").toString());
        assertEquals("2020-01-01T10:00:00Z", stored.get("lastUpdate").asText());
        assertEquals("2020-01-01T10:00:00Z", stored.get("start").asText());
        assertEquals("parent", stored.get("parentProcessInstanceId").asText());
        assertEquals("root", stored.get("rootProcessInstanceId").asText());
        assertEquals("{\"id\":\"n\",\"enter\":\"t1\",\"exit\":\"t2\",\"definitionId\":\"_1\"}", stored.get("nodes").get(0).toString());
        assertEquals("{\"nodeDefinitionId\":\"_2\",\"message\":\"boom\"}", stored.get("error").toString());
        assertFalse(stored.has("nodeInstances"));

        // A bare event with no nodeInstances still gets an empty nodes array.
        service.indexProcessInstance(event(KogitoProcessCloudEvent.class, "{\"data\":{\"id\":\"misc\",\"state\":1}}"));
        assertEquals("[]", storage(DataIndexStorageService.PROCESS_INSTANCES_STORAGE).get("misc").get("nodes").toString());
    }

    @Test
    void appliesLaterEventsAndIgnoresOlderOnes() throws Exception {
        service.indexProcessInstance(processEvent(1, "2020-01-01T10:00:00Z"));
        // 11:00+01:00 is the same instant as the first event's 10:00Z and is applied, so an equal
        // time does not count as older.
        assertEquals("ProcessInstanceUpdated", service.indexProcessInstance(processEvent(2, "2020-01-01T11:00:00+01:00")).get("type").asText());
        assertEquals("COMPLETED", storage(DataIndexStorageService.PROCESS_INSTANCES_STORAGE).get("pi").get("state").asText());
        // 09:59:59Z is before the stored time, so the call returns null and state 2, COMPLETED,
        // stays.
        assertNull(service.indexProcessInstance(processEvent(3, "2020-01-01T09:59:59Z")));
        assertEquals("COMPLETED", storage(DataIndexStorageService.PROCESS_INSTANCES_STORAGE).get("pi").get("state").asText());
        // Another tie with the stored instant, at 10:00Z, is applied too, moving state 5 to ERROR.
        assertEquals("ProcessInstanceUpdated", service.indexProcessInstance(processEvent(5, "2020-01-01T10:00:00Z")).get("type").asText());
        assertEquals("ERROR", storage(DataIndexStorageService.PROCESS_INSTANCES_STORAGE).get("pi").get("state").asText());
    }

    @Test
    void mapsUserTaskAndJobEvents() throws Exception {
        // taskName, taskDescription, taskPriority, startDate and completeDate become name,
        // description, priority, started and completed, and the expected text also fixes the field
        // order.
        service.indexUserTaskInstance(event(KogitoUserTaskCloudEvent.class, "{\"source\":\"http://host\",\"time\":\"2020-01-01T10:00:00Z\","
                + "\"data\":{\"id\":\"ut\",\"taskName\":\"Visa\",\"taskDescription\":\"d\",\"taskPriority\":\"1\",\"startDate\":\"s\","
                + "\"completeDate\":\"c\",\"processInstanceId\":\"pi\",\"processId\":\"travels\"}}"));
        ObjectNode task = storage(DataIndexStorageService.USER_TASK_INSTANCES_STORAGE).get("ut");
        assertEquals("{\"id\":\"ut\",\"processInstanceId\":\"pi\",\"processId\":\"travels\",\"description\":\"d\",\"name\":\"Visa\","
                + "\"priority\":\"1\",\"completed\":\"c\",\"started\":\"s\",\"endpoint\":\"http://host\",\"lastUpdate\":\"2020-01-01T10:00:00Z\"}",
                task.toString());

        // A job event with no lastUpdate of its own gets the event time.
        service.indexJob(event(KogitoJobCloudEvent.class, "{\"time\":\"2020-01-01T10:00:00Z\",\"data\":{\"id\":\"j\",\"status\":\"EXECUTED\"}}"));
        assertEquals("2020-01-01T10:00:00Z", storage(DataIndexStorageService.JOBS_STORAGE).get("j").get("lastUpdate").asText());
        // A second event at the same time but carrying a lastUpdate of 12:00 is applied.
        service.indexJob(event(KogitoJobCloudEvent.class, "{\"time\":\"2020-01-01T10:00:00Z\",\"data\":{\"id\":\"j\",\"status\":\"ERROR\","
                + "\"lastUpdate\":\"2020-01-01T12:00:00Z\"}}"));
        assertEquals("ERROR", storage(DataIndexStorageService.JOBS_STORAGE).get("j").get("status").asText());
    }

    @Test
    void keepsDomainVariablesWithTheirMetadata() throws Exception {
        // Order of events: process at 10:00, the same task Ready at 10:05 and Completed at 10:06,
        // then an older process event at 09:00 with state 2.
        service.indexProcessInstanceDomain(processEvent(1, "2020-01-01T10:00:00Z"));
        service.indexUserTaskInstanceDomain(event(KogitoUserTaskCloudEvent.class, "{\"time\":\"2020-01-01T10:05:00Z\","
                + "\"data\":{\"id\":\"ut\",\"taskName\":\"Visa\",\"state\":\"Ready\",\"processInstanceId\":\"pi\",\"processId\":\"travels\"}}"));
        service.indexUserTaskInstanceDomain(event(KogitoUserTaskCloudEvent.class, "{\"time\":\"2020-01-01T10:06:00Z\","
                + "\"data\":{\"id\":\"ut\",\"taskName\":\"Visa\",\"state\":\"Completed\",\"processInstanceId\":\"pi\",\"processId\":\"travels\"}}"));
        service.indexProcessInstanceDomain(processEvent(2, "2020-01-01T09:00:00Z"));
        ObjectNode domain = storage("travels_domain").get("pi");
        assertEquals("Ana", domain.get("traveller").get("firstName").asText());
        // One process entry, still ACTIVE: the 09:00 event was older and did not replace it.
        assertEquals(1, domain.get("metadata").get("processInstances").size());
        assertEquals("ACTIVE", domain.get("metadata").get("processInstances").get(0).get("state").asText());
        // The second task event replaced the first rather than being appended.
        assertEquals(1, domain.get("metadata").get("userTasks").size());
        assertEquals("Completed", domain.get("metadata").get("userTasks").get(0).get("state").asText());
        // metadata.lastUpdate is the latest time seen, 10:06, later than the process entry's own
        // lastUpdate.
        assertEquals("2020-01-01T10:06:00Z", domain.get("metadata").get("lastUpdate").asText());
        assertTrue(IndexingService.isBefore(domain.get("metadata").get("processInstances").get(0).get("lastUpdate"),
                domain.get("metadata").get("lastUpdate")));
    }

    /**
     * Storage kept in a HashMap; listener registration does nothing and query throws
     * UnsupportedOperationException, so any call to it fails the test.
     */
    static class MapStorage implements Storage<String, ObjectNode> {
        final Map<String, ObjectNode> entries = new HashMap<>();

        public void addObjectCreatedListener(Consumer<ObjectNode> consumer) {
        }

        public void addObjectUpdatedListener(Consumer<ObjectNode> consumer) {
        }

        public Query<ObjectNode> query() {
            throw new UnsupportedOperationException();
        }

        /**
         * Returns a deep copy so a caller's edits stay off the stored node; a missing key gives
         * null.
         */
        public ObjectNode get(String key) {
            return entries.containsKey(key) ? entries.get(key).deepCopy() : null;
        }

        public ObjectNode put(String key, ObjectNode value) {
            return entries.put(key, value.deepCopy());
        }

        public ObjectNode remove(String key) {
            return entries.remove(key);
        }

        public boolean containsKey(String key) {
            return entries.containsKey(key);
        }

        public void clear() {
            entries.clear();
        }
    }
}
