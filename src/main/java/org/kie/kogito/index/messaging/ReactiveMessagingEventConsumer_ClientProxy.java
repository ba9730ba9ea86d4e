/*
 * Stands in for ReactiveMessagingEventConsumer wherever it is injected. Each public method shown
 * forwards to the instance that ArC's application-scoped delegate lookup returns for the bean
 * given at construction, so callers holding this proxy always reach the current contextual
 * instance. The context for that lookup is captured once, in the constructor, from the bean's
 * scope. While the bean field is still unassigned, each method runs the inherited implementation
 * instead.
 */
package org.kie.kogito.index.messaging;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.index.event.KogitoJobCloudEvent;
import org.kie.kogito.index.event.KogitoProcessCloudEvent;
import org.kie.kogito.index.event.KogitoUserTaskCloudEvent;
import org.kie.kogito.persistence.api.proto.DomainModelRegisteredEvent;

public class ReactiveMessagingEventConsumer_ClientProxy extends ReactiveMessagingEventConsumer
    implements ClientProxy {

  /**
   * Bean metadata used by every delegate lookup. The constructor dereferences it, so it can be
   * null only while the superclass constructor is still running, before this field is assigned.
   */
  private final ReactiveMessagingEventConsumer_Bean bean;

  private final InjectableContext context;

  public ReactiveMessagingEventConsumer_ClientProxy(
      ReactiveMessagingEventConsumer_Bean bean) {this.bean = bean;
    // Resolved once from the bean's scope and reused by every later lookup, rather than fetched
    // again on each call.
    this.context = Arc.container().getActiveContext(bean.getScope());}

  /**
   * Looks the instance up afresh on every call, so the proxy never caches a reference. The cast
   * relies on the bean producing a ReactiveMessagingEventConsumer.
   */
  private ReactiveMessagingEventConsumer arc$delegate() {return (ReactiveMessagingEventConsumer) ClientProxies.getApplicationScopedDelegate(context, bean);}

  public Object arc_contextualInstance() {return arc$delegate();}

  public InjectableBean arc_bean() {return bean;}

  public CompletionStage<Void> onJobEvent(Message<KogitoJobCloudEvent> parameters) {
    // Every override below follows this pattern: delegate when bean is set, otherwise fall back to
    // the inherited body. The fallback is reached only when the superclass constructor calls an
    // overridden method.
    if (bean!=null) { return arc$delegate().onJobEvent(parameters); }
    else {return super.onJobEvent(parameters);}
  }

  public CompletionStage<Void> onProcessInstanceEvent(Message<KogitoProcessCloudEvent> parameters) {
    if (bean!=null) { return arc$delegate().onProcessInstanceEvent(parameters); }
    else {return super.onProcessInstanceEvent(parameters);}
  }

  public CompletionStage<Void> onUserTaskInstanceEvent(Message<KogitoUserTaskCloudEvent> parameters) {
    if (bean!=null) { return arc$delegate().onUserTaskInstanceEvent(parameters); }
    else {return super.onUserTaskInstanceEvent(parameters);}
  }

  public CompletionStage<Void> onProcessInstanceDomainEvent(Message<KogitoProcessCloudEvent> parameters) {
    if (bean!=null) { return arc$delegate().onProcessInstanceDomainEvent(parameters); }
    else {return super.onProcessInstanceDomainEvent(parameters);}
  }

  /**
   * toString is forwarded too, so printing the proxy shows the delegate's text, not the proxy's
   * own.
   */
  public String toString() {
    if (bean!=null) { return arc$delegate().toString(); }
    else {return super.toString();}
  }

  public void setup() {
    if (bean!=null) { arc$delegate().setup(); }
    else {super.setup();}
  }

  public CompletionStage<Void> onUserTaskInstanceDomainEvent(Message<KogitoUserTaskCloudEvent> parameters) {
    if (bean!=null) { return arc$delegate().onUserTaskInstanceDomainEvent(parameters); }
    else {return super.onUserTaskInstanceDomainEvent(parameters);}
  }

  public void destroy() {
    if (bean!=null) { arc$delegate().destroy(); }
    else {super.destroy();}
  }

  public void onDomainModelRegisteredEvent(DomainModelRegisteredEvent parameters) {
    if (bean!=null) { arc$delegate().onDomainModelRegisteredEvent(parameters); }
    else {super.onDomainModelRegisteredEvent(parameters);}
  }

  public CompletableFuture<Void> sendMessage(ObjectNode parameters) {
    if (bean!=null) { return arc$delegate().sendMessage(parameters); }
    else {return super.sendMessage(parameters);}
  }
}
