package org.kie.kogito.persistence.mongodb.storage;

import org.kie.kogito.persistence.mongodb.model.MongoEntityMapper;

/**
 * Knows how the model stored in each collection maps to its documents.
 */
public interface MongoModelService {

    MongoEntityMapper getEntityMapper(String name);
}
