/*
 * Forwards MongoModelServiceImpl calls to the application-scoped instance of the bean given at
 * construction. It falls back to the inherited methods only while bean is still unassigned during
 * superclass construction.
 */
package org.kie.kogito.index.mongodb.storage;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.kie.kogito.persistence.mongodb.model.MongoEntityMapper;

public class MongoModelServiceImpl_ClientProxy extends MongoModelServiceImpl
    implements ClientProxy {

  private final MongoModelServiceImpl_Bean bean;

  private final InjectableContext context;

  public MongoModelServiceImpl_ClientProxy(
      MongoModelServiceImpl_Bean bean) {this.bean = bean;
    this.context = Arc.container().getActiveContext(bean.getScope());}

  /**
   * Looks the instance up afresh on every call, so the proxy never holds an instance of its own.
   */
  private MongoModelServiceImpl arc$delegate() {return (MongoModelServiceImpl) ClientProxies.getApplicationScopedDelegate(context, bean);}

  public Object arc_contextualInstance() {return arc$delegate();}

  public InjectableBean arc_bean() {return bean;}

  public MongoEntityMapper getEntityMapper(String parameters) {
    if (bean!=null) { return arc$delegate().getEntityMapper(parameters); }
    else {return super.getEntityMapper(parameters);}
  }

  public String toString() {
    if (bean!=null) { return arc$delegate().toString(); }
    else {return super.toString();}
  }

  /**
   * init() is forwarded as well, so calling it on the proxy runs it again on the shared instance,
   * not on the proxy's inherited state.
   */
  public void init() {
    if (bean!=null) { arc$delegate().init(); }
    else {super.init();}
  }
}
