/*
 * Forwards ProcessIndexObserver calls to the application-scoped instance of the bean given at
 * construction. It falls back to the inherited methods only while bean is still unassigned during
 * superclass construction.
 */
package org.kie.kogito.index.mongodb.storage;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.kie.kogito.persistence.mongodb.index.ProcessIndexEvent;

public class ProcessIndexObserver_ClientProxy extends ProcessIndexObserver
    implements ClientProxy {

  private final ProcessIndexObserver_Bean bean;

  private final InjectableContext context;

  public ProcessIndexObserver_ClientProxy(
      ProcessIndexObserver_Bean bean) {this.bean = bean;
    this.context = Arc.container().getActiveContext(bean.getScope());}

  /**
   * Looks the instance up afresh on every call, so each event reaches the scope's current
   * instance.
   */
  private ProcessIndexObserver arc$delegate() {return (ProcessIndexObserver) ClientProxies.getApplicationScopedDelegate(context, bean);}

  public Object arc_contextualInstance() {return arc$delegate();}

  public InjectableBean arc_bean() {return bean;}

  public String toString() {
    if (bean!=null) { return arc$delegate().toString(); }
    else {return super.toString();}
  }

  /**
   * Events sent to the proxy are handled by the shared instance, not by the proxy's inherited
   * fields, which injection never fills.
   */
  public void onProcessIndexEvent(ProcessIndexEvent parameters) {
    if (bean!=null) { arc$delegate().onProcessIndexEvent(parameters); }
    else {super.onProcessIndexEvent(parameters);}
  }
}
