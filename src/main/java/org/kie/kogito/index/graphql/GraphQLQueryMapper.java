/*
 * Translates GraphQL where and orderBy argument maps into storage filters and sorts. filters walks
 * a where map recursively: and, or and not build logical groups. An entry whose keys are all
 * operator names becomes one filter per operator through filter. Any other entry is taken as a
 * nested object whose names extend a dotted prefix. sorts walks orderBy the same way, turning
 * nested maps into dotted names.
 */
package org.kie.kogito.index.graphql;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.kie.kogito.persistence.api.query.AttributeFilter;
import org.kie.kogito.persistence.api.query.AttributeSort;
import org.kie.kogito.persistence.api.query.FilterCondition;

/**
 * Turns the {@code where} and {@code orderBy} arguments of a query into the storage's filters and sorts; nested
 * arguments name dotted attributes.
 */
public final class GraphQLQueryMapper {

    /**
     * An argument map is read as operators only when every key is in this set; filter relies on
     * that, since its last branch then only ever sees containsAny.
     */
    private static final Set<String> OPERATORS = Set.of("equal", "in", "like", "isNull", "greaterThan", "greaterThanEqual", "lessThan",
            "lessThanEqual", "between", "contains", "containsAll", "containsAny");

    private GraphQLQueryMapper() {
    }

    @SuppressWarnings("unchecked")
    public static List<AttributeFilter<?>> filters(String prefix, Map<String, Object> where) {
        List<AttributeFilter<?>> filters = new ArrayList<>();
        // A null where, whether at top level or inside not, yields no filters.
        if (where == null) {
            return filters;
        }
        where.forEach((name, value) -> {
            if (value == null) {
                return;
            }
            switch (name) {
                // An attribute named and, or or not is always read as this logical form, never as
                // a field.
                case "and":
                case "or":
                    List<AttributeFilter<?>> group = new ArrayList<>();
                    ((List<Map<String, Object>>) value).forEach(argument -> group.add(and(filters(prefix, argument))));
                    filters.add(new AttributeFilter<>(null, "and".equals(name) ? FilterCondition.AND : FilterCondition.OR, group));
                    break;
                case "not":
                    filters.add(new AttributeFilter<>(null, FilterCondition.NOT, and(filters(prefix, (Map<String, Object>) value))));
                    break;
                default:
                    Map<String, Object> argument = (Map<String, Object>) value;
                    String attribute = prefix + name;
                    // For {variables: {trip: {city: {equal: x}}}}, the keys trip and city are not
                    // operators, so the recursion builds variables.trip.city EQUAL x. An empty map
                    // passes this test and adds nothing.
                    if (OPERATORS.containsAll(argument.keySet())) {
                        argument.forEach((operator, operand) -> filters.add(filter(attribute, operator, operand)));
                    } else {
                        filters.addAll(filters(attribute + ".", argument));
                    }
            }
        });
        return filters;
    }

    @SuppressWarnings("unchecked")
    public static List<AttributeSort> sorts(String prefix, Map<String, Object> orderBy) {
        List<AttributeSort> sorts = new ArrayList<>();
        if (orderBy != null) {
            orderBy.forEach((name, value) -> {
                if (value instanceof Map) {
                    sorts.addAll(sorts(prefix + name + ".", (Map<String, Object>) value));
                } else if (value != null) {
                    // The value's text must equal a SortDirection constant name exactly, or
                    // valueOf throws IllegalArgumentException; a null value is skipped.
                    sorts.add(new AttributeSort(prefix + name, AttributeSort.SortDirection.valueOf(value.toString())));
                }
            });
        }
        return sorts;
    }

    private static AttributeFilter<?> and(List<AttributeFilter<?>> filters) {
        return new AttributeFilter<>(null, FilterCondition.AND, filters);
    }

    @SuppressWarnings("unchecked")
    private static AttributeFilter<?> filter(String attribute, String operator, Object value) {
        switch (operator) {
            case "equal":
                return new AttributeFilter<>(attribute, FilterCondition.EQUAL, value);
            case "in":
                return new AttributeFilter<>(attribute, FilterCondition.IN, value);
            case "like":
                return new AttributeFilter<>(attribute, FilterCondition.LIKE, value);
            case "isNull":
                // Only Boolean true selects IS_NULL; false, null or any other value selects
                // NOT_NULL, and the filter carries no value.
                return new AttributeFilter<>(attribute, Boolean.TRUE.equals(value) ? FilterCondition.IS_NULL : FilterCondition.NOT_NULL, null);
            case "greaterThan":
                return new AttributeFilter<>(attribute, FilterCondition.GT, value);
            case "greaterThanEqual":
                return new AttributeFilter<>(attribute, FilterCondition.GTE, value);
            case "lessThan":
                return new AttributeFilter<>(attribute, FilterCondition.LT, value);
            case "lessThanEqual":
                return new AttributeFilter<>(attribute, FilterCondition.LTE, value);
            case "between":
                Map<String, Object> range = (Map<String, Object>) value;
                // Both from and to must be present, because List.of throws NullPointerException on
                // a null element.
                return new AttributeFilter<>(attribute, FilterCondition.BETWEEN, List.of(range.get("from"), range.get("to")));
            case "contains":
                return new AttributeFilter<>(attribute, FilterCondition.CONTAINS, value);
            case "containsAll":
                return new AttributeFilter<>(attribute, FilterCondition.CONTAINS_ALL, value);
            default:
                return new AttributeFilter<>(attribute, FilterCondition.CONTAINS_ANY, value);
        }
    }
}
