/*
 * Lets a storage say whether it handles schemas of a type.
 */
package org.kie.kogito.persistence.api.schema;

public interface SchemaAcceptor {

    boolean accept(SchemaType type);
}
