package org.kie.kogito.persistence.api.proto;

import java.util.List;

/**
 * Fired once the domain model of a process is registered: its root type and the other message types it uses.
 */
public class DomainModelRegisteredEvent {

    private final String processId;
    private final DomainDescriptor domainDescriptor;
    private final List<DomainDescriptor> additionalTypes;

    /**
     * The additional types are the other message types the root uses. The mapper copies this list
     * before appending the root, so the event's list is never changed.
     */
    public DomainModelRegisteredEvent(String processId, DomainDescriptor domainDescriptor, List<DomainDescriptor> additionalTypes) {
        this.processId = processId;
        this.domainDescriptor = domainDescriptor;
        this.additionalTypes = additionalTypes;
    }

    public String getProcessId() {
        return processId;
    }

    public DomainDescriptor getDomainDescriptor() {
        return domainDescriptor;
    }

    public List<DomainDescriptor> getAdditionalTypes() {
        return additionalTypes;
    }
}
