package org.kie.api.runtime.process;

/**
 * Marker of a listener for the events of a process runtime.
 */
public interface EventListener {
}
