/*
 * Runs IndexManager.updateIndexes against an in-memory MongoDB server and checks that the
 * collection ends with exactly the described indexes plus _id, then checks that
 * IndexSchemaAcceptor accepts only the proto schema type and only when the storage type is
 * mongodb.
 */
package org.kie.kogito.persistence.mongodb.index;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.bson.Document;
import org.junit.jupiter.api.Test;
import org.kie.kogito.persistence.api.schema.EntityIndexDescriptor;
import org.kie.kogito.persistence.api.schema.IndexDescriptor;
import org.kie.kogito.persistence.api.schema.SchemaType;

import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.model.IndexOptions;
import com.mongodb.client.model.Indexes;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

class IndexManagerTest {

    @Test
    void createsDescribedIndexesAndDropsTheOthers() {
        MongoServer server = new MongoServer(new MemoryBackend());
        // bind picks a port, read back from the returned address; the client closes before finally
        // shuts the server down.
        try (MongoClient client = MongoClients.create("mongodb://localhost:" + server.bind().getPort())) {
            MongoCollection<Document> collection = client.getDatabase("test").getCollection("travels_domain");
            // Travels_old is not described, so it must be dropped; Travels_name exists but on
            // traveller, while the descriptor puts it on name.
            collection.createIndex(Indexes.ascending("old"), new IndexOptions().name("Travels_old"));
            collection.createIndex(Indexes.ascending("traveller"), new IndexOptions().name("Travels_name"));
            IndexManager.updateIndexes(collection, new EntityIndexDescriptor("Travels",
                    List.of(new IndexDescriptor("Travels_destination", List.of("destination")),
                            new IndexDescriptor("Travels_name", List.of("name")))));
            Set<String> names = new TreeSet<>();
            // Each entry joins name and key fields, e.g. Travels_name[name], so a kept index on
            // the old field would show as Travels_name[traveller].
            collection.listIndexes().forEach(index -> names.add(index.getString("name") + index.get("key", Document.class).keySet()));
            assertEquals(Set.of("_id_[_id]", "Travels_destination[destination]", "Travels_name[name]"), names);
        } finally {
            server.shutdown();
        }
    }

    @Test
    void acceptsProtoSchemasOnlyForMongoDBStorage() {
        IndexSchemaAcceptor acceptor = new IndexSchemaAcceptor();
        acceptor.storageType = "mongodb";
        assertTrue(acceptor.accept(new SchemaType(SchemaType.PROTO)));
        assertFalse(acceptor.accept(new SchemaType("json")));
        // The same proto schema is refused once the storage type is something else.
        acceptor.storageType = "infinispan";
        assertFalse(acceptor.accept(new SchemaType(SchemaType.PROTO)));
    }
}
