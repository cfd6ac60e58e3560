/*
 * Lets OidcAuthenticationMechanism be injected as one object while each call is forwarded to the
 * instance its bean currently holds, resolved through ClientProxies.getDelegate. Every override,
 * including init, authenticate, the challenge methods and getPriority, uses the same test. With a
 * bean it calls the delegate; without one, which is possible only during the superclass
 * constructor or if null was passed, it runs the inherited code on the proxy.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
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

    public OidcAuthenticationMechanism_ClientProxy(OidcAuthenticationMechanism_Bean bean) {
        this.bean = bean;
    }

    private OidcAuthenticationMechanism arc$delegate() {
        // Looked up on every call; nothing is cached in the proxy.
        return (OidcAuthenticationMechanism) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * init goes to the delegate, so initialization state lives on the real instance, not on the
     * proxy.
     */
    public void init() {
        if (bean != null) {
            arc$delegate().init();
        } else {
            super.init();
        }
    }

    public Uni<SecurityIdentity> authenticate(RoutingContext context, IdentityProviderManager identityProviderManager) {
        return bean != null ? arc$delegate().authenticate(context, identityProviderManager) : super.authenticate(context, identityProviderManager);
    }

    public Uni<ChallengeData> getChallenge(RoutingContext context) {
        return bean != null ? arc$delegate().getChallenge(context) : super.getChallenge(context);
    }

    public Set<Class<? extends AuthenticationRequest>> getCredentialTypes() {
        return bean != null ? arc$delegate().getCredentialTypes() : super.getCredentialTypes();
    }

    public HttpCredentialTransport getCredentialTransport() {
        return bean != null ? arc$delegate().getCredentialTransport() : super.getCredentialTransport();
    }

    /**
     * Priority comes from the delegate, so any ordering by priority sees the real instance's
     * value.
     */
    public int getPriority() {
        return bean != null ? arc$delegate().getPriority() : super.getPriority();
    }

    public Uni<Boolean> sendChallenge(RoutingContext context) {
        return bean != null ? arc$delegate().sendChallenge(context) : super.sendChallenge(context);
    }

    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }
}
