/*
 * Builds a query on one collection through chained setters that only store state, then execute
 * runs a fresh MongoDB find from them. Attribute names and query values pass through the
 * collection's entity mapper, and each found document is mapped back to JSON.
 */
package org.kie.kogito.persistence.mongodb.storage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.bson.Document;
import org.bson.conversions.Bson;
import org.kie.kogito.persistence.api.query.AttributeFilter;
import org.kie.kogito.persistence.api.query.AttributeSort;
import org.kie.kogito.persistence.api.query.Query;
import org.kie.kogito.persistence.mongodb.model.MongoEntityMapper;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.mongodb.client.FindIterable;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.model.Filters;
import com.mongodb.client.model.Sorts;

/**
 * A query on one collection: filters, sorts and paging translated into MongoDB's.
 */
public class MongoQuery implements Query<ObjectNode> {

    private final MongoCollection<Document> collection;
    private final MongoEntityMapper mapper;
    private Integer limit;
    private Integer offset;
    /**
     * Empty by default so execute works with no filter or sort set; filter and sort replace these
     * lists rather than appending.
     */
    private List<AttributeFilter<?>> filters = new ArrayList<>();
    private List<AttributeSort> sortBy = new ArrayList<>();

    public MongoQuery(MongoCollection<Document> collection, MongoEntityMapper mapper) {
        this.collection = collection;
        this.mapper = mapper;
    }

    @Override
    public Query<ObjectNode> limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    @Override
    public Query<ObjectNode> offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    @Override
    public Query<ObjectNode> filter(List<AttributeFilter<?>> filters) {
        this.filters = filters;
        return this;
    }

    @Override
    public Query<ObjectNode> sort(List<AttributeSort> sortBy) {
        this.sortBy = sortBy;
        return this;
    }

    @Override
    public List<ObjectNode> execute() {
        // An empty Document matches every document; otherwise all filters are ANDed, e.g. status
        // EQUAL and priority GT 1 give an $and of both clauses.
        FindIterable<Document> found = collection.find(filters.isEmpty() ? new Document() : Filters.and(toBson(filters)));
        if (!sortBy.isEmpty()) {
            // Sorts apply in list order, so the first entry is the primary sort key; id is
            // rewritten to _id.
            found = found.sort(Sorts.orderBy(sortBy.stream()
                    .map(sort -> sort.getSort() == AttributeSort.SortDirection.DESC ? Sorts.descending(mapper.convertAttribute(sort.getAttribute()))
                            : Sorts.ascending(mapper.convertAttribute(sort.getAttribute())))
                    .collect(Collectors.toList())));
        }
        // Skip and limit apply after sorting, e.g. offset 20 with limit 10 returns the 21st to
        // 30th matches.
        if (offset != null) {
            found = found.skip(offset);
        }
        if (limit != null) {
            found = found.limit(limit);
        }
        List<ObjectNode> result = new ArrayList<>();
        found.forEach(document -> result.add(mapper.mapToModel(document)));
        return result;
    }

    private List<Bson> toBson(List<AttributeFilter<?>> filters) {
        return filters.stream().map(this::toBson).collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    Bson toBson(AttributeFilter<?> filter) {
        // AND, OR and NOT carry no attribute, hence the null guard; for them value holds the
        // nested filters, translated recursively.
        String attribute = filter.getAttribute() == null ? null : mapper.convertAttribute(filter.getAttribute());
        Object value = filter.getValue();
        switch (filter.getCondition()) {
            case AND:
                return Filters.and(toBson((List<AttributeFilter<?>>) value));
            case OR:
                return Filters.or(toBson((List<AttributeFilter<?>>) value));
            case NOT:
                // A nor over a single clause matches documents where that clause is false.
                return Filters.nor(toBson((AttributeFilter<?>) value));
            case EQUAL:
                return Filters.eq(attribute, mapper.convertValue(value));
            case IN:
                return Filters.in(attribute, values(value));
            case LIKE:
                // The text is quoted as a literal and each * reopens the quote around .*, e.g.
                // ab*c becomes ^\Qab\E.*\Qc\E$, a whole-value match with only * as wildcard.
                return Filters.regex(attribute, "^" + Pattern.quote(value.toString()).replace("*", "\\E.*\\Q") + "$");
            case IS_NULL:
                // In MongoDB, eq null also matches documents lacking the attribute, while ne null
                // needs it present and non-null.
                return Filters.eq(attribute, null);
            case NOT_NULL:
                return Filters.ne(attribute, null);
            case GT:
                return Filters.gt(attribute, mapper.convertValue(value));
            case GTE:
                return Filters.gte(attribute, mapper.convertValue(value));
            case LT:
                return Filters.lt(attribute, mapper.convertValue(value));
            case LTE:
                return Filters.lte(attribute, mapper.convertValue(value));
            case BETWEEN:
                // value must be a list whose first two items are the lower and upper bounds, both
                // inclusive.
                List<?> range = (List<?>) value;
                return Filters.and(Filters.gte(attribute, mapper.convertValue(range.get(0))), Filters.lte(attribute, mapper.convertValue(range.get(1))));
            case CONTAINS:
                // On an array attribute, eq matches when any element equals the value.
                return Filters.eq(attribute, mapper.convertValue(value));
            case CONTAINS_ALL:
                // all needs every listed value in the array; CONTAINS_ANY uses in, needing at
                // least one.
                return Filters.all(attribute, values(value));
            case CONTAINS_ANY:
                return Filters.in(attribute, values(value));
            default:
                throw new IllegalArgumentException("Unsupported filter condition " + filter.getCondition());
        }
    }

    private List<Object> values(Object value) {
        // value must be a Collection; each item is converted so ZonedDateTime items compare with
        // stored dates.
        return ((Collection<?>) value).stream().map(mapper::convertValue).collect(Collectors.toList());
    }
}
