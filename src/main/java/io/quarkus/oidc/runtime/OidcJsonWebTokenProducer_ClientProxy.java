/*
 * Forwards the package-private producer methods currentAccessToken and currentIdToken to the
 * OidcJsonWebTokenProducer instance its bean holds, falling back to inherited code when bean is
 * null.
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

    private OidcJsonWebTokenProducer arc$delegate() {
        return (OidcJsonWebTokenProducer) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Overridable only because the proxy is in the same package as the producer.
     */
    JsonWebToken currentAccessToken() {
        return bean != null ? arc$delegate().currentAccessToken() : super.currentAccessToken();
    }

    JsonWebToken currentIdToken() {
        return bean != null ? arc$delegate().currentIdToken() : super.currentIdToken();
    }

    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }
}
