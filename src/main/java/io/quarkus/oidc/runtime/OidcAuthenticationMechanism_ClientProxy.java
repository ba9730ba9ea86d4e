/*
 * Forwards every OIDC authentication mechanism call to the contextual instance of its bean, so
 * whoever holds this object reaches whatever instance the bean's context supplies at the time of
 * the call. The constructor keeps the bean and the context that is active for the bean's scope.
 * arc$delegate uses both of them to look up the instance on each call. Each overridden mechanism
 * method first checks bean and calls the inherited code when bean is null.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.AuthenticationRequest;
import io.quarkus.vertx.http.runtime.security.ChallengeData;
import io.quarkus.vertx.http.runtime.security.HttpCredentialTransport;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

import java.util.Set;

public class OidcAuthenticationMechanism_ClientProxy extends OidcAuthenticationMechanism implements ClientProxy {

    private final OidcAuthenticationMechanism_Bean bean;
    private final InjectableContext ctx;

    public OidcAuthenticationMechanism_ClientProxy(OidcAuthenticationMechanism_Bean bean) {
        this.bean = bean;
        // The context is resolved once here and reused for every later lookup. A null bean would
        // throw NullPointerException at this point, so a constructed proxy always holds a bean.
        this.ctx = Arc.container().getActiveContext(bean.getScope());
    }

    private OidcAuthenticationMechanism arc$delegate() {
        // The result is not cached: each call asks the context again, so the proxy follows
        // whatever instance the context currently gives for this bean.
        return (OidcAuthenticationMechanism) ClientProxies.getApplicationScopedDelegate(ctx, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public HttpCredentialTransport getCredentialTransport() {
        // bean is null only while the superclass constructor is running, before this constructor
        // has assigned it. Any overridden method called during that time runs the inherited
        // implementation.
        if (bean != null) {
            return this.arc$delegate().getCredentialTransport();
        }
        return super.getCredentialTransport();
    }

    public String toString() {
        if (bean != null) {
            return this.arc$delegate().toString();
        }
        return super.toString();
    }

    public Uni<SecurityIdentity> authenticate(RoutingContext context, IdentityProviderManager manager) {
        if (bean != null) {
            return this.arc$delegate().authenticate(context, manager);
        }
        return super.authenticate(context, manager);
    }

    public Set<Class<? extends AuthenticationRequest>> getCredentialTypes() {
        if (bean != null) {
            return this.arc$delegate().getCredentialTypes();
        }
        return super.getCredentialTypes();
    }

    /**
     * Unlike the other methods this one returns nothing, so it uses if/else instead of an early
     * return. It still picks exactly one of the delegate or the superclass.
     */
    public void init() {
        if (bean != null) {
            this.arc$delegate().init();
        } else {
            super.init();
        }
    }

    public Uni<ChallengeData> getChallenge(RoutingContext context) {
        if (bean != null) {
            return this.arc$delegate().getChallenge(context);
        }
        return super.getChallenge(context);
    }

    public Uni<Boolean> sendChallenge(RoutingContext context) {
        if (bean != null) {
            return this.arc$delegate().sendChallenge(context);
        }
        return super.sendChallenge(context);
    }

}
