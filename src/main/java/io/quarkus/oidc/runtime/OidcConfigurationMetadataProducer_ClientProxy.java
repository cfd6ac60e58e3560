/*
 * Forwards calls on OidcConfigurationMetadataProducer to the instance held by its bean, found
 * through ClientProxies.getDelegate on each call, and falls back to the inherited method when bean
 * is null.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.oidc.OidcConfigurationMetadata;

public class OidcConfigurationMetadataProducer_ClientProxy extends OidcConfigurationMetadataProducer implements ClientProxy {
    private final OidcConfigurationMetadataProducer_Bean bean;

    public OidcConfigurationMetadataProducer_ClientProxy(OidcConfigurationMetadataProducer_Bean bean) {
        this.bean = bean;
    }

    private OidcConfigurationMetadataProducer arc$delegate() {
        return (OidcConfigurationMetadataProducer) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * produce is package-private, so it can be overridden here only because the proxy shares the
     * producer's package.
     */
    OidcConfigurationMetadata produce() {
        return bean != null ? arc$delegate().produce() : super.produce();
    }

    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }
}
