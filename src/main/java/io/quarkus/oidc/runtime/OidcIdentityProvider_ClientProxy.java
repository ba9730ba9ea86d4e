/*
 * Passes OIDC identity provider calls through to the contextual instance of its bean. The proxy
 * keeps the bean and the context that was active for the bean's scope when the proxy was built,
 * and it looks up the instance again on every call. Each overridden method falls back to the
 * superclass while bean is still null, which happens only while the superclass constructor is
 * running.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.AuthenticationRequestContext;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.AuthenticationRequest;
import io.quarkus.security.identity.request.TokenAuthenticationRequest;
import io.smallrye.mutiny.Uni;

public class OidcIdentityProvider_ClientProxy extends OidcIdentityProvider implements ClientProxy {

    private final OidcIdentityProvider_Bean bean;
    private final InjectableContext ctx;

    public OidcIdentityProvider_ClientProxy(OidcIdentityProvider_Bean bean) {
        this.bean = bean;
        this.ctx = Arc.container().getActiveContext(bean.getScope());
    }

    private OidcIdentityProvider arc$delegate() {
        // Returns whatever instance the captured context holds for the bean right now. This proxy
        // keeps no instance of its own.
        return (OidcIdentityProvider) ClientProxies.getApplicationScopedDelegate(ctx, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        if (bean != null) {
            return this.arc$delegate().toString();
        }
        return super.toString();
    }

    public Class<TokenAuthenticationRequest> getRequestType() {
        if (bean != null) {
            return this.arc$delegate().getRequestType();
        }
        return super.getRequestType();
    }

    public Uni<SecurityIdentity> authenticate(TokenAuthenticationRequest request,
            AuthenticationRequestContext context) {
        // The request and the context are handed on unchanged. The caller gets back whatever Uni
        // the delegate returns, with no added work.
        if (bean != null) {
            return this.arc$delegate().authenticate(request, context);
        }
        return super.authenticate(request, context);
    }

}
