package org.kie.kogito.index.event;

/**
 * The CloudEvent of a user task instance.
 */
public class KogitoUserTaskCloudEvent extends KogitoCloudEvent {
}
