package org.kie.kogito.persistence.mongodb.index;

/**
 * Fired when a process's domain model type is known, so that its domain collection gets the type's indexes.
 */
public class ProcessIndexEvent {

    private final String processId;
    private final String processType;

    public ProcessIndexEvent(String processId, String processType) {
        this.processId = processId;
        this.processType = processType;
    }

    public String getProcessId() {
        return processId;
    }

    public String getProcessType() {
        return processType;
    }
}
