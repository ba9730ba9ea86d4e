/*
 * Listens for a domain model's registration and extends the shared GraphQL schema with it. For the
 * root type and each additional message type not yet in the schema, it builds an output type, a
 * <Type>Argument filter input and, when it has fields, a <Type>OrderBy input. The root also gets
 * fixed id and metadata fields and the and/or/not combinators. A query field named after the root
 * is then added, returning a list of it and bound to the manager's domain query for the event's
 * process id. All reads and changes go through GraphQLSchemaManager, whose schema the engine
 * serves.
 */
package org.kie.kogito.index.graphql;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.kie.kogito.persistence.api.proto.AttributeDescriptor;
import org.kie.kogito.persistence.api.proto.DomainDescriptor;
import org.kie.kogito.persistence.api.proto.DomainModelRegisteredEvent;

import graphql.Scalars;
import graphql.schema.FieldCoordinates;
import graphql.schema.GraphQLArgument;
import graphql.schema.GraphQLFieldDefinition;
import graphql.schema.GraphQLInputObjectField;
import graphql.schema.GraphQLInputObjectType;
import graphql.schema.GraphQLInputType;
import graphql.schema.GraphQLList;
import graphql.schema.GraphQLNonNull;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLOutputType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.GraphQLType;
import graphql.schema.GraphQLTypeReference;

/**
 * Adds a domain model's types to the schema, with its query {@code <Model>(where, orderBy, pagination)} over the
 * process's domain storage.
 */
@ApplicationScoped
public class GraphQLProtoSchemaMapper {

    /**
     * These names are shared by every root type: metadata links a domain entry to KogitoMetadata
     * and to its Argument and OrderBy inputs.
     */
    private static final String METADATA = "metadata";
    private static final String KOGITO_METADATA = "KogitoMetadata";

    @Inject
    GraphQLSchemaManager schemaManager;

    public void onDomainModelRegisteredEvent(@Observes DomainModelRegisteredEvent event) {
        GraphQLSchema schema = schemaManager.getGraphQLSchema();
        DomainDescriptor domain = event.getDomainDescriptor();
        // If the root type is already in the schema, the whole event is skipped, so registering
        // the same model twice adds nothing.
        if (schema.getType(domain.getTypeName()) != null) {
            return;
        }
        List<GraphQLType> types = new ArrayList<>();
        // The list is copied so that appending the root leaves the event's list untouched. The
        // root is handled last.
        List<DomainDescriptor> descriptors = new ArrayList<>(event.getAdditionalTypes());
        descriptors.add(domain);
        for (DomainDescriptor descriptor : descriptors) {
            // A type that an earlier model already added, such as a shared Traveller, is reused by
            // name through type references and not rebuilt.
            if (schema.getType(descriptor.getTypeName()) != null) {
                continue;
            }
            // This is an identity comparison: only the descriptor object returned by
            // getDomainDescriptor counts as the root.
            boolean root = descriptor == domain;
            GraphQLObjectType.Builder type = GraphQLObjectType.newObject().name(descriptor.getTypeName());
            GraphQLInputObjectType.Builder argument = GraphQLInputObjectType.newInputObject().name(descriptor.getTypeName() + "Argument");
            GraphQLInputObjectType.Builder orderBy = GraphQLInputObjectType.newInputObject().name(descriptor.getTypeName() + "OrderBy");
            // The root's and/or/not fields reference its own Argument type by name, because that
            // type is still being built.
            if (root) {
                type.field(GraphQLFieldDefinition.newFieldDefinition().name("id").type(Scalars.GraphQLString));
                type.field(GraphQLFieldDefinition.newFieldDefinition().name(METADATA).type(GraphQLTypeReference.typeRef(KOGITO_METADATA)));
                // IdArgument, KogitoMetadataArgument, KogitoMetadataOrderBy, KogitoMetadata and
                // Pagination are referenced by name only, so they must already be in the schema
                // for the references to resolve.
                argument.field(input("id", GraphQLTypeReference.typeRef("IdArgument")));
                argument.field(input(METADATA, GraphQLTypeReference.typeRef(KOGITO_METADATA + "Argument")));
                orderBy.field(input(METADATA, GraphQLTypeReference.typeRef(KOGITO_METADATA + "OrderBy")));
                GraphQLTypeReference self = GraphQLTypeReference.typeRef(descriptor.getTypeName() + "Argument");
                argument.field(input("and", GraphQLList.list(GraphQLNonNull.nonNull(self))));
                argument.field(input("or", GraphQLList.list(GraphQLNonNull.nonNull(self))));
                argument.field(input("not", self));
            }
            for (AttributeDescriptor attribute : descriptor.getAttributes()) {
                // Proto attributes named id or metadata are skipped on the root, so the fixed
                // definitions above stay in place.
                if (root && ("id".equals(attribute.getName()) || METADATA.equals(attribute.getName()))) {
                    continue;
                }
                // A leading "[" marks a list, and then every bracket is stripped. For example,
                // "[STRING]" gives list true and typeName "STRING".
                boolean list = attribute.getTypeName().startsWith("[");
                String typeName = attribute.getTypeName().replaceAll("[\\[\\]]", "");
                // Primitive proto types map to scalars through SCALARS. A message type is
                // referenced by name and must be among the types built here or already present.
                GraphQLOutputType fieldType = attribute.isPrimitiveType() ? scalar(typeName) : GraphQLTypeReference.typeRef(typeName);
                type.field(GraphQLFieldDefinition.newFieldDefinition().name(attribute.getName()).type(list ? GraphQLList.list(fieldType) : fieldType));
                // Scalars get a shared filter input and message types get their own
                // <Type>Argument. A null result means the attribute cannot be filtered, for
                // example a DOUBLE or an INT64 list.
                String argumentType = attribute.isPrimitiveType() ? scalarArgument(typeName, list) : typeName + "Argument";
                if (argumentType != null) {
                    argument.field(input(attribute.getName(), GraphQLTypeReference.typeRef(argumentType)));
                }
                // Lists get no sort field. A scalar sorts through the shared OrderBy type and a
                // message through its <Type>OrderBy.
                if (!list) {
                    orderBy.field(input(attribute.getName(), GraphQLTypeReference.typeRef(attribute.isPrimitiveType() ? "OrderBy" : typeName + "OrderBy")));
                }
            }
            types.add(type.build());
            types.add(argument.build());
            // A GraphQL input object must define at least one field, so an OrderBy with none is
            // left out, for example one whose attributes are all lists. The root's OrderBy always
            // has metadata, so the query's orderBy reference below resolves.
            if (!orderBy.build().getFields().isEmpty()) {
                types.add(orderBy.build());
            }
        }
        // For a root Travels this gives Travels(where: TravelsArgument, orderBy: TravelsOrderBy,
        // pagination: Pagination): [Travels].
        GraphQLFieldDefinition query = GraphQLFieldDefinition.newFieldDefinition().name(domain.getTypeName())
                .argument(GraphQLArgument.newArgument().name("where").type(GraphQLTypeReference.typeRef(domain.getTypeName() + "Argument")))
                .argument(GraphQLArgument.newArgument().name("orderBy").type(GraphQLTypeReference.typeRef(domain.getTypeName() + "OrderBy")))
                .argument(GraphQLArgument.newArgument().name("pagination").type(GraphQLTypeReference.typeRef("Pagination")))
                .type(GraphQLList.list(GraphQLTypeReference.typeRef(domain.getTypeName())))
                .build();
        String processId = event.getProcessId();
        // A single transform adds the query field, the new types and the fetcher for Query.<Root>
        // together. The query type and code registry it starts from are those of the schema read
        // at the top of this method.
        schemaManager.transform(builder -> builder
                .query(schema.getQueryType().transform(queryType -> queryType.field(query)))
                .additionalTypes(new HashSet<>(types))
                .codeRegistry(schema.getCodeRegistry().transform(registry -> registry.dataFetcher(
                        FieldCoordinates.coordinates("Query", domain.getTypeName()),
                        schemaManager.domainQuery(processId)))));
    }

