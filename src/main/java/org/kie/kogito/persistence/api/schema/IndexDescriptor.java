/*
 * Holds one named index and the attribute names it covers, storing the given list itself rather
 * than a copy.
 */
package org.kie.kogito.persistence.api.schema;

import java.util.List;

public class IndexDescriptor {

    private final String name;
    private final List<String> indexAttributes;

    public IndexDescriptor(String name, List<String> indexAttributes) {
        this.name = name;
        this.indexAttributes = indexAttributes;
    }

    public String getName() {
        return name;
    }

    public List<String> getIndexAttributes() {
        return indexAttributes;
    }
}
