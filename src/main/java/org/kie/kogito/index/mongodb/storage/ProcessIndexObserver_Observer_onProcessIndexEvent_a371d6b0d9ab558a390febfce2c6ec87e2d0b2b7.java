/*
 * Delivers ProcessIndexEvent notifications to ProcessIndexObserver.onProcessIndexEvent. notify()
 * gets the declaring bean from the supplier and requires an active application context. It takes
 * the existing instance from that context, or has the context create one, then casts the event and
 * calls the method on that instance.
 */
package org.kie.kogito.index.mongodb.storage;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.EventContext;

import org.kie.kogito.persistence.mongodb.index.ProcessIndexEvent;

public class ProcessIndexObserver_Observer_onProcessIndexEvent_a371d6b0d9ab558a390febfce2c6ec87e2d0b2b7
    implements InjectableObserverMethod {

  /**
   * Loaded once at construction through the thread context class loader. A missing class fails the
   * constructor.
   */
  private final Type observedType;

  private final Supplier declaringProviderSupplier;

  public ProcessIndexObserver_Observer_onProcessIndexEvent_a371d6b0d9ab558a390febfce2c6ec87e2d0b2b7(
      Supplier declaringProviderSupplier) {
    try {
      this.declaringProviderSupplier = declaringProviderSupplier;
      Type currentTypeObject = Class.forName("org.kie.kogito.persistence.mongodb.index.ProcessIndexEvent",true,Thread.currentThread().getContextClassLoader());
      this.observedType = currentTypeObject;}
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public Type getObservedType() {
    return this.observedType;
  }

  public Class getBeanClass() {
    return ProcessIndexObserver.class;
  }

  public void notify(EventContext eventContext) {
    try {
      Supplier supplier = this.declaringProviderSupplier;
      Object declaringBean = supplier.get();
      InjectableContext activeContext = Arc.container().getActiveContext(ApplicationScoped.class);
      // The labelled block skips the throw when a context exists. A null context means the scope
      // is not active, so ContextNotActiveException is thrown.
      checkContext: { boolean active = activeContext!=null;
      if (active) { break checkContext; }
      ContextNotActiveException notActive = new ContextNotActiveException("Context not active: javax.enterprise.context.ApplicationScoped");
      throw (Throwable)notActive;
      }
      // The first lookup passes no creational context and returns null when no instance exists
      // yet. The second lookup supplies a fresh creational context so the context can create one.
      Object instance = ((Context)activeContext).get((Contextual)declaringBean);
      boolean missing = instance==null;
      if (missing) {
        CreationalContextImpl creationalContext = new CreationalContextImpl((Contextual)declaringBean);
        instance = ((Context)activeContext).get((Contextual)declaringBean,((CreationalContext)creationalContext));
      }
      Object event = eventContext.getEvent();
      // The cast expects the event to be a ProcessIndexEvent. Any other type raises
      // ClassCastException, which propagates through rethrow.
      ProcessIndexEvent processIndexEvent = (ProcessIndexEvent)event;
      ProcessIndexObserver observer = (ProcessIndexObserver)instance;
      observer.onProcessIndexEvent(processIndexEvent);}
    catch (Throwable throwable) {
      // Rethrows the original throwable unchanged, checked ones included, instead of wrapping it.
      throw rethrow(throwable);
    }
  }

  public String getDeclaringBeanIdentifier() {
    // Equals the identifier of ProcessIndexObserver_Bean, which links this observer method to that
    // bean.
    return "4360e2943c1f9fe4a87589cb1e11037da0893f11";
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T)t;
  }
}