    private static GraphQLInputObjectField input(String name, GraphQLInputType type) {
        return GraphQLInputObjectField.newInputObjectField().name(name).type(type).build();
    }

    /**
     * Maps proto scalar names to GraphQL scalars. UINT32 and FIXED32 are unsigned and can reach
     * 4294967295, beyond Int's maximum of 2147483647, so they map to Long. Any name not listed,
     * such as STRING, becomes String.
     */
    private static final Map<String, GraphQLScalarType> SCALARS = Map.of("INT32", Scalars.GraphQLInt, "INT64", Scalars.GraphQLLong,
            "SINT32", Scalars.GraphQLInt, "UINT32", Scalars.GraphQLLong, "FIXED32", Scalars.GraphQLLong, "DOUBLE", Scalars.GraphQLFloat,
            "FLOAT", Scalars.GraphQLFloat, "BOOL", Scalars.GraphQLBoolean);

    private static GraphQLOutputType scalar(String protoType) {
        return SCALARS.getOrDefault(protoType, Scalars.GraphQLString);
    }

    /**
     * For lists, only String lists can be filtered (StringArrayArgument). A single Int or Long
     * uses NumericArgument, Boolean uses BooleanArgument, String uses StringArgument, and Float
     * gets null, meaning no filter. For example, INT64 gives NumericArgument, while [DOUBLE] and
     * DOUBLE give null.
     */
    private static String scalarArgument(String protoType, boolean list) {
        GraphQLOutputType scalar = scalar(protoType);
        if (list) {
            return scalar == Scalars.GraphQLString ? "StringArrayArgument" : null;
        }
        if (scalar == Scalars.GraphQLInt || scalar == Scalars.GraphQLLong) {
            return "NumericArgument";
        }
        return scalar == Scalars.GraphQLBoolean ? "BooleanArgument" : scalar == Scalars.GraphQLString ? "StringArgument" : null;
    }
}
