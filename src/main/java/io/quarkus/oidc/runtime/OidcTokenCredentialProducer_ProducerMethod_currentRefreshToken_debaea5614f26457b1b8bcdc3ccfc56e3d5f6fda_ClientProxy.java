/*
 * Stands in for the RefreshToken produced by currentRefreshToken, forwarding getToken, getType and
 * toString to the instance its bean's context holds at call time. When bean is null the inherited
 * methods answer from the proxy itself.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.oidc.RefreshToken;

public class OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_ClientProxy extends RefreshToken implements ClientProxy {
    private final OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean bean;

    public OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_ClientProxy(OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looked up on each call and cast; no instance is kept.
     */
    private RefreshToken arc$delegate() {
        return (RefreshToken) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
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
