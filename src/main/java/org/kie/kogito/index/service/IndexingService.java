/*
 * Maps process, user task and job CloudEvents into stored JSON entries, renaming event fields to
 * entry field names. Instance and job entries go through store, which rejects entries without an
 * id and ignores events older than the stored entry's lastUpdate. Domain indexing merges process
 * variables into a per-process entry keyed by process instance id. It also keeps lists of process
 * instance and user task metadata under that entry's metadata, with the same stale-event rule.
 * isBefore compares ISO offset timestamps for every one of these checks.
 */
package org.kie.kogito.index.service;

import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.index.event.KogitoCloudEvent;
import org.kie.kogito.index.event.KogitoJobCloudEvent;
import org.kie.kogito.index.event.KogitoProcessCloudEvent;
import org.kie.kogito.index.event.KogitoUserTaskCloudEvent;
import org.kie.kogito.persistence.api.Storage;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Maps process, user task and job events to the stored entries and stores them. An event older than the stored
 * entry changes nothing. Each index method answers the notification of what it stored ({@code type}, such as
 * ProcessInstanceAdded or ProcessInstanceUpdated, and {@code data}), or null when nothing was stored.
 */
@ApplicationScoped
public class IndexingService {

    /**
     * Indexed by the numeric state in an event: 0 is PENDING and 2 is COMPLETED; a number outside
     * 0 to 5 stores a null state.
     */
    static final String[] PROCESS_INSTANCE_STATES = { "PENDING", "ACTIVE", "COMPLETED", "ABORTED", "SUSPENDED", "ERROR" };
    static final String LAST_UPDATE = "lastUpdate";

    @Inject
    DataIndexStorageService manager;

    public ObjectNode indexProcessInstance(KogitoProcessCloudEvent event) {
        return store("ProcessInstance", manager.getProcessInstancesCache(), toProcessInstance(event));
    }

    public ObjectNode indexUserTaskInstance(KogitoUserTaskCloudEvent event) {
        return store("UserTaskInstance", manager.getUserTaskInstancesCache(), toUserTaskInstance(event));
    }

    public ObjectNode indexJob(KogitoJobCloudEvent event) {
        ObjectNode data = event.getData();
        // Only the listed fields that are present are copied; absent ones stay absent rather than
        // null.
        ObjectNode job = copy(data, JsonNodeFactory.instance.objectNode(), "id", "processId", "processInstanceId", "rootProcessInstanceId",
                "rootProcessId", "nodeInstanceId", "status", "expirationTime", "priority", "callbackEndpoint", "repeatInterval", "repeatLimit",
                "scheduledId", "retries", "executionCounter");
        // A job's own lastUpdate wins over the event time, so staleness is judged on the job's
        // timestamp when it has one.
        job.put(LAST_UPDATE, data.hasNonNull(LAST_UPDATE) ? data.get(LAST_UPDATE).asText() : event.getTime());
        return store("Job", manager.getJobsCache(), job);
    }

    /**
     * Stores the variables of a process instance, with its metadata, in its process's domain collection.
     */
    public void indexProcessInstanceDomain(KogitoProcessCloudEvent event) {
        ObjectNode instance = toProcessInstance(event);
        // The domain storage is chosen by processId, and the entry inside it by process instance
        // id.
        String processId = instance.path("processId").asText();
        Storage<String, ObjectNode> storage = manager.getDomainModelCache(processId);
        ObjectNode domain = domainEntry(storage, instance.get("id").asText());
        JsonNode variables = event.getData().get("variables");
        if (variables != null && variables.isObject()) {
            // Variables are merged at the entry's top level, except id and metadata, which would
            // overwrite the entry key and the metadata lists.
            variables.fields().forEachRemaining(field -> {
                if (!"id".equals(field.getKey()) && !"metadata".equals(field.getKey())) {
                    domain.set(field.getKey(), field.getValue());
                }
            });
        }
        ObjectNode meta = copy(instance, JsonNodeFactory.instance.objectNode(), "id", "processId", "processName", "state", "start", "end",
                "rootProcessInstanceId", "rootProcessId", "parentProcessInstanceId", "endpoint", "businessKey", LAST_UPDATE);
        // Adds or replaces this instance's metadata and then saves the whole domain entry.
        putMetadata(storage, domain, "processInstances", meta);
    }

