/*
 * Pairs an entity type name with its index descriptors; the list is kept and returned as it was
 * passed in.
 */
package org.kie.kogito.persistence.api.schema;

import java.util.List;

/**
 * The indexes described for one entity type.
 */
public class EntityIndexDescriptor {

    private final String name;
    private final List<IndexDescriptor> indexDescriptors;

    public EntityIndexDescriptor(String name, List<IndexDescriptor> indexDescriptors) {
        this.name = name;
        this.indexDescriptors = indexDescriptors;
    }

    public String getName() {
        return name;
    }

    public List<IndexDescriptor> getIndexDescriptors() {
        return indexDescriptors;
    }
}
