/*
 * Holds the fields of one incoming event as a plain bean. Jackson fills each private field through
 * its setter by property name, and the class-level annotation drops any JSON field without a
 * matching property instead of failing. The envelope attributes are plain strings, kept exactly as
 * received, while data keeps the payload as an untyped JSON object.
 */
package org.kie.kogito.index.event;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * A Kogito CloudEvent (JSON, CloudEvents 1.0) as read from Kafka: the envelope and its data.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class KogitoCloudEvent {

    private String specversion;
    private String id;
    private String source;
    private String type;
    /**
     * Kept as the received text; no date parsing happens here, so a malformed time is not rejected
     * during binding.
     */
    private String time;
    /**
     * These attributes may be absent from an event, in which case the setters are never called and
     * the getters return null.
     */
    private String kogitoProcessinstanceId;
    private String kogitoProcessId;
    private String kogitoRootProcessinstanceId;
    private String kogitoRootProcessId;
    /**
     * A single string, not split into a list here.
     */
    private String kogitoAddons;
    /**
     * Bound to ObjectNode, so the payload must be a JSON object; an array or a plain string in
     * data does not bind to this type.
     */
    private ObjectNode data;

    public String getSpecversion() {
        return specversion;
    }

    public void setSpecversion(String specversion) {
        this.specversion = specversion;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getKogitoProcessinstanceId() {
        return kogitoProcessinstanceId;
    }

    public void setKogitoProcessinstanceId(String kogitoProcessinstanceId) {
        this.kogitoProcessinstanceId = kogitoProcessinstanceId;
    }

    public String getKogitoProcessId() {
        return kogitoProcessId;
    }

    public void setKogitoProcessId(String kogitoProcessId) {
        this.kogitoProcessId = kogitoProcessId;
    }

    public String getKogitoRootProcessinstanceId() {
        return kogitoRootProcessinstanceId;
    }

    public void setKogitoRootProcessinstanceId(String kogitoRootProcessinstanceId) {
        this.kogitoRootProcessinstanceId = kogitoRootProcessinstanceId;
    }

    public String getKogitoRootProcessId() {
        return kogitoRootProcessId;
    }

    public void setKogitoRootProcessId(String kogitoRootProcessId) {
        this.kogitoRootProcessId = kogitoRootProcessId;
    }

    public String getKogitoAddons() {
        return kogitoAddons;
    }

    public void setKogitoAddons(String kogitoAddons) {
        this.kogitoAddons = kogitoAddons;
    }

    public ObjectNode getData() {
        return data;
    }

    public void setData(ObjectNode data) {
        this.data = data;
    }
}
