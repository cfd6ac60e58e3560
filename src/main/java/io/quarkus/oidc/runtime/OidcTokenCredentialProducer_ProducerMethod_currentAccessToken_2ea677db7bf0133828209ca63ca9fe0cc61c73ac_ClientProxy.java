/*
 * Stands in for the AccessTokenCredential produced by currentAccessToken. Every read of the token,
 * its type, opacity, refresh token and routing context reaches the credential the bean's context
 * holds at call time. Each override tests bean and calls ClientProxies.getDelegate, falling back
 * to the inherited getter only when bean is null.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.oidc.AccessTokenCredential;
import io.quarkus.oidc.RefreshToken;
import io.vertx.ext.web.RoutingContext;

public class OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_ClientProxy extends AccessTokenCredential implements ClientProxy {
    private final OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean bean;

    public OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_ClientProxy(OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean bean) {
        // The superclass is built with its no-argument constructor; its state is reached only when
        // bean is null.
        this.bean = bean;
    }

    private AccessTokenCredential arc$delegate() {
        return (AccessTokenCredential) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public boolean isOpaque() {
        return bean != null ? arc$delegate().isOpaque() : super.isOpaque();
    }

    /**
     * The refresh token comes from the delegate credential, not from the proxy.
     */
    public RefreshToken getRefreshToken() {
        return bean != null ? arc$delegate().getRefreshToken() : super.getRefreshToken();
    }

    public RoutingContext getRoutingContext() {
        return bean != null ? arc$delegate().getRoutingContext() : super.getRoutingContext();
    }

    public String getType() {
        return bean != null ? arc$delegate().getType() : super.getType();
    }

    public String getToken() {
        return bean != null ? arc$delegate().getToken() : super.getToken();
    }

    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }
}
