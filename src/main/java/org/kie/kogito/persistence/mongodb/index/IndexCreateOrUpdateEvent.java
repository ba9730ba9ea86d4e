package org.kie.kogito.persistence.mongodb.index;

/**
 * Asks for the indexes of an entity type (index) to be created on a collection.
 */
public class IndexCreateOrUpdateEvent {

    private final String collection;
    private final String index;

    public IndexCreateOrUpdateEvent(String collection, String index) {
        this.collection = collection;
        this.index = index;
    }

    public String getCollection() {
        return collection;
    }

    public String getIndex() {
        return index;
    }
}
