package org.kie.kogito.persistence.api.query;

/**
 * A condition on an attribute (a dotted path for nested attributes); AND, OR and NOT hold other filters as value.
 */
public class AttributeFilter<T> {

    private final String attribute;
    private final FilterCondition condition;
    /**
     * The value's type depends on the condition; for AND, OR and NOT it holds other filters.
     */
    private final T value;

    public AttributeFilter(String attribute, FilterCondition condition, T value) {
        this.attribute = attribute;
        this.condition = condition;
        this.value = value;
    }

    public String getAttribute() {
        return attribute;
    }

    public FilterCondition getCondition() {
        return condition;
    }

    public T getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Example: AttributeFilter{id EQUAL pi-1}. Nested filter values print through their own
        // toString.
        return "AttributeFilter{" + attribute + " " + condition + " " + value + "}";
    }
}
