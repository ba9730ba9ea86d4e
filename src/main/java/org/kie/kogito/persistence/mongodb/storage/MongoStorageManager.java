/*
 * Gives one MongoStorage per name, created on first request from the same-named collection and
 * that name's entity mapper, then reused.
 */
package org.kie.kogito.persistence.mongodb.storage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.persistence.api.Storage;
import org.kie.kogito.persistence.api.StorageService;
import org.kie.kogito.persistence.api.factory.StorageQualifier;
import org.kie.kogito.persistence.mongodb.client.MongoClientManager;

import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * The MongoDB storage: one collection of the configured database per storage name.
 */
@ApplicationScoped
@StorageQualifier("mongodb")
public class MongoStorageManager implements StorageService {

    @Inject
    MongoClientManager mongoClientManager;

    @Inject
    MongoModelService mongoModelService;

    private final Map<String, MongoStorage> storages = new ConcurrentHashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> Storage<String, T> getCache(String name, Class<T> type) {
        // Only ObjectNode is accepted, which keeps the unchecked cast below correct; any other
        // class fails before a storage is made.
        if (!ObjectNode.class.equals(type)) {
            throw new IllegalArgumentException("MongoDB storage keeps JSON objects, not " + type.getName());
        }
        // computeIfAbsent makes at most one storage per name under concurrent calls, so listeners
        // added by one caller apply for all.
        return (Storage<String, T>) storages.computeIfAbsent(name,
                n -> new MongoStorage(mongoClientManager.getCollection(n), mongoModelService.getEntityMapper(n)));
    }
}
