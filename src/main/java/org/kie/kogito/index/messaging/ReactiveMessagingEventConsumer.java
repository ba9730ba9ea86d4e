/*
 * Receives the Kafka channels of process instance, user task instance, job and domain events, and
 * hands each payload to IndexingService. Instance and job notifications are published on the
 * Vert.x event bus, with the ObjectNode codec registered at startup, for the GraphQL subscriptions
 * to read. Domain events are indexed only for process ids that a DomainModelRegisteredEvent has
 * announced. The set of those ids is shared between the CDI observer and the channel handlers.
 * Every message is acknowledged after handling, whether indexing succeeded or not.
 */
package org.kie.kogito.index.messaging;

import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.index.event.KogitoJobCloudEvent;
import org.kie.kogito.index.event.KogitoProcessCloudEvent;
import org.kie.kogito.index.event.KogitoUserTaskCloudEvent;
import org.kie.kogito.index.service.IndexingService;
import org.kie.kogito.index.vertx.ObjectNodeMessageCodec;
import org.kie.kogito.persistence.api.proto.DomainModelRegisteredEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.vertx.core.eventbus.EventBus;

/**
 * Indexes the events read from Kafka and publishes what was stored on the event bus (address: the notification's
 * type, such as ProcessInstanceAdded) for the GraphQL subscriptions. A message that can't be indexed is logged and
 * acknowledged, so that the channel goes on.
 */
@ApplicationScoped
public class ReactiveMessagingEventConsumer {

    private static final Logger LOGGER = LoggerFactory.getLogger(ReactiveMessagingEventConsumer.class);

    public static final String KOGITO_PROCESSINSTANCES_EVENTS = "kogito-processinstances-events";
    public static final String KOGITO_PROCESS_DOMAIN_EVENTS = "kogito-processdomain-events";
    public static final String KOGITO_USERTASKINSTANCES_EVENTS = "kogito-usertaskinstances-events";
    public static final String KOGITO_USERTASK_DOMAIN_EVENTS = "kogito-usertaskdomain-events";
    public static final String KOGITO_JOBS_EVENTS = "kogito-jobs-events";

    @Inject
    ObjectNodeMessageCodec codec;

    @Inject
    EventBus eventBus;

    @Inject
    IndexingService indexingService;

    /**
     * A concurrent set, because the observer adds ids while channel threads read them; domain
     * events of an unannounced process are dropped.
     */
    private final Set<String> domainProcessIds = ConcurrentHashMap.newKeySet();

    @PostConstruct
    public void setup() {
        // Lets ObjectNode bodies be published on the event bus without naming a codec on each
        // send; it is undone in destroy.
        eventBus.registerDefaultCodec(ObjectNode.class, codec);
    }

    @PreDestroy
    public void destroy() {
        eventBus.unregisterDefaultCodec(ObjectNode.class);
    }

    @Incoming(KOGITO_PROCESSINSTANCES_EVENTS)
    public CompletionStage<Void> onProcessInstanceEvent(Message<KogitoProcessCloudEvent> message) {
        // Indexes the event and then publishes the notification that came back; a stale event
        // yields null, and nothing is published.
        return index(message, event -> sendMessage(indexingService.indexProcessInstance(event)));
    }

    @Incoming(KOGITO_USERTASKINSTANCES_EVENTS)
    public CompletionStage<Void> onUserTaskInstanceEvent(Message<KogitoUserTaskCloudEvent> message) {
        return index(message, event -> sendMessage(indexingService.indexUserTaskInstance(event)));
    }

    @Incoming(KOGITO_JOBS_EVENTS)
    public CompletionStage<Void> onJobEvent(Message<KogitoJobCloudEvent> message) {
        return index(message, event -> sendMessage(indexingService.indexJob(event)));
    }

    @Incoming(KOGITO_PROCESS_DOMAIN_EVENTS)
    public CompletionStage<Void> onProcessInstanceDomainEvent(Message<KogitoProcessCloudEvent> message) {
        return index(message, event -> {
            // Domain indexing only happens once a model is registered for the event's processId.
            if (domainProcessIds.contains(event.getData().path("processId").asText())) {
                indexingService.indexProcessInstanceDomain(event);
            }
        });
    }

    @Incoming(KOGITO_USERTASK_DOMAIN_EVENTS)
    public CompletionStage<Void> onUserTaskInstanceDomainEvent(Message<KogitoUserTaskCloudEvent> message) {
        return index(message, event -> {
            if (domainProcessIds.contains(event.getData().path("processId").asText())) {
                indexingService.indexUserTaskInstanceDomain(event);
            }
        });
    }

    public void onDomainModelRegisteredEvent(@Observes DomainModelRegisteredEvent event) {
        domainProcessIds.add(event.getProcessId());
    }

    /**
     * The notification's type, such as JobUpdated, becomes the address and its data becomes the
     * body; null publishes nothing.
     */
    public CompletableFuture<Void> sendMessage(ObjectNode notification) {
        if (notification != null) {
            eventBus.publish(notification.get("type").asText(), notification.get("data"));
        }
        return CompletableFuture.completedFuture(null);
    }

    /**
     * Shared by every channel: a null payload, which the deserializer returns for unreadable
     * records, is skipped, and an indexing failure is only logged.
     */
    private <T> CompletionStage<Void> index(Message<T> message, Consumer<T> indexer) {
        T event = message.getPayload();
        if (event != null) {
            try {
                indexer.accept(event);
            } catch (Exception e) {
                LOGGER.error("Could not index event {}: {}", event, e.getMessage(), e);
            }
        }
        // Acknowledging in every case keeps one bad message from blocking the channel.
        return message.ack();
    }
}
