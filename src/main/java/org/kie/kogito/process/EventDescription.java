package org.kie.kogito.process;

/**
 * Describes an event a listener can receive, with the type of its data.
 */
public interface EventDescription<T> {
}
