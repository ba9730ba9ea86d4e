/*
 * Describes and builds the MongoModelServiceImpl bean. The constructor computes the bean's type
 * set and prepares a supplier of an Event<IndexCreateOrUpdateEvent> provider. create() makes a new
 * instance, injects that event field through a child creational context and then calls init().
 * get(CreationalContext) never hands out that instance. It returns one lazily made client proxy,
 * which forwards to the instance held in the application scope. Equality and hash code depend only
 * on the fixed identifier string.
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

public class MongoModelServiceImpl_Bean implements InjectableBean, Supplier {

  /**
   * Unmodifiable set of the three types this bean can be injected as: MongoModelService,
   * MongoModelServiceImpl and Object.
   */
  private final Set types;

  private volatile MongoModelServiceImpl_ClientProxy proxy;

  /**
   * Reads the volatile field once into a local, so the null check and the returned value see the
   * same reference. The proxy is built on first use, not in the constructor.
   */
  private MongoModelServiceImpl_ClientProxy proxy() {
    MongoModelServiceImpl_ClientProxy proxy = this.proxy;
    if (proxy==null) {
      proxy = new MongoModelServiceImpl_ClientProxy(this);
      this.proxy = proxy;
    }
    return proxy;
  }

  /**
   * Fixed supplier built in the constructor. create() asks it for the event provider on every
   * call.
   */
  private final Supplier indexCreateOrUpdateEventProvider;

  public MongoModelServiceImpl_Bean() {
    try {
      // Classes are loaded through the thread context class loader active during construction. A
      // missing class escapes the constructor unchanged through rethrow.
      ClassLoader currentTccl = Thread.currentThread().getContextClassLoader();
      HashSet qualifiers = new HashSet();
      Default.Literal defaultLiteral = Default.Literal.INSTANCE;
      qualifiers.add(defaultLiteral);
      Type[] typeArguments = new Type[1];
      Type currentTypeObject = Class.forName("org.kie.kogito.persistence.mongodb.index.IndexCreateOrUpdateEvent",true,Thread.currentThread().getContextClassLoader());
      typeArguments[0] = currentTypeObject;
      Class currentClass =Class.forName("javax.enterprise.event.Event",true,Thread.currentThread().getContextClassLoader());
      // Builds the type Event<IndexCreateOrUpdateEvent>. Paired with the single @Default
      // qualifier, it describes the injection point the provider serves.
      ParameterizedTypeImpl eventType = new ParameterizedTypeImpl(currentClass,typeArguments);
      EventProvider eventProvider = new EventProvider(eventType,qualifiers);
      FixedValueSupplier eventProviderSupplier = new FixedValueSupplier(eventProvider);
      indexCreateOrUpdateEventProvider = eventProviderSupplier;
      HashSet beanTypes = new HashSet();
      Class modelServiceClass =Class.forName("org.kie.kogito.persistence.mongodb.storage.MongoModelService",true,currentTccl);
      beanTypes.add(modelServiceClass);
      Class currentClassObject = Class.forName("org.kie.kogito.index.mongodb.storage.MongoModelServiceImpl",true,currentTccl);
      beanTypes.add(currentClassObject);
      Class objectClass =Class.forName("java.lang.Object",true,currentTccl);
      beanTypes.add(objectClass);
      this.types = Collections.unmodifiableSet(beanTypes);}
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public String getIdentifier() {
    return "d0205d872182a3b836061fb1dd1cf2386ea4d3e3";
  }

  /**
   * Returns the bean itself, so it can act as a Supplier of its own metadata.
   */
  public Object get() {
    return this;
  }

  public MongoModelServiceImpl create(CreationalContext creationalContext) {
    try {
      MongoModelServiceImpl instance = new MongoModelServiceImpl();
      try {
        Supplier supplier = this.indexCreateOrUpdateEventProvider;
        Object provider = supplier.get();
        // The child context ties whatever the Event reference depends on to this instance's
        // creational context.
        CreationalContextImpl childContext = CreationalContextImpl.child(((InjectableReferenceProvider)provider),creationalContext);
        Event event = (Event)((InjectableReferenceProvider)provider).get(((CreationalContext)childContext));
        instance.indexCreateOrUpdateEvent = event;}
      catch (RuntimeException e) {
        // Only runtime failures are wrapped, with a message naming the field being injected. The
        // outer catch then passes the wrapper on unchanged.
        throw new RuntimeException("Error injecting javax.enterprise.event.Event<org.kie.kogito.persistence.mongodb.index.IndexCreateOrUpdateEvent> org.kie.kogito.index.mongodb.storage.MongoModelServiceImpl.indexCreateOrUpdateEvent", e);
      }
      // init() is called after the event field is assigned, so the field is already set when init
      // runs.
      instance.init();
      return instance;}
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Ignores the creational context and always returns the shared proxy, never a raw instance.
   */
  public MongoModelServiceImpl get(CreationalContext creationalContext) {
    return (MongoModelServiceImpl)this.proxy();
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return MongoModelServiceImpl.class;
  }

  /**
   * True for the same reference, or for any InjectableBean reporting the same identifier. False
   * for null and for objects that are not beans.
   */
  public boolean equals(Object other) {
    boolean same = Objects.referenceEquals(this,other);
    if (!same) {
      boolean notNull = other!=null;
      if (notNull) {
        boolean isBean = other instanceof InjectableBean;
        if (isBean) {
          return "d0205d872182a3b836061fb1dd1cf2386ea4d3e3".equals(((InjectableBean)other).getIdentifier());
        }
      }
      return false;
    }
    return true;
  }

  public int hashCode() {
    return "d0205d872182a3b836061fb1dd1cf2386ea4d3e3".hashCode();
  }

  /**
   * The unchecked cast to T lets checked throwables pass through without wrapping. The
   * RuntimeException return type lets callers write "throw rethrow(t)", which satisfies the
   * compiler's flow checks.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T)t;
  }
}
