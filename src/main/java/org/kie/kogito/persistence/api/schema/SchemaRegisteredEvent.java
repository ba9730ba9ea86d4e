package org.kie.kogito.persistence.api.schema;

import java.util.Map;

/**
 * Fired when a schema is registered, with the index descriptors of its entity types by type name.
 */
public class SchemaRegisteredEvent {

    private final SchemaType schemaType;
    private final Map<String, EntityIndexDescriptor> entityIndexDescriptors;

    public SchemaRegisteredEvent(SchemaType schemaType, Map<String, EntityIndexDescriptor> entityIndexDescriptors) {
        this.schemaType = schemaType;
        this.entityIndexDescriptors = entityIndexDescriptors;
    }

    public SchemaType getSchemaType() {
        return schemaType;
    }

    public Map<String, EntityIndexDescriptor> getEntityIndexDescriptors() {
        return entityIndexDescriptors;
    }
}