    /**
     * Adds a user task to the metadata of its process instance's entry in its process's domain collection.
     */
    public void indexUserTaskInstanceDomain(KogitoUserTaskCloudEvent event) {
        ObjectNode task = toUserTaskInstance(event);
        Storage<String, ObjectNode> storage = manager.getDomainModelCache(task.path("processId").asText());
        // Keyed by processInstanceId, so a task's metadata joins the entry of its process
        // instance.
        ObjectNode domain = domainEntry(storage, task.path("processInstanceId").asText());
        ObjectNode meta = copy(task, JsonNodeFactory.instance.objectNode(), "id", "name", "description", "state", "actualOwner", "started",
                "completed", "referenceName", "processInstanceId", "potentialUsers", "potentialGroups", "excludedUsers", "adminUsers",
                "adminGroups", LAST_UPDATE);
        putMetadata(storage, domain, "userTasks", meta);
    }

    ObjectNode toProcessInstance(KogitoProcessCloudEvent event) {
        ObjectNode data = event.getData();
        ObjectNode instance = copy(data, JsonNodeFactory.instance.objectNode(), "id", "processId", "processName", "rootProcessId", "roles",
                "variables", "businessKey", "milestones");
        rename(data, instance, "startDate", "start");
        rename(data, instance, "endDate", "end");
        rename(data, instance, "parentInstanceId", "parentProcessInstanceId");
        rename(data, instance, "rootInstanceId", "rootProcessInstanceId");
        // Missing or null state leaves state out; a present state is mapped through
        // PROCESS_INSTANCE_STATES.
        if (data.hasNonNull("state")) {
            int state = data.get("state").asInt();
            instance.put("state", state >= 0 && state < PROCESS_INSTANCE_STATES.length ? PROCESS_INSTANCE_STATES[state] : null);
        }
        // nodes is always set, as an empty array when the event has no nodeInstances.
        ArrayNode nodes = instance.putArray("nodes");
        if (data.has("nodeInstances")) {
            data.get("nodeInstances").forEach(node -> {
                ObjectNode mapped = copy(node, nodes.addObject(), "id", "nodeId", "name", "type");
                rename(node, mapped, "triggerTime", "enter");
                rename(node, mapped, "leaveTime", "exit");
                rename(node, mapped, "nodeDefinitionId", "definitionId");
            });
        }
        if (data.hasNonNull("error")) {
            // Only nodeDefinitionId and errorMessage, the latter renamed to message, are kept from
            // the error.
            ObjectNode error = copy(data.get("error"), instance.putObject("error"), "nodeDefinitionId");
            rename(data.get("error"), error, "errorMessage", "message");
        }
        // The addons header is comma separated and trimmed; "a, b" becomes ["a","b"]. A null or
        // blank header leaves addons out.
        if (event.getKogitoAddons() != null && !event.getKogitoAddons().isBlank()) {
            ArrayNode addons = instance.putArray("addons");
            for (String addon : event.getKogitoAddons().split(",")) {
                addons.add(addon.trim());
            }
        }
        return envelope(event, instance);
    }

    ObjectNode toUserTaskInstance(KogitoUserTaskCloudEvent event) {
        ObjectNode data = event.getData();
        ObjectNode task = copy(data, JsonNodeFactory.instance.objectNode(), "id", "processInstanceId", "processId", "rootProcessInstanceId",
                "rootProcessId", "state", "actualOwner", "adminGroups", "adminUsers", "excludedUsers", "potentialGroups", "potentialUsers",
                "inputs", "outputs", "referenceName");
        rename(data, task, "taskDescription", "description");
        rename(data, task, "taskName", "name");
        rename(data, task, "taskPriority", "priority");
        rename(data, task, "completeDate", "completed");
        rename(data, task, "startDate", "started");
        return envelope(event, task);
    }

