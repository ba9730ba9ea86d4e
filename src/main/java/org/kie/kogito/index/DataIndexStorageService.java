package org.kie.kogito.index;

import org.kie.kogito.persistence.api.Storage;

import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * The storages of the indexed data.
 */
public interface DataIndexStorageService {

    String PROCESS_INSTANCES_STORAGE = "processinstances";
    String USER_TASK_INSTANCES_STORAGE = "usertaskinstances";
    String JOBS_STORAGE = "jobs";
    String PROCESS_ID_MODEL_STORAGE = "processidmodel";
    String DOMAIN_STORAGE_SUFFIX = "_domain";

    Storage<String, ObjectNode> getProcessInstancesCache();

    Storage<String, ObjectNode> getUserTaskInstancesCache();

    Storage<String, ObjectNode> getJobsCache();

    Storage<String, ObjectNode> getDomainModelCache(String processId);

    /**
     * Entries {@code {id: processId, typeName: domain type}} of the processes whose domain model is registered.
     */
    Storage<String, ObjectNode> getProcessIdModelCache();
}
