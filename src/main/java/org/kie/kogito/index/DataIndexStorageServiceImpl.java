/*
 * Gives access to the data-index storages by asking the injected StorageService for a cache of
 * ObjectNode values under a fixed name for each storage kind; domain storages are named per
 * process. The bean is created eagerly at startup.
 */
package org.kie.kogito.index;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.persistence.api.Storage;
import org.kie.kogito.persistence.api.StorageService;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.quarkus.runtime.Startup;

@Startup
@ApplicationScoped
public class DataIndexStorageServiceImpl implements DataIndexStorageService {

    @Inject
    StorageService cacheService;

    @Override
    public Storage<String, ObjectNode> getProcessInstancesCache() {
        return cacheService.getCache(PROCESS_INSTANCES_STORAGE, ObjectNode.class);
    }

    @Override
    public Storage<String, ObjectNode> getUserTaskInstancesCache() {
        return cacheService.getCache(USER_TASK_INSTANCES_STORAGE, ObjectNode.class);
    }

    @Override
    public Storage<String, ObjectNode> getJobsCache() {
        return cacheService.getCache(JOBS_STORAGE, ObjectNode.class);
    }

    @Override
    public Storage<String, ObjectNode> getDomainModelCache(String processId) {
        // The name is the process id plus the suffix, e.g. travels becomes travels_domain; a null
        // id yields null_domain.
        return cacheService.getCache(processId + DOMAIN_STORAGE_SUFFIX, ObjectNode.class);
    }

    @Override
    public Storage<String, ObjectNode> getProcessIdModelCache() {
        return cacheService.getCache(PROCESS_ID_MODEL_STORAGE, ObjectNode.class);
    }
}
