package org.kie.kogito.index.event;

/**
 * The CloudEvent of a process instance.
 */
public class KogitoProcessCloudEvent extends KogitoCloudEvent {
}
