/*
 * Names the kind of a registered schema. PROTO is the name for protobuf schemas.
 */
package org.kie.kogito.persistence.api.schema;

public class SchemaType {

    public static final String PROTO = "proto";

    private final String type;

    public SchemaType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
