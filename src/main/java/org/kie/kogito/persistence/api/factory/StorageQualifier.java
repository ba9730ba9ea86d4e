/*
 * A CDI qualifier that names a storage type. Its Literal is a runtime instance, so beans can be
 * selected by a value known only from configuration.
 */
package org.kie.kogito.persistence.api.factory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.enterprise.util.AnnotationLiteral;
import javax.inject.Qualifier;

/**
 * Names the storage type ({@code kogito.persistence.type}) a storage service implements.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
public @interface StorageQualifier {

    String value();

    // AnnotationLiteral derives equals and hashCode from value(), so a Literal matches a bean
    // annotated with the same string.
    final class Literal extends AnnotationLiteral<StorageQualifier> implements StorageQualifier {

        private final String value;

        public Literal(String value) {
            this.value = value;
        }

        @Override
        public String value() {
            return value;
        }
    }
}
