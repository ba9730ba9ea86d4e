/*
 * Keeps the entity index descriptors from each schema registration that the acceptor accepts,
 * keyed by entity type name, and applies them to a collection on request. A request for a type
 * with no stored descriptor is ignored, so the registration must arrive before the request.
 * Applying drops each index other than the id index whose key list differs from the description,
 * then creates every described index with ascending keys.
 */
package org.kie.kogito.persistence.mongodb.index;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.bson.Document;
import org.kie.kogito.persistence.api.schema.EntityIndexDescriptor;
import org.kie.kogito.persistence.api.schema.IndexDescriptor;
import org.kie.kogito.persistence.api.schema.SchemaRegisteredEvent;
import org.kie.kogito.persistence.mongodb.client.MongoClientManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.mongodb.client.MongoCollection;
import com.mongodb.client.model.IndexOptions;
import com.mongodb.client.model.Indexes;

import io.quarkus.arc.Arc;

/**
 * Keeps the index descriptors of accepted schemas and creates the described MongoDB indexes on a collection,
 * dropping those no longer described.
 */
@ApplicationScoped
public class IndexManager {

    private static final Logger LOGGER = LoggerFactory.getLogger(IndexManager.class);
    private static final String MONGO_ID_INDEX = "_id_";

    /**
     * A later schema with the same entity type name replaces the earlier descriptor.
     */
    private final Map<String, EntityIndexDescriptor> indexes = new ConcurrentHashMap<>();

    @Inject
    IndexSchemaAcceptor indexSchemaAcceptor;

    public void onSchemaRegisteredEvent(@Observes SchemaRegisteredEvent event) {
        if (indexSchemaAcceptor.accept(event.getSchemaType())) {
            indexes.putAll(event.getEntityIndexDescriptors());
        }
    }

    public void onIndexCreateOrUpdateEvent(@Observes IndexCreateOrUpdateEvent event) {
        EntityIndexDescriptor descriptor = indexes.get(event.getIndex());
        if (descriptor == null) {
            return;
        }
        MongoCollection<Document> collection = Arc.container().instance(MongoClientManager.class).get().getCollection(event.getCollection());
        updateIndexes(collection, descriptor);
        LOGGER.debug("Indexes of {} set on collection {}", event.getIndex(), event.getCollection());
    }

    /**
     * Creates the described indexes on the collection and drops the others (but the id index), and those whose keys
     * are no longer the described ones.
     */
    static void updateIndexes(MongoCollection<Document> collection, EntityIndexDescriptor descriptor) {
        // Maps each index name to its ordered key attributes. If two descriptors share a name, the
        // later one wins.
        Map<String, List<String>> described = descriptor.getIndexDescriptors().stream()
                .collect(Collectors.toMap(IndexDescriptor::getName, IndexDescriptor::getIndexAttributes, (first, second) -> second));
        for (Document existing : collection.listIndexes()) {
            String name = existing.getString("name");
            // An index stays only if its key field names, in order, equal the described list for
            // its name. An undescribed name gives null, which never equals a list, so that index
            // is dropped. For example, "Travels_destination" on {destination: 1} matches
            // ["destination"] and stays, but on {firstName: 1} it is dropped and recreated below.
            if (!MONGO_ID_INDEX.equals(name) && !new ArrayList<>(existing.get("key", Document.class).keySet()).equals(described.get(name))) {
                collection.dropIndex(name);
            }
        }
        // Every described index is created, including ones kept above. MongoDB treats re-creating
        // an index with the same keys and name as a no-op.
        for (IndexDescriptor index : descriptor.getIndexDescriptors()) {
            collection.createIndex(Indexes.ascending(index.getIndexAttributes()), new IndexOptions().name(index.getName()));
        }
    }
}
