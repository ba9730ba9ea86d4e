/*
 * One message type of a domain model: its type name and its attribute list, stored as the
 * reference passed in.
 */
package org.kie.kogito.persistence.api.proto;

import java.util.List;

public class DomainDescriptor {

    private final String typeName;
    private final List<AttributeDescriptor> attributes;

    public DomainDescriptor(String typeName, List<AttributeDescriptor> attributes) {
        this.typeName = typeName;
        this.attributes = attributes;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<AttributeDescriptor> getAttributes() {
        return attributes;
    }
}
