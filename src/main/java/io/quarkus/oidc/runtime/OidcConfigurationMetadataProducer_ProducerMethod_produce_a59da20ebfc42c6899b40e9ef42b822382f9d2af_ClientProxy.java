/*
 * Stands in for the OidcConfigurationMetadata produced by the producer method bean, forwarding
 * every getter to the instance that bean's context holds at call time. The URIs, issuer, scopes
 * and raw properties are thus read from the current delegate, and the proxy's own inherited state
 * is used only when bean is null. Callers can keep the proxy across calls and still see whatever
 * metadata instance the context resolves.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.oidc.OidcConfigurationMetadata;

import java.util.List;
import java.util.Set;

public class OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_ClientProxy extends OidcConfigurationMetadata implements ClientProxy {
    private final OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_Bean bean;

    public OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_ClientProxy(OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_Bean bean) {
        // A superclass constructor must be called, so it gets nulls for all seven arguments; the
        // inherited state matters only on the fallback path where bean is null.
        super(null, null, null, null, null, null, null);
        this.bean = bean;
    }

    private OidcConfigurationMetadata arc$delegate() {
        // Resolved per call and cast to the metadata type.
        return (OidcConfigurationMetadata) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Property lookups by name go to the delegate, so get, contains, getStringList and
     * getPropertyNames all answer from the instance resolved for that call.
     */
    public String get(String propertyName) {
        return bean != null ? arc$delegate().get(propertyName) : super.get(propertyName);
    }

    public boolean contains(String propertyName) {
        return bean != null ? arc$delegate().contains(propertyName) : super.contains(propertyName);
    }

    public String getTokenUri() {
        return bean != null ? arc$delegate().getTokenUri() : super.getTokenUri();
    }

    public String getIntrospectionUri() {
        return bean != null ? arc$delegate().getIntrospectionUri() : super.getIntrospectionUri();
    }

    public String getAuthorizationUri() {
        return bean != null ? arc$delegate().getAuthorizationUri() : super.getAuthorizationUri();
    }

    public String getJsonWebKeySetUri() {
        return bean != null ? arc$delegate().getJsonWebKeySetUri() : super.getJsonWebKeySetUri();
    }

    public String getUserInfoUri() {
        return bean != null ? arc$delegate().getUserInfoUri() : super.getUserInfoUri();
    }

    public String getEndSessionUri() {
        return bean != null ? arc$delegate().getEndSessionUri() : super.getEndSessionUri();
    }

    /**
     * Returns the delegate's list as is; the proxy does not copy or wrap it.
     */
    public List<String> getSupportedScopes() {
        return bean != null ? arc$delegate().getSupportedScopes() : super.getSupportedScopes();
    }

    public String getIssuer() {
        return bean != null ? arc$delegate().getIssuer() : super.getIssuer();
    }

    public List<String> getStringList(String propertyName) {
        return bean != null ? arc$delegate().getStringList(propertyName) : super.getStringList(propertyName);
    }

    public Set<String> getPropertyNames() {
        return bean != null ? arc$delegate().getPropertyNames() : super.getPropertyNames();
    }

    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }
}