    private static ObjectNode envelope(KogitoCloudEvent event, ObjectNode entry) {
        // Every mapped entry records the event source as endpoint and the event time as
        // lastUpdate, which store and putMetadata compare.
        entry.put("endpoint", event.getSource());
        entry.put(LAST_UPDATE, event.getTime());
        return entry;
    }

    private static ObjectNode store(String type, Storage<String, ObjectNode> storage, ObjectNode entry) {
        // asText(null) gives null for a missing or null id, so such events are rejected instead of
        // being stored under an empty key.
        String id = entry.path("id").asText(null);
        if (id == null) {
            throw new IllegalArgumentException(type + " event without id");
        }
        ObjectNode stored = storage.get(id);
        // An incoming lastUpdate strictly older than the stored one discards the event. Equal or
        // unreadable dates still overwrite, because isBefore is then false.
        if (stored != null && isBefore(entry.get(LAST_UPDATE), stored.get(LAST_UPDATE))) {
            return null;
        }
        storage.put(id, entry);
        ObjectNode notification = JsonNodeFactory.instance.objectNode();
        // Added when nothing was stored under the id before, otherwise Updated; for example
        // JobAdded then JobUpdated.
        notification.put("type", type + (stored == null ? "Added" : "Updated"));
        notification.set("data", entry);
        return notification;
    }

    private static ObjectNode domainEntry(Storage<String, ObjectNode> storage, String id) {
        ObjectNode domain = storage.get(id);
        if (domain == null) {
            domain = JsonNodeFactory.instance.objectNode().put("id", id);
        }
        return domain;
    }

    private static void putMetadata(Storage<String, ObjectNode> storage, ObjectNode domain, String list, ObjectNode entry) {
        // The metadata object and its list are created on first use.
        ObjectNode metadata = domain.has("metadata") ? (ObjectNode) domain.get("metadata") : domain.putObject("metadata");
        ArrayNode entries = metadata.has(list) ? (ArrayNode) metadata.get(list) : metadata.putArray(list);
        // An entry with the same id is replaced unless the incoming one is older, in which case
        // nothing is saved.
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).path("id").equals(entry.path("id"))) {
                if (isBefore(entry.get(LAST_UPDATE), entries.get(i).get(LAST_UPDATE))) {
                    return;
                }
                entries.remove(i);
                break;
            }
        }
        entries.add(entry);
        // Metadata lastUpdate moves to the incoming date unless that date is older; it is set
        // whenever metadata has no lastUpdate yet.
        if (!isBefore(entry.get(LAST_UPDATE), metadata.get(LAST_UPDATE))) {
            metadata.set(LAST_UPDATE, entry.get(LAST_UPDATE));
        }
        storage.put(domain.get("id").asText(), domain);
    }

    /**
     * Whether a date is strictly before another; a missing or unreadable date is before none.
     */
    static boolean isBefore(JsonNode date, JsonNode other) {
        // Both dates must carry an offset. For example, 2020-01-01T10:00Z is before
        // 2020-01-01T11:00Z, while a date without an offset fails to parse and gives false.
        try {
            return date != null && other != null && !date.isNull() && !other.isNull()
                    && OffsetDateTime.parse(date.asText()).isBefore(OffsetDateTime.parse(other.asText()));
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    private static ObjectNode copy(JsonNode from, ObjectNode to, String... fields) {
        for (String field : fields) {
            // has is true for an explicit null too, so JSON nulls are copied as nulls.
            if (from.has(field)) {
                to.set(field, from.get(field));
            }
        }
        return to;
    }

    private static void rename(JsonNode from, ObjectNode to, String field, String name) {
        if (from.has(field)) {
            to.set(name, from.get(field));
        }
    }
}
