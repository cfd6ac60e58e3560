/*
 * Forwards OidcTokenCredentialProducer's package-private producer methods, which yield the ID
 * token, access token, refresh token, user info and token introspection, to the producer instance
 * held by its bean. Each call resolves that instance through ClientProxies.getDelegate; when bean
 * is null the inherited method runs on the proxy.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.oidc.AccessTokenCredential;
import io.quarkus.oidc.IdTokenCredential;
import io.quarkus.oidc.RefreshToken;
import io.quarkus.oidc.TokenIntrospection;
import io.quarkus.oidc.UserInfo;

public class OidcTokenCredentialProducer_ClientProxy extends OidcTokenCredentialProducer implements ClientProxy {
    private final OidcTokenCredentialProducer_Bean bean;

    public OidcTokenCredentialProducer_ClientProxy(OidcTokenCredentialProducer_Bean bean) {
        this.bean = bean;
    }

    private OidcTokenCredentialProducer arc$delegate() {
        // Resolved for every call; the proxy stores only the bean.
        return (OidcTokenCredentialProducer) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Package-private, like the other producer methods, which is why the proxy sits in the same
     * package.
     */
    IdTokenCredential currentIdToken() {
        return bean != null ? arc$delegate().currentIdToken() : super.currentIdToken();
    }

    AccessTokenCredential currentAccessToken() {
        return bean != null ? arc$delegate().currentAccessToken() : super.currentAccessToken();
    }

    RefreshToken currentRefreshToken() {
        return bean != null ? arc$delegate().currentRefreshToken() : super.currentRefreshToken();
    }

    UserInfo currentUserInfo() {
        return bean != null ? arc$delegate().currentUserInfo() : super.currentUserInfo();
    }

    TokenIntrospection currentTokenIntrospection() {
        return bean != null ? arc$delegate().currentTokenIntrospection() : super.currentTokenIntrospection();
    }

    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }
}
