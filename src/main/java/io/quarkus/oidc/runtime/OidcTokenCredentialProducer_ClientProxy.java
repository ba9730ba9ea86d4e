/*
 * Forwards requests for the current refresh token, access token, ID token and user info to the
 * contextual instance of the producer bean. Unlike the other proxies it keeps no context: each
 * call resolves the instance through the bean alone. The fallback to the superclass when bean is
 * null covers calls made before the constructor has assigned bean.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.oidc.AccessTokenCredential;
import io.quarkus.oidc.IdTokenCredential;
import io.quarkus.oidc.RefreshToken;
import io.quarkus.oidc.UserInfo;

public class OidcTokenCredentialProducer_ClientProxy extends OidcTokenCredentialProducer implements ClientProxy {

    private final OidcTokenCredentialProducer_Bean bean;

    public OidcTokenCredentialProducer_ClientProxy(OidcTokenCredentialProducer_Bean bean) {
        this.bean = bean;
    }

    private OidcTokenCredentialProducer arc$delegate() {
        // The delegate is looked up again on every call, using only the bean and no stored
        // context.
        return (OidcTokenCredentialProducer) ClientProxies.getDelegate(bean);
    }

    /**
     * Hands out the underlying producer instance rather than this proxy. Code that needs the real
     * object, such as the token producer beans, can then call its methods directly.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public RefreshToken currentRefreshToken() {
        if (bean != null) {
            return this.arc$delegate().currentRefreshToken();
        }
        return super.currentRefreshToken();
    }

    public AccessTokenCredential currentAccessToken() {
        if (bean != null) {
            return this.arc$delegate().currentAccessToken();
        }
        return super.currentAccessToken();
    }

    public String toString() {
        if (bean != null) {
            return this.arc$delegate().toString();
        }
        return super.toString();
    }

    public UserInfo currentUserInfo() {
        if (bean != null) {
            return this.arc$delegate().currentUserInfo();
        }
        return super.currentUserInfo();
    }

    public IdTokenCredential currentIdToken() {
        if (bean != null) {
            return this.arc$delegate().currentIdToken();
        }
        return super.currentIdToken();
    }

}
