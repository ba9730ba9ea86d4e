package org.kie.kogito.index.event;

/**
 * The CloudEvent of a job.
 */
public class KogitoJobCloudEvent extends KogitoCloudEvent {
}
