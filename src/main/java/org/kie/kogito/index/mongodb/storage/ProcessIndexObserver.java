/*
 * On each ProcessIndexEvent, stores the process id together with its type name in the
 * process-id-to-model storage. It then fires an IndexCreateOrUpdateEvent for that process's domain
 * collection, named processId plus the domain suffix, carrying the process type.
 */
package org.kie.kogito.index.mongodb.storage;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.persistence.mongodb.index.IndexCreateOrUpdateEvent;
import org.kie.kogito.persistence.mongodb.index.ProcessIndexEvent;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Records the domain type of a process and has its domain collection indexed.
 */
@ApplicationScoped
public class ProcessIndexObserver {

    @Inject
    DataIndexStorageService dataIndexStorageService;

    @Inject
    Event<IndexCreateOrUpdateEvent> indexCreateOrUpdateEvent;

    public void onProcessIndexEvent(@Observes ProcessIndexEvent event) {
        // The stored model is {id: processId, typeName: processType}, keyed by the process id, so
        // a repeated event overwrites it.
        ObjectNode model = JsonNodeFactory.instance.objectNode().put("id", event.getProcessId()).put("typeName", event.getProcessType());
        dataIndexStorageService.getProcessIdModelCache().put(event.getProcessId(), model);
        // The collection name uses the same suffix that MongoModelServiceImpl.getEntityMapper
        // recognises as a domain collection.
        indexCreateOrUpdateEvent.fire(new IndexCreateOrUpdateEvent(event.getProcessId() + DataIndexStorageService.DOMAIN_STORAGE_SUFFIX, event.getProcessType()));
    }
}
