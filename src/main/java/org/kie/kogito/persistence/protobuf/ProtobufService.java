/*
 * Validates domain .proto text in a throwaway serialization context holding the injected base
 * descriptors, reads its kogito_id and kogito_model options and checks that the model names one of
 * its messages. Only then is the text parsed into the long-lived shared context under the process
 * id, and a FileDescriptorRegisteredEvent carries the result. The shared context is made in
 * onStart, so registration needs startup to have run first.
 */
package org.kie.kogito.persistence.protobuf;

import java.util.Map;

import javax.annotation.Priority;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.enterprise.event.Observes;
import javax.inject.Inject;
import javax.interceptor.Interceptor;

import org.infinispan.protostream.DescriptorParserException;
import org.infinispan.protostream.FileDescriptorSource;
import org.infinispan.protostream.SerializationContext;
import org.infinispan.protostream.config.Configuration;
import org.infinispan.protostream.descriptors.FileDescriptor;
import org.infinispan.protostream.descriptors.Option;
import org.infinispan.protostream.impl.SerializationContextImpl;

import io.quarkus.runtime.StartupEvent;

/**
 * Registers domain .proto files: each must parse against the service's own types and name its root message
 * ({@code option kogito_model}) and its process ({@code option kogito_id}).
 */
@ApplicationScoped
public class ProtobufService {

    public static final String KOGITO_MODEL = "kogito_model";
    public static final String KOGITO_ID = "kogito_id";

    @Inject
    FileDescriptorSource kogitoDescriptors;

    @Inject
    ProtobufMonitorService protobufMonitorService;

    @Inject
    Event<FileDescriptorRegisteredEvent> fileDescriptorRegisteredEvent;

    /**
     * Accumulates every accepted file; it is changed only while holding this object's lock.
     */
    private SerializationContext context;

    // before the messaging starts (priority 1000), so that domain events find their models registered
    public void onStart(@Observes @Priority(Interceptor.Priority.LIBRARY_BEFORE - 1) StartupEvent event) {
        context = newContext();
        // The context is set before monitoring starts, as registerProtoBufferType parses into it.
        protobufMonitorService.startMonitoring();
    }

    public void registerProtoBufferType(String content) throws ProtobufValidationException {
        // A fresh context per validation means a rejected file never touches the shared one.
        FileDescriptor validated = parse("validation.proto", content, newContext());
        String processId = option(validated, KOGITO_ID);
        String model = option(validated, KOGITO_MODEL);
        // Either the simple or the package-qualified name matches, e.g. a model of Travels or
        // pkg.Travels.
        if (validated.getMessageTypes().stream().noneMatch(message -> message.getName().equals(model) || message.getFullName().equals(model))) {
            throw new ProtobufValidationException("Could not find message with name: " + model + " in proto file, please review option kogito_model");
        }
        FileDescriptor descriptor;
        // Locked because the shared context is mutated; every file for one process is registered
        // under the same name, processId.proto.
        synchronized (this) {
            descriptor = parse(processId + ".proto", content, context);
        }
        // Fired outside the lock, so observers run without holding up other registrations.
        fileDescriptorRegisteredEvent.fire(new FileDescriptorRegisteredEvent(descriptor));
    }

    private SerializationContext newContext() {
        SerializationContext serializationContext = new SerializationContextImpl(Configuration.builder().build());
        serializationContext.registerProtoFiles(kogitoDescriptors);
        return serializationContext;
    }

    /**
     * Parse errors become validation errors; a file that parses but stays unresolved is
     * unregistered before failing, so the context keeps no half-resolved entry.
     */
    private static FileDescriptor parse(String name, String content, SerializationContext serializationContext) throws ProtobufValidationException {
        try {
            serializationContext.registerProtoFiles(FileDescriptorSource.fromString(name, content));
        } catch (DescriptorParserException e) {
            throw new ProtobufValidationException(e.getMessage(), e);
        }
        Map<String, FileDescriptor> descriptors = serializationContext.getFileDescriptors();
        FileDescriptor descriptor = descriptors.get(name);
        if (descriptor == null || !descriptor.isResolved()) {
            serializationContext.unregisterProtoFile(name);
            throw new ProtobufValidationException("Could not resolve proto file: " + name);
        }
        return descriptor;
    }

    private static String option(FileDescriptor descriptor, String name) throws ProtobufValidationException {
        Option option = descriptor.getOption(name);
        // Absent, null or blank values all fail, so callers always get non-blank text.
        if (option == null || option.getValue() == null || option.getValue().toString().isBlank()) {
            throw new ProtobufValidationException("Missing option " + name + " in proto file");
        }
        return option.getValue().toString();
    }
}
