/*
 * Drives ProtobufService's registration of domain proto text after wiring its fields by hand: the
 * built-in Kogito types are loaded from the classpath, the monitor is given no folder, and a
 * hand-written CDI Event records each FileDescriptorRegisteredEvent in a list. A valid file must
 * produce exactly one event. Each invalid file must throw a ProtobufValidationException whose
 * message names the fault, and must fire nothing.
 */
package org.kie.kogito.persistence.protobuf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletionStage;

import javax.enterprise.event.Event;
import javax.enterprise.event.NotificationOptions;
import javax.enterprise.util.TypeLiteral;

import org.infinispan.protostream.FileDescriptorSource;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ProtobufServiceTest {

    /**
     * Every test file begins with this header; its import of kogito-types.proto resolves against
     * the descriptors that setUp loads from resources.
     */
    static final String HEADER = "syntax = \"proto2\";\npackage org.acme;\nimport \"kogito-types.proto\";\n";
    /**
     * The message uses KogitoMetadata, a type from the imported file.
     */
    static final String TRAVELS = "message Travels { optional string id = 1; optional org.kie.kogito.index.model.KogitoMetadata metadata = 2; }\n";

    /**
     * The Event below fills this list synchronously, so it can be checked as soon as a call
     * returns.
     */
    final List<FileDescriptorRegisteredEvent> fired = new ArrayList<>();
    ProtobufService service;

    @BeforeEach
    void setUp() throws Exception {
        service = new ProtobufService();
        service.kogitoDescriptors = FileDescriptorSource.fromResources("kogito-types.proto");
        service.protobufMonitorService = new ProtobufMonitorService();
        service.protobufMonitorService.protoFolder = Optional.empty();
        // Only fire and the annotation-only select are implemented. select returns the same
        // object, so qualified events still land in fired, and every other method throws, which
        // fails the test if the service calls it.
        service.fileDescriptorRegisteredEvent = new Event<>() {
            public void fire(FileDescriptorRegisteredEvent event) {
                fired.add(event);
            }

            public <U extends FileDescriptorRegisteredEvent> CompletionStage<U> fireAsync(U event) {
                throw new UnsupportedOperationException();
            }

            public <U extends FileDescriptorRegisteredEvent> CompletionStage<U> fireAsync(U event, NotificationOptions options) {
                throw new UnsupportedOperationException();
            }

            public Event<FileDescriptorRegisteredEvent> select(Annotation... qualifiers) {
                return this;
            }

            public <U extends FileDescriptorRegisteredEvent> Event<U> select(Class<U> subtype, Annotation... qualifiers) {
                throw new UnsupportedOperationException();
            }

            public <U extends FileDescriptorRegisteredEvent> Event<U> select(TypeLiteral<U> subtype, Annotation... qualifiers) {
                throw new UnsupportedOperationException();
            }
        };
        // Called directly, with a null event, because no container starts the service here; it
        // runs only after every field above has been set.
        service.onStart(null);
    }

    @Test
    void registersAValidDomainFile() throws Exception {
        // kogito_model names the message to index and kogito_id sets the file name, which gives
        // "travels.proto" below.
        service.registerProtoBufferType(HEADER + "option kogito_model = \"Travels\";\noption kogito_id = \"travels\";\n" + TRAVELS);
        assertEquals(1, fired.size());
        assertEquals("travels.proto", fired.get(0).getDescriptor().getName());
        assertEquals("Travels", fired.get(0).getDescriptor().getMessageTypes().get(0).getName());
    }

    @Test
    void refusesInvalidFilesWithTheirReason() {
        // A misspelled type makes parsing fail, and the error message quotes the bad token.
        assertTrue(assertThrows(ProtobufValidationException.class, () -> service.registerProtoBufferType(
                HEADER + "option kogito_model = \"Travels\";\noption kogito_id = \"travels\";\nmessage Travels { optional strin id = 1; }"))
                        .getMessage().contains("strin"));
        // This and the next cases each leave out one required option or name a message the file
        // does not define, and the error names what is wrong.
        assertTrue(assertThrows(ProtobufValidationException.class,
                () -> service.registerProtoBufferType(HEADER + "option kogito_model = \"Travels\";\n" + TRAVELS)).getMessage().contains("kogito_id"));
        assertTrue(assertThrows(ProtobufValidationException.class,
                () -> service.registerProtoBufferType(HEADER + "option kogito_id = \"travels\";\n" + TRAVELS)).getMessage().contains("kogito_model"));
        assertTrue(assertThrows(ProtobufValidationException.class, () -> service.registerProtoBufferType(
                HEADER + "option kogito_model = \"Hotels\";\noption kogito_id = \"travels\";\n" + TRAVELS)).getMessage().contains("Hotels"));
        // None of the rejected files fired an event.
        assertTrue(fired.isEmpty());
    }
}
