/*
 * Checked error for a domain .proto that fails to parse, resolve or carry required options.
 */
package org.kie.kogito.persistence.protobuf;

public class ProtobufValidationException extends Exception {

    public ProtobufValidationException(String message) {
        super(message);
    }

    public ProtobufValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}
