/*
 * Stands in for the IdTokenCredential produced by currentIdToken: getToken, getType and
 * getRoutingContext are read from the credential the bean's context holds, found through
 * ClientProxies.getDelegate on each call. With bean null, possible only before the field is
 * assigned or if null was passed, the inherited getters run on the proxy instead.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.oidc.IdTokenCredential;
import io.vertx.ext.web.RoutingContext;

public class OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_ClientProxy extends IdTokenCredential implements ClientProxy {
    private final OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean bean;

    public OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_ClientProxy(OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean bean) {
        this.bean = bean;
    }

    private IdTokenCredential arc$delegate() {
        return (IdTokenCredential) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Returns the delegate's routing context, tied to the instance resolved for this call.
     */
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
