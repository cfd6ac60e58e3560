/*
 * Proxy subclass of HttpAuthenticator that forwards authentication, challenge and identity-manager
 * calls to the instance ClientProxies resolves for the held bean on each call.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

public class HttpAuthenticator_ClientProxy extends HttpAuthenticator implements ClientProxy {
    private final HttpAuthenticator_Bean bean;

    public HttpAuthenticator_ClientProxy(HttpAuthenticator_Bean bean) {
        this.bean = bean;
    }

    private HttpAuthenticator arc$delegate() {
        return (HttpAuthenticator) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        // bean is still null while the HttpAuthenticator constructor runs, so calls made then fall
        // back to the inherited method on the proxy itself.
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    public Uni<SecurityIdentity> attemptAuthentication(RoutingContext routingContext) {
        // The delegate's Uni is returned as is; the proxy adds no subscription, caching or error
        // handling.
        return bean != null ? arc$delegate().attemptAuthentication(routingContext) : super.attemptAuthentication(routingContext);
    }

    public Uni<ChallengeData> getChallenge(RoutingContext routingContext) {
        return bean != null ? arc$delegate().getChallenge(routingContext) : super.getChallenge(routingContext);
    }

    public IdentityProviderManager getIdentityProviderManager() {
        return bean != null ? arc$delegate().getIdentityProviderManager() : super.getIdentityProviderManager();
    }

    public Uni<Boolean> sendChallenge(RoutingContext routingContext) {
        // sendChallenge and getChallenge each re-resolve the delegate, which for this
        // application-scoped bean is the same instance on every call.
        return bean != null ? arc$delegate().sendChallenge(routingContext) : super.sendChallenge(routingContext);
    }
}
