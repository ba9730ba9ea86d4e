/*
 * Builds and describes the container bean for VertxRouterSetup. The constructor wraps the two
 * config-value suppliers with their injection-point metadata. create makes a new instance and
 * fills three fields from the suppliers. get hands out one lazily built client proxy instead of
 * the instance. Bean identity rests on one fixed identifier string, which getIdentifier, equals
 * and hashCode all use.
 */
package org.kie.kogito.index.vertx;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.impl.Reflections;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class VertxRouterSetup_Bean implements InjectableBean,Supplier {
   private final Set types;
   /**
    * Two threads racing in proxy() may each build a proxy; both wrap this same bean, and the field
    * keeps whichever write lands last.
    */
   private volatile VertxRouterSetup_ClientProxy proxy;

   private VertxRouterSetup_ClientProxy proxy() {
      VertxRouterSetup_ClientProxy result = proxy;
      if (result == null) { proxy = result = new VertxRouterSetup_ClientProxy(this); }
      return result;
   }
   private final Supplier authEnabledProviderSupplier;
   private final Supplier graphQLProviderSupplier;
   private final Supplier graphUIPathProviderSupplier;

   /**
    * graphQLProviderSupplier is stored as given, while the other two are wrapped so that their
    * lookup sees the qualifiers, declared type and target field of their injection point.
    */
   public VertxRouterSetup_Bean(Supplier authEnabledProviderSupplier, Supplier graphQLProviderSupplier, Supplier graphUIPathProviderSupplier) {
      try {
         ClassLoader cl = Thread.currentThread().getContextClassLoader();
         Set annotations;
         Set annotations2;
         Set bindings;
         Set bindings2;
         this.graphQLProviderSupplier = graphQLProviderSupplier;
         bindings = new HashSet<>();
         // The ConfigProperty literal carries a default value and a property name, here "false"
         // and quarkus.oidc.enabled; bindings hold only qualifiers, while annotations also include
         // @Inject.
         bindings.add(new ConfigProperty_Shared_AnnotationLiteral("false","quarkus.oidc.enabled"));
         annotations = new HashSet();
         annotations.add(InjectLiteral.INSTANCE);
         annotations.add(new ConfigProperty_Shared_AnnotationLiteral("false","quarkus.oidc.enabled"));
         java.lang.reflect.Field field0;
         field0 = Reflections.findField(VertxRouterSetup.class, "authEnabled");
         // FixedValueSupplier makes every later get() return this one provider, so the wrapping is
         // done once per bean rather than once per create call.
         this.authEnabledProviderSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, authEnabledProviderSupplier, Class.forName("java.lang.Boolean", true, cl), bindings, annotations, field0, -1));
         bindings2 = new HashSet<>();
         // A missing kogito.data-index.vertx-graphql.ui.path falls back to the "/graphiql" default
         // given in this literal.
         bindings2.add(new ConfigProperty_Shared_AnnotationLiteral("/graphiql","kogito.data-index.vertx-graphql.ui.path"));
         annotations2 = new HashSet();
         annotations2.add(InjectLiteral.INSTANCE);
         annotations2.add(new ConfigProperty_Shared_AnnotationLiteral("/graphiql","kogito.data-index.vertx-graphql.ui.path"));
         java.lang.reflect.Field field1;
         field1 = Reflections.findField(VertxRouterSetup.class, "graphUIPath");
         this.graphUIPathProviderSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, graphUIPathProviderSupplier, Class.forName("java.lang.String", true, cl), bindings2, annotations2, field1, -1));
         Set types = new HashSet();
         types.add(Class.forName("org.kie.kogito.index.vertx.VertxRouterSetup", true, cl));
         types.add(Class.forName("java.lang.Object", true, cl));
         // getTypes returns this same unmodifiable set to every caller, so callers cannot change
         // the bean's types.
         this.types = Collections.unmodifiableSet(types);
      } catch (Throwable t) {
         // Any Throwable, including ClassNotFoundException from Class.forName or a failed field
         // lookup, propagates unchanged out of the constructor.
         throw rethrow(t);
      }
   }

   public java.lang.String getIdentifier() {
      return "c22e7f7f125d608ab9c6c737ba9fe019f1f6fdac";
   }
   public java.lang.Object get() { return this; }

   /**
    * Fields are injected in the order authEnabled, graphQL, graphUIPath, each through a child of
    * the given creational context. A RuntimeException is rethrown wrapped, with a message naming
    * the field, so no half-filled instance is returned.
    */
   public VertxRouterSetup create(CreationalContext creationalContext) {
      VertxRouterSetup instance = new VertxRouterSetup();
      try {
        InjectableReferenceProvider reference = (InjectableReferenceProvider) this.authEnabledProviderSupplier.get();
        CreationalContextImpl ctx = CreationalContextImpl.child(reference,creationalContext);
        instance.authEnabled = (java.lang.Boolean)reference.get(ctx);
      } catch (RuntimeException re) {
        throw new RuntimeException("Error injecting java.lang.Boolean org.kie.kogito.index.vertx.VertxRouterSetup.authEnabled", re);
      }
      try {
        InjectableReferenceProvider reference = (InjectableReferenceProvider) this.graphQLProviderSupplier.get();
        CreationalContextImpl ctx = CreationalContextImpl.child(reference,creationalContext);
        instance.graphQL = (graphql.GraphQL)reference.get(ctx);
      } catch (RuntimeException re) {
        throw new RuntimeException("Error injecting graphql.GraphQL org.kie.kogito.index.vertx.VertxRouterSetup.graphQL", re);
      }
      try {
        InjectableReferenceProvider reference = (InjectableReferenceProvider) this.graphUIPathProviderSupplier.get();
        CreationalContextImpl ctx = CreationalContextImpl.child(reference,creationalContext);
        instance.graphUIPath = (java.lang.String)reference.get(ctx);
      } catch (RuntimeException re) {
        throw new RuntimeException("Error injecting java.lang.String org.kie.kogito.index.vertx.VertxRouterSetup.graphUIPath", re);
      }
      return instance;
   }

   /**
    * Callers get the shared proxy rather than an instance; the real object comes from create when
    * the proxy first resolves its delegate.
    */
   public VertxRouterSetup get(CreationalContext creationalContext) { return this.proxy(); }
   public java.util.Set getTypes() { return types; }
   public java.lang.Class getScope() { return ApplicationScoped.class; }
   public java.lang.Class getBeanClass() { return VertxRouterSetup.class; }
   public boolean equals(java.lang.Object obj) {
      // The ternary takes the whole || expression as its condition, so a same-reference match
      // still goes through the identifier comparison and passes it; any other InjectableBean with
      // this identifier also counts as equal.
      return Objects.referenceEquals(this, obj) || obj != null && obj instanceof InjectableBean ? "c22e7f7f125d608ab9c6c737ba9fe019f1f6fdac".equals(((InjectableBean) obj).getIdentifier()) : false;
   }
   /**
    * The hash comes from the same identifier string that equals compares, so equal beans always
    * hash alike.
    */
   public int hashCode() { return "c22e7f7f125d608ab9c6c737ba9fe019f1f6fdac".hashCode(); }

   // Rethrows any throwable unchecked, without wrapping it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
