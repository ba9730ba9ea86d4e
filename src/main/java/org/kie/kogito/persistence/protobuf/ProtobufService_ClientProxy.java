/*
 * Forwards calls on ProtobufService to the current instance of its application-scoped bean. The
 * constructor stores the bean and the context active for its scope, and each overriding method
 * resolves the instance through delegate() and passes the call on. When no bean is set, the
 * inherited implementation runs on the proxy itself.
 */
package org.kie.kogito.persistence.protobuf;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.runtime.StartupEvent;

public class ProtobufService_ClientProxy extends org.kie.kogito.persistence.protobuf.ProtobufService implements ClientProxy {

    private final org.kie.kogito.persistence.protobuf.ProtobufService_Bean bean;
    private final InjectableContext context;

    public ProtobufService_ClientProxy(org.kie.kogito.persistence.protobuf.ProtobufService_Bean bean) {
        this.bean = bean;
        // The context is looked up once, here, and reused by every later delegate() call rather
        // than fetched per call.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    // Resolves the current contextual instance of the application-scoped bean
    private org.kie.kogito.persistence.protobuf.ProtobufService delegate() {
        // The raw cast gives the helper a typed bean, so it returns a ProtobufService.
        InjectableBean<org.kie.kogito.persistence.protobuf.ProtobufService> bean = (InjectableBean) this.bean;

        return ClientProxies.getApplicationScopedDelegate(this.context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean<?> arc_bean() {
        return bean;
    }

    @Override
    public void onStart(StartupEvent event) {
        // With a null bean there is nothing to resolve, so the superclass body runs instead; the
        // methods below repeat this check.
        if (bean != null) {
            delegate().onStart(event);
        } else {
            super.onStart(event);
        }
    }

    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public void registerProtoBufferType(String content) throws ProtobufValidationException {
        if (bean != null) {
            // A ProtobufValidationException from the delegate reaches the caller unchanged.
            delegate().registerProtoBufferType(content);
        } else {
            super.registerProtoBufferType(content);
        }
    }

}
