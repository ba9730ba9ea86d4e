/*
 * Reacts to each registered domain .proto by finding the root message named by kogito_model and
 * walking the message types it reaches into domain descriptors. It then fires three events in
 * order: the domain model, the schema with the root's indexes, and the process index event naming
 * the root type. Options are read unchecked, so it depends on ProtobufService having checked them
 * before firing.
 */
package org.kie.kogito.persistence.protobuf.domain;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.infinispan.protostream.descriptors.Descriptor;
import org.infinispan.protostream.descriptors.FieldDescriptor;
import org.infinispan.protostream.descriptors.FileDescriptor;
import org.infinispan.protostream.descriptors.Type;
import org.kie.kogito.persistence.api.proto.AttributeDescriptor;
import org.kie.kogito.persistence.api.proto.DomainDescriptor;
import org.kie.kogito.persistence.api.proto.DomainModelRegisteredEvent;
import org.kie.kogito.persistence.api.schema.EntityIndexDescriptor;
import org.kie.kogito.persistence.api.schema.IndexDescriptor;
import org.kie.kogito.persistence.api.schema.SchemaRegisteredEvent;
import org.kie.kogito.persistence.api.schema.SchemaType;
import org.kie.kogito.persistence.mongodb.index.ProcessIndexEvent;
import org.kie.kogito.persistence.protobuf.FileDescriptorRegisteredEvent;
import org.kie.kogito.persistence.protobuf.ProtobufService;

/**
 * Turns a registered domain .proto into the domain model of its process: the root type with the message types it
 * uses, the indexes of its root type (one per scalar attribute) and the process's index event.
 */
@ApplicationScoped
public class ProtoDomainModelProducer {

    @Inject
    Event<DomainModelRegisteredEvent> domainModelEvent;

    @Inject
    Event<SchemaRegisteredEvent> schemaEvent;

    @Inject
    Event<ProcessIndexEvent> processIndexEvent;

    public void onFileDescriptorRegistered(@Observes FileDescriptorRegisteredEvent event) {
        FileDescriptor file = event.getDescriptor();
        String processId = file.getOption(ProtobufService.KOGITO_ID).getValue().toString();
        String model = file.getOption(ProtobufService.KOGITO_MODEL).getValue().toString();
        Descriptor root = file.getMessageTypes().stream()
                .filter(message -> message.getName().equals(model) || message.getFullName().equals(model))
                .findFirst().orElseThrow(() -> new IllegalArgumentException("No message " + model + " in " + file.getName()));

        // Insertion order keeps the root first and the rest in the order they are first reached,
        // depth first.
        Map<String, DomainDescriptor> additionalTypes = new LinkedHashMap<>();
        collectTypes(root, additionalTypes);
        // Taking the root out makes it the domain itself, leaving additionalTypes with each
        // reachable type once.
        DomainDescriptor domain = additionalTypes.remove(root.getFullName());
        domainModelEvent.fire(new DomainModelRegisteredEvent(processId, domain, new ArrayList<>(additionalTypes.values())));

        // Each scalar field of the root except id gets its own single-field index named
        // type_field, e.g. field flightNumber of Travels gives Travels_flightNumber; repeated
        // scalars are included too.
        List<IndexDescriptor> indexes = root.getFields().stream()
                .filter(field -> field.getType() != Type.MESSAGE && !"id".equals(field.getName()))
                .map(field -> new IndexDescriptor(root.getName() + "_" + field.getName(), List.of(field.getName())))
                .collect(Collectors.toList());
        // The schema carries a single entity, keyed by the root's simple name.
        schemaEvent.fire(new SchemaRegisteredEvent(new SchemaType(SchemaType.PROTO), Map.of(root.getName(), new EntityIndexDescriptor(root.getName(), indexes))));
        processIndexEvent.fire(new ProcessIndexEvent(processId, root.getName()));
    }

    /**
     * A type is registered before its fields are walked, so a self-referencing or cyclic message
     * stops here instead of recursing forever.
     */
    private static void collectTypes(Descriptor message, Map<String, DomainDescriptor> types) {
        if (types.containsKey(message.getFullName())) {
            return;
        }
        List<AttributeDescriptor> attributes = new ArrayList<>();
        types.put(message.getFullName(), new DomainDescriptor(message.getName(), attributes));
        for (FieldDescriptor field : message.getFields()) {
            boolean primitive = field.getType() != Type.MESSAGE;
            // Scalars take the protostream Type constant name, messages their simple name, e.g.
            // STRING or Address; repeated fields are bracketed, e.g. [Address].
            String typeName = primitive ? field.getType().name() : field.getMessageType().getName();
            // Types are keyed by full name but described by simple name, so same-named messages in
            // different packages yield two descriptors with one name.
            attributes.add(new AttributeDescriptor(field.getName(), field.isRepeated() ? "[" + typeName + "]" : typeName, primitive));
            if (!primitive) {
                collectTypes(field.getMessageType(), types);
            }
        }
    }
}
