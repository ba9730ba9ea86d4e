package org.kie.kogito.persistence.api.proto;

/**
 * One field of a domain type: its name, its type (a proto scalar or a message name) and whether it is primitive.
 */
public class AttributeDescriptor {

    private final String name;
    private final String typeName;
    private final boolean primitiveType;

    public AttributeDescriptor(String name, String typeName, boolean primitiveType) {
        this.name = name;
        this.typeName = typeName;
        this.primitiveType = primitiveType;
    }

    public String getName() {
        return name;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isPrimitiveType() {
        return primitiveType;
    }
}
