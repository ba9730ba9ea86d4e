/*
 * Forwards each call to the contextual OidcJsonWebTokenProducer for the held bean, fetched through
 * ClientProxies on every invocation. The proxy itself keeps no instance.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import org.eclipse.microprofile.jwt.JsonWebToken;

public class OidcJsonWebTokenProducer_ClientProxy extends OidcJsonWebTokenProducer implements ClientProxy {

    private final OidcJsonWebTokenProducer_Bean bean;

    public OidcJsonWebTokenProducer_ClientProxy(OidcJsonWebTokenProducer_Bean bean) {
        this.bean = bean;
    }

    /**
     * Not cached, so each call sees whatever instance the bean's context currently holds.
     */
    private OidcJsonWebTokenProducer arc$delegate() {
        return (OidcJsonWebTokenProducer) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public JsonWebToken currentAccessToken() {
        // bean is null if the constructor received null, or while the superclass constructor is
        // still running. In that case the inherited method runs instead of a lookup.
        if (bean != null) {
            return this.arc$delegate().currentAccessToken();
        }
        return super.currentAccessToken();
    }

    /**
     * Forwarded as well, so printing the proxy shows the delegate's text.
     */
    public String toString() {
        if (bean != null) {
            return this.arc$delegate().toString();
        }
        return super.toString();
    }

    public JsonWebToken currentIdToken() {
        if (bean != null) {
            return this.arc$delegate().currentIdToken();
        }
        return super.currentIdToken();
    }

}
