/*
 * Accepts a schema only when the storage type is mongodb, which is also the default when
 * kogito.persistence.type is unset, and the schema type is PROTO.
 */
package org.kie.kogito.persistence.mongodb.index;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.kogito.persistence.api.schema.SchemaAcceptor;
import org.kie.kogito.persistence.api.schema.SchemaType;

/**
 * Accepts proto schemas when the storage in use is MongoDB.
 */
@ApplicationScoped
public class IndexSchemaAcceptor implements SchemaAcceptor {

    static final String MONGODB_STORAGE = "mongodb";

    @Inject
    @ConfigProperty(name = "kogito.persistence.type", defaultValue = MONGODB_STORAGE)
    String storageType;

    @Override
    public boolean accept(SchemaType type) {
        // Calling equals on the constants means a null storageType or type string gives false
        // instead of throwing.
        return MONGODB_STORAGE.equals(storageType) && SchemaType.PROTO.equals(type.getType());
    }
}
