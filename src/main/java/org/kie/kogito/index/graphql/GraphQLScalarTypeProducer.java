/*
 * Supplies, as a CDI bean, the DateTime scalar that maps ZonedDateTime values to ISO-8601 strings
 * and back. serialize writes results, while parseValue and parseLiteral read variables and inline
 * query literals. Each turns a parse failure into the matching graphql-java coercion exception, so
 * the request gets a coercion error rather than an unhandled DateTimeParseException.
 */
package org.kie.kogito.index.graphql;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Date;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;

import graphql.language.StringValue;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.CoercingParseValueException;
import graphql.schema.CoercingSerializeException;
import graphql.schema.GraphQLScalarType;

@ApplicationScoped
public class GraphQLScalarTypeProducer {

    @Produces
    public GraphQLScalarType dateTimeScalar() {
        return GraphQLScalarType.newScalar().name("DateTime").description("An ISO-8601 date-time with offset")
                .coercing(new Coercing<ZonedDateTime, String>() {
                    @Override
                    public String serialize(Object value) {
                        try {
                            if (value instanceof Date) {
                                // A Date has no zone, so it is written as a UTC instant ending in
                                // Z.
                                return DateTimeFormatter.ISO_INSTANT.format(((Date) value).toInstant());
                            }
                            // A ZonedDateTime keeps its offset but loses any bracketed region id.
                            // Any other value is parsed from its text first, so a string input is
                            // normalized to the same offset form.
                            return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value instanceof ZonedDateTime ? (ZonedDateTime) value
                                    : ZonedDateTime.parse(value.toString()));
                        } catch (DateTimeParseException e) {
                            throw new CoercingSerializeException("Not a date-time: " + value, e);
                        }
                    }

                    @Override
                    public ZonedDateTime parseValue(Object input) {
                        try {
                            return ZonedDateTime.parse(input.toString());
                        } catch (DateTimeParseException e) {
                            throw new CoercingParseValueException("Not a date-time: " + input, e);
                        }
                    }

                    @Override
                    public ZonedDateTime parseLiteral(Object input) {
                        // Only string literals are accepted; an int or any other literal is
                        // rejected by the second exception.
                        if (input instanceof StringValue) {
                            try {
                                return ZonedDateTime.parse(((StringValue) input).getValue());
                            } catch (DateTimeParseException e) {
                                throw new CoercingParseLiteralException("Not a date-time: " + input, e);
                            }
                        }
                        throw new CoercingParseLiteralException("A date-time is a string, not " + input);
                    }
                }).build();
    }
}
