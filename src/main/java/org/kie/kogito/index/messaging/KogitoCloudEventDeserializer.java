/*
 * Turns a Kafka record's JSON bytes into a Kogito CloudEvent of the type fixed by each nested
 * subclass. A null record value, an event whose data is null, and any read failure all give null
 * instead of an exception. The consumer therefore receives a null payload and skips that message
 * rather than stopping the channel.
 */
package org.kie.kogito.index.messaging;

import java.util.Map;

import org.apache.kafka.common.serialization.Deserializer;
import org.kie.kogito.index.event.KogitoCloudEvent;
import org.kie.kogito.index.event.KogitoJobCloudEvent;
import org.kie.kogito.index.event.KogitoProcessCloudEvent;
import org.kie.kogito.index.event.KogitoUserTaskCloudEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Reads a Kogito CloudEvent from a Kafka record's JSON value; a value that can't be read is logged and read as null.
 */
public abstract class KogitoCloudEventDeserializer<T extends KogitoCloudEvent> implements Deserializer<T> {

    private static final Logger LOGGER = LoggerFactory.getLogger(KogitoCloudEventDeserializer.class);
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * The event class Jackson reads into, set once by each subclass constructor.
     */
    private final Class<T> type;

    protected KogitoCloudEventDeserializer(Class<T> type) {
        this.type = type;
    }

    @Override
    public void configure(Map<String, ?> configs, boolean isKey) {
    }

    @Override
    public T deserialize(String topic, byte[] data) {
        // A null value, for example a tombstone record, gives no event and logs nothing.
        if (data == null) {
            return null;
        }
        try {
            T event = MAPPER.readValue(data, type);
            // An event without data can't be mapped to an entry, so it is logged with its topic
            // and dropped here.
            if (event.getData() == null) {
                LOGGER.error("Skipped an event without data on topic {}", topic);
                return null;
            }
            return event;
        } catch (Exception e) {
            LOGGER.error("Skipped a message on topic {} that is not a {}: {}", topic, type.getSimpleName(), e.getMessage());
            return null;
        }
    }

    @Override
    public void close() {
    }

    /**
     * Kafka creates deserializers through a no-argument constructor, so each event type gets a
     * subclass that fixes its class.
     */
    public static class Process extends KogitoCloudEventDeserializer<KogitoProcessCloudEvent> {
        public Process() {
            super(KogitoProcessCloudEvent.class);
        }
    }

    public static class UserTask extends KogitoCloudEventDeserializer<KogitoUserTaskCloudEvent> {
        public UserTask() {
            super(KogitoUserTaskCloudEvent.class);
        }
    }

    public static class Job extends KogitoCloudEventDeserializer<KogitoJobCloudEvent> {
        public Job() {
            super(KogitoJobCloudEvent.class);
        }
    }
}
