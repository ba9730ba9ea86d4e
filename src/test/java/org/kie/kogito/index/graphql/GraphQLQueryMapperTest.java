/*
 * Checks the text form of the filters and sorts that GraphQLQueryMapper builds from where and
 * orderBy argument maps, given an empty first argument.
 */
package org.kie.kogito.index.graphql;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class GraphQLQueryMapperTest {

    @Test
    void turnsWhereIntoFilters() {
        // LinkedHashMap keeps insertion order, which the expected list follows: in becomes IN,
        // isNull true becomes IS_NULL and false NOT_NULL, a nested field gets a dotted name such
        // as error.message, between becomes [from, to], and each or branch and the not operand are
        // wrapped in AND.
        Map<String, Object> where = new LinkedHashMap<>();
        where.put("state", Map.of("in", List.of("ACTIVE", "ERROR")));
        where.put("end", Map.of("isNull", true));
        where.put("error", Map.of("message", Map.of("isNull", false)));
        where.put("start", Map.of("between", Map.of("from", "f", "to", "t")));
        where.put("or", List.of(Map.of("processName", Map.of("like", "tr*")), Map.of("roles", Map.of("containsAll", List.of("a")))));
        where.put("not", Map.of("id", Map.of("equal", "x")));
        assertEquals("[AttributeFilter{state IN [ACTIVE, ERROR]}, AttributeFilter{end IS_NULL null}, "
                + "AttributeFilter{error.message NOT_NULL null}, AttributeFilter{start BETWEEN [f, t]}, "
                + "AttributeFilter{null OR [AttributeFilter{null AND [AttributeFilter{processName LIKE tr*}]}, "
                + "AttributeFilter{null AND [AttributeFilter{roles CONTAINS_ALL [a]}]}]}, "
                + "AttributeFilter{null NOT AttributeFilter{null AND [AttributeFilter{id EQUAL x}]}}]",
                GraphQLQueryMapper.filters("", where).toString());
    }

    @Test
    void turnsOrderByIntoSortsInTheirOrder() {
        Map<String, Object> orderBy = new LinkedHashMap<>();
        orderBy.put("start", "DESC");
        // The nested map becomes the dotted attribute metadata.lastUpdate, and sorts keep the
        // insertion order of orderBy.
        orderBy.put("metadata", Map.of("lastUpdate", "ASC"));
        assertEquals("[start DESC, metadata.lastUpdate ASC]", GraphQLQueryMapper.sorts("", orderBy).stream()
                .map(sort -> sort.getAttribute() + " " + sort.getSort()).collect(java.util.stream.Collectors.toList()).toString());
    }
}
