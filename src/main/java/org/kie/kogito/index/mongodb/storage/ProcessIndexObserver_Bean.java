/*
 * Describes and builds the ProcessIndexObserver bean. The constructor keeps the supplier it is
 * given for the DataIndexStorageService provider, builds its own supplier for an
 * Event<IndexCreateOrUpdateEvent> provider, and computes the bean's types. create() makes a new
 * observer and fills both fields from those suppliers, each through a child creational context.
 * get(CreationalContext) returns one lazily made client proxy rather than the instance. Equality
 * rests only on the identifier string.
 */
package org.kie.kogito.index.mongodb.storage;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Default;

import org.kie.kogito.index.DataIndexStorageService;

public class ProcessIndexObserver_Bean implements InjectableBean, Supplier {

  /**
   * Unmodifiable set holding just Object and ProcessIndexObserver as injectable types.
   */
  private final Set types;

  /**
   * Volatile, so a proxy published by one thread is seen fully built by others.
   */
  private volatile ProcessIndexObserver_ClientProxy proxy;

  private ProcessIndexObserver_ClientProxy proxy() {
    ProcessIndexObserver_ClientProxy proxy = this.proxy;
    if (proxy==null) {
      proxy = new ProcessIndexObserver_ClientProxy(this);
      this.proxy = proxy;
    }
    return proxy;
  }

  /**
   * Provided by whoever constructs this bean. Each create() takes a DataIndexStorageService
   * reference from the provider it returns.
   */
  private final Supplier dataIndexStorageServiceProvider;

  private final Supplier indexCreateOrUpdateEventProvider;

  public ProcessIndexObserver_Bean(
      Supplier dataIndexStorageServiceProvider) {
    try {
      ClassLoader currentTccl = Thread.currentThread().getContextClassLoader();
      // Assigned before any class loading, so a later failure leaves no partly typed state to rely
      // on; the constructor just rethrows.
      this.dataIndexStorageServiceProvider = dataIndexStorageServiceProvider;
      HashSet qualifiers = new HashSet();
      Default.Literal defaultLiteral = Default.Literal.INSTANCE;
      qualifiers.add(defaultLiteral);
      Type[] typeArguments = new Type[1];
      Type currentTypeObject = Class.forName("org.kie.kogito.persistence.mongodb.index.IndexCreateOrUpdateEvent",true,Thread.currentThread().getContextClassLoader());
      typeArguments[0] = currentTypeObject;
      Class currentClass =Class.forName("javax.enterprise.event.Event",true,Thread.currentThread().getContextClassLoader());
      ParameterizedTypeImpl eventType = new ParameterizedTypeImpl(currentClass,typeArguments);
      EventProvider eventProvider = new EventProvider(eventType,qualifiers);
      FixedValueSupplier eventProviderSupplier = new FixedValueSupplier(eventProvider);
      indexCreateOrUpdateEventProvider = eventProviderSupplier;
      HashSet beanTypes = new HashSet();
      // Both types are loaded through the thread context class loader captured at the start of the
      // constructor.
      Class currentClassObject = Class.forName("java.lang.Object",true,currentTccl);
      beanTypes.add(currentClassObject);
      Class observerClass =Class.forName("org.kie.kogito.index.mongodb.storage.ProcessIndexObserver",true,currentTccl);
      beanTypes.add(observerClass);
      this.types = Collections.unmodifiableSet(beanTypes);}
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public String getIdentifier() {
    return "4360e2943c1f9fe4a87589cb1e11037da0893f11";
  }

  public Object get() {
    return this;
  }

  /**
   * Fills the two fields in a fixed order: the storage service first, then the event. No init
   * method is called afterwards.
   */
  public ProcessIndexObserver create(CreationalContext creationalContext) {
    try {
      ProcessIndexObserver observer = new ProcessIndexObserver();
      try {
        Supplier storageSupplier = this.dataIndexStorageServiceProvider;
        Object storageProvider = storageSupplier.get();
        // The child context ties the storage reference's dependents to this observer's creational
        // context.
        CreationalContextImpl storageContext = CreationalContextImpl.child(((InjectableReferenceProvider)storageProvider),creationalContext);
        DataIndexStorageService dataIndexStorageService = (DataIndexStorageService)((InjectableReferenceProvider)storageProvider).get(((CreationalContext)storageContext));
        observer.dataIndexStorageService = dataIndexStorageService;}
      catch (RuntimeException e) {
        // Runtime failures are wrapped with a message naming the field. Any other throwable goes
        // straight to the outer rethrow.
        throw new RuntimeException("Error injecting org.kie.kogito.index.DataIndexStorageService org.kie.kogito.index.mongodb.storage.ProcessIndexObserver.dataIndexStorageService", e);
      }
      try {
        Supplier eventSupplier = this.indexCreateOrUpdateEventProvider;
        Object eventProvider = eventSupplier.get();
        // Uses a separate child context, so the event reference is tracked apart from the storage
        // reference.
        CreationalContextImpl eventContext = CreationalContextImpl.child(((InjectableReferenceProvider)eventProvider),creationalContext);
        Event event = (Event)((InjectableReferenceProvider)eventProvider).get(((CreationalContext)eventContext));
        observer.indexCreateOrUpdateEvent = event;}
      catch (RuntimeException e) {
        throw new RuntimeException("Error injecting javax.enterprise.event.Event<org.kie.kogito.persistence.mongodb.index.IndexCreateOrUpdateEvent> org.kie.kogito.index.mongodb.storage.ProcessIndexObserver.indexCreateOrUpdateEvent", e);
      }
      return observer;}
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Ignores the creational context and always returns the shared proxy, never the instance
   * create() builds.
   */
  public ProcessIndexObserver get(CreationalContext creationalContext) {
    return (ProcessIndexObserver)this.proxy();
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return ProcessIndexObserver.class;
  }

  /**
   * A bean equals this one if it is the same reference or reports the same identifier. Null and
   * objects that are not beans are never equal.
   */
  public boolean equals(Object other) {
    boolean same = Objects.referenceEquals(this,other);
    if (!same) {
      boolean notNull = other!=null;
      if (notNull) {
        boolean isBean = other instanceof InjectableBean;
        if (isBean) {
          return "4360e2943c1f9fe4a87589cb1e11037da0893f11".equals(((InjectableBean)other).getIdentifier());
        }
      }
      return false;
    }
    return true;
  }

  /**
   * Hashes the same string that equals compares, so equal beans always get equal hash codes.
   */
  public int hashCode() {
    return "4360e2943c1f9fe4a87589cb1e11037da0893f11".hashCode();
  }

  /**
   * The generic cast lets checked throwables propagate unwrapped. The return type lets callers
   * write "throw rethrow(t)".
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T)t;
  }
}
