/*
 * Gives the Mongo storage layer the entity mapper for each data index collection. The process
 * instance, user task instance and job collections share one mapper built with the date attribute
 * names. The process-id-to-model collection gets a mapper with no date attributes. Any collection
 * whose name ends with the domain suffix gets a fresh mapper per call. Any other name is rejected.
 */
package org.kie.kogito.index.mongodb.storage;

import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.inject.Inject;

import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.persistence.mongodb.index.IndexCreateOrUpdateEvent;
import org.kie.kogito.persistence.mongodb.model.MongoEntityMapper;
import org.kie.kogito.persistence.mongodb.storage.MongoModelService;

/**
 * The mappers of the data index collections: process instances, user task instances, jobs, the process-id-to-model
 * map and each process's domain collection ({@code <processId>_domain}).
 */
@ApplicationScoped
public class MongoModelServiceImpl implements MongoModelService {

    /**
     * Names of attributes handed to MongoEntityMapper as date attributes for every collection
     * except the process-id-to-model one.
     */
    static final Set<String> DATE_ATTRIBUTES = Set.of("start", "end", "lastUpdate", "enter", "exit", "started", "completed", "expirationTime");

    @Inject
    Event<IndexCreateOrUpdateEvent> indexCreateOrUpdateEvent;

    private Map<String, MongoEntityMapper> entityMappers;

    @PostConstruct
    public void init() {
        // A single mapper instance is shared by the three entity collections because they use the
        // same date attributes.
        MongoEntityMapper mapper = new MongoEntityMapper(DATE_ATTRIBUTES);
        entityMappers = Map.of(DataIndexStorageService.PROCESS_INSTANCES_STORAGE, mapper,
                DataIndexStorageService.USER_TASK_INSTANCES_STORAGE, mapper,
                DataIndexStorageService.JOBS_STORAGE, mapper,
                DataIndexStorageService.PROCESS_ID_MODEL_STORAGE, new MongoEntityMapper(Set.of()));
    }

    @Override
    public MongoEntityMapper getEntityMapper(String name) {
        // Domain collections are named per process, so the suffix is checked before the fixed map,
        // and a new mapper is built on each call.
        if (name.endsWith(DataIndexStorageService.DOMAIN_STORAGE_SUFFIX)) {
            return new MongoEntityMapper(DATE_ATTRIBUTES);
        }
        MongoEntityMapper mapper = entityMappers.get(name);
        if (mapper == null) {
            // A collection name that is neither mapped nor a domain collection fails fast instead
            // of yielding a null mapper.
            throw new IllegalArgumentException("No model stored in collection " + name);
        }
        return mapper;
    }
}
