/*
 * Subclass of VertxRouterSetup that forwards each call to the application-scoped instance held by
 * the container. It looks that instance up on every call through the context captured at
 * construction. When bean is null, it falls back to its own superclass code instead.
 */
package org.kie.kogito.index.vertx;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.handler.graphql.GraphiQLHandler;

public class VertxRouterSetup_ClientProxy extends VertxRouterSetup implements ClientProxy {

    private final VertxRouterSetup_Bean bean;

    private final InjectableContext context;

    public VertxRouterSetup_ClientProxy(VertxRouterSetup_Bean bean) {
        this.bean = bean;
        // The active context for the bean's scope is captured once, here; delegate() then reads
        // from it on every call.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private VertxRouterSetup delegate() {
        // The delegate is resolved per call, so the real instance is created on its first use.
        return (VertxRouterSetup) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public java.lang.String toString() {
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }

    public void setupRouter(Router router) {
        if (bean != null) {
            delegate().setupRouter(router);
        } else {
            super.setupRouter(router);
        }
    }

    public void addGraphiqlRequestHeader(GraphiQLHandler handler) {
        if (bean != null) {
            delegate().addGraphiqlRequestHeader(handler);
        } else {
            super.addGraphiqlRequestHeader(handler);
        }
    }
}
