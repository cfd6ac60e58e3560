/*
 * Forwards OidcIdentityProvider calls to the instance held by its bean, looked up via
 * ClientProxies.getDelegate on every call. With bean null, which can only happen before the field
 * is set or if null was passed, getRequestType and authenticate run the inherited code on the
 * proxy.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.AuthenticationRequestContext;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.TokenAuthenticationRequest;
import io.smallrye.mutiny.Uni;

public class OidcIdentityProvider_ClientProxy extends OidcIdentityProvider implements ClientProxy {
    private final OidcIdentityProvider_Bean bean;

    public OidcIdentityProvider_ClientProxy(OidcIdentityProvider_Bean bean) {
        this.bean = bean;
    }

    private OidcIdentityProvider arc$delegate() {
        return (OidcIdentityProvider) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public Class<TokenAuthenticationRequest> getRequestType() {
        return bean != null ? arc$delegate().getRequestType() : super.getRequestType();
    }

    /**
     * Returns the delegate's Uni directly; the proxy adds no scheduling or error handling.
     */
    public Uni<SecurityIdentity> authenticate(TokenAuthenticationRequest request, AuthenticationRequestContext context) {
        return bean != null ? arc$delegate().authenticate(request, context) : super.authenticate(request, context);
    }

    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }
}
