/*
 * Converts between a JSON model and its MongoDB document. Writing walks the JSON tree, storing
 * text under date attribute names as Date and moving id into _id. Reading reverses both steps, and
 * convertAttribute and convertValue apply the same rules to query parts.
 */
package org.kie.kogito.persistence.mongodb.model;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bson.Document;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Maps a model object (JSON) to and from its MongoDB document: the model's {@code id} is the document's {@code _id},
 * and the date attributes named to the mapper are stored as dates, so that MongoDB compares and sorts them as dates.
 */
public class MongoEntityMapper {

    public static final String ID = "id";
    public static final String MONGO_ID = "_id";

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Matched by field name alone at any depth, not by path, so every field with a listed name is
     * treated as a date.
     */
    private final Set<String> dateAttributes;

    public MongoEntityMapper(Set<String> dateAttributes) {
        this.dateAttributes = dateAttributes;
    }

    /**
     * Any id inside value is dropped and key becomes _id, so key wins over a differing id; value
     * must be an object or the cast fails.
     */
    public Document mapToEntity(String key, ObjectNode value) {
        Document document = (Document) toBson(null, value);
        document.remove(ID);
        document.put(MONGO_ID, key);
        return document;
    }

    public ObjectNode mapToModel(Document entity) {
        ObjectNode model = MAPPER.createObjectNode();
        model.set(ID, MAPPER.valueToTree(entity.get(MONGO_ID)));
        entity.forEach((name, value) -> {
            if (!MONGO_ID.equals(name)) {
                // Dates come back as UTC text, e.g. a stored 12:00+02:00 reads as 10:00Z, with
                // zero seconds dropped: the same instant in different text.
                model.set(name, MAPPER.valueToTree(fromBson(value)));
            }
        });
        return model;
    }

    /**
     * The name of an attribute in the stored document.
     */
    public String convertAttribute(String attribute) {
        // Only the top-level id is renamed; a nested path such as a.id passes through unchanged.
        return ID.equals(attribute) ? MONGO_ID : attribute;
    }

    /**
     * A query value as it is stored: dates as {@link Date}.
     */
    public Object convertValue(Object value) {
        if (value instanceof ZonedDateTime) {
            return Date.from(((ZonedDateTime) value).toInstant());
        }
        return value;
    }

    private Object toBson(String name, JsonNode node) {
        if (node.isObject()) {
            Document document = new Document();
            node.fields().forEachRemaining(field -> document.put(field.getKey(), toBson(field.getKey(), field.getValue())));
            return document;
        }
        if (node.isArray()) {
            List<Object> list = new ArrayList<>();
            // Array elements inherit the array's field name, so text items in an array under a
            // date attribute are converted too.
            node.forEach(element -> list.add(toBson(name, element)));
            return list;
        }
        if (node.isTextual() && dateAttributes.contains(name)) {
            try {
                // Parsing needs an offset in the text; text without one, or any non-date text, is
                // kept as a string instead of failing the write.
                return Date.from(OffsetDateTime.parse(node.asText()).toInstant());
            } catch (DateTimeParseException e) {
                return node.asText();
            }
        }
        return MAPPER.convertValue(node, Object.class);
    }

    private Object fromBson(Object value) {
        if (value instanceof Date) {
            return OffsetDateTime.ofInstant(((Date) value).toInstant(), ZoneOffset.UTC).toString();
        }
        if (value instanceof Map) {
            Document document = new Document();
            ((Map<?, ?>) value).forEach((k, v) -> document.put(k.toString(), fromBson(v)));
            return document;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            ((List<?>) value).forEach(v -> list.add(fromBson(v)));
            return list;
        }
        return value;
    }
}
