/*
 * Keeps JSON objects in one collection, each key being the document's _id, with the mapper
 * converting both ways. A put is an upsert that tells the created or the updated listeners which
 * case happened; queries go to a new MongoQuery over the same collection and mapper.
 */
package org.kie.kogito.persistence.mongodb.storage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import org.bson.Document;
import org.kie.kogito.persistence.api.Storage;
import org.kie.kogito.persistence.api.query.Query;
import org.kie.kogito.persistence.mongodb.model.MongoEntityMapper;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.model.Filters;
import com.mongodb.client.model.FindOneAndReplaceOptions;

/**
 * The storage of one model type in one MongoDB collection.
 */
public class MongoStorage implements Storage<String, ObjectNode> {

    private final MongoCollection<Document> collection;
    private final MongoEntityMapper mapper;
    /**
     * Copy-on-write lists let listeners be added while another thread iterates them during a put,
     * without locking.
     */
    private final List<Consumer<ObjectNode>> createdListeners = new CopyOnWriteArrayList<>();
    private final List<Consumer<ObjectNode>> updatedListeners = new CopyOnWriteArrayList<>();

    public MongoStorage(MongoCollection<Document> collection, MongoEntityMapper mapper) {
        this.collection = collection;
        this.mapper = mapper;
    }

    @Override
    public void addObjectCreatedListener(Consumer<ObjectNode> consumer) {
        createdListeners.add(consumer);
    }

    @Override
    public void addObjectUpdatedListener(Consumer<ObjectNode> consumer) {
        updatedListeners.add(consumer);
    }

    @Override
    public Query<ObjectNode> query() {
        return new MongoQuery(collection, mapper);
    }

    @Override
    public ObjectNode get(String key) {
        Document document = collection.find(Filters.eq(MongoEntityMapper.MONGO_ID, key)).first();
        return document == null ? null : mapper.mapToModel(document);
    }

    @Override
    public ObjectNode put(String key, ObjectNode value) {
        // Replaces the whole document or inserts it; the driver returns the document before
        // replacement by default, so null means the key was new. Listeners then get the value
        // passed in, on the caller's thread, before put returns.
        Document previous = collection.findOneAndReplace(Filters.eq(MongoEntityMapper.MONGO_ID, key), mapper.mapToEntity(key, value),
                new FindOneAndReplaceOptions().upsert(true));
        (previous == null ? createdListeners : updatedListeners).forEach(listener -> listener.accept(value));
        return previous == null ? null : mapper.mapToModel(previous);
    }

    @Override
    public ObjectNode remove(String key) {
        // Removal notifies no listener; the deleted document comes back mapped, or null if the key
        // was absent.
        Document removed = collection.findOneAndDelete(Filters.eq(MongoEntityMapper.MONGO_ID, key));
        return removed == null ? null : mapper.mapToModel(removed);
    }

    @Override
    public boolean containsKey(String key) {
        return collection.countDocuments(Filters.eq(MongoEntityMapper.MONGO_ID, key)) > 0;
    }

    @Override
    public void clear() {
        // An empty filter deletes every document but keeps the collection and its indexes.
        collection.deleteMany(new Document());
    }
}
