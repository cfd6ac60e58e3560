/*
 * Stands in for DefaultTokenStateManager so callers can hold one object while the real instance is
 * fetched from its bean, via ClientProxies.getDelegate, on every call. Each override checks bean:
 * when it is set, the call goes to that instance; when it is null, the superclass method runs on
 * the proxy itself. bean can only be null while the superclass constructor runs, before the field
 * is assigned, or if null was passed in. The proxy keeps no instance of its own.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.oidc.AuthorizationCodeTokens;
import io.quarkus.oidc.OidcRequestContext;
import io.quarkus.oidc.OidcTenantConfig;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

public class DefaultTokenStateManager_ClientProxy extends DefaultTokenStateManager implements ClientProxy {
    /**
     * Source of the delegate; final and set once, so a proxy always points at the same bean.
     */
    private final DefaultTokenStateManager_Bean bean;

    public DefaultTokenStateManager_ClientProxy(DefaultTokenStateManager_Bean bean) {
        this.bean = bean;
    }

    private DefaultTokenStateManager arc$delegate() {
        // Resolved anew on each call rather than cached, so the proxy follows whatever instance
        // the bean's context currently holds.
        return (DefaultTokenStateManager) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * The Uni-returning overloads take an OidcRequestContext and return the delegate's Uni as is;
     * the proxy adds no subscription or error handling.
     */
    public Uni<Void> deleteTokens(RoutingContext routingContext, OidcTenantConfig oidcConfig, String tokenState, OidcRequestContext<Void> requestContext) {
        return bean != null ? arc$delegate().deleteTokens(routingContext, oidcConfig, tokenState, requestContext) : super.deleteTokens(routingContext, oidcConfig, tokenState, requestContext);
    }

    public Uni<String> createTokenState(RoutingContext routingContext, OidcTenantConfig oidcConfig, AuthorizationCodeTokens tokens, OidcRequestContext<String> requestContext) {
        return bean != null ? arc$delegate().createTokenState(routingContext, oidcConfig, tokens, requestContext) : super.createTokenState(routingContext, oidcConfig, tokens, requestContext);
    }

    public Uni<AuthorizationCodeTokens> getTokens(RoutingContext routingContext, OidcTenantConfig oidcConfig, String tokenState, OidcRequestContext<AuthorizationCodeTokens> requestContext) {
        return bean != null ? arc$delegate().getTokens(routingContext, oidcConfig, tokenState, requestContext) : super.getTokens(routingContext, oidcConfig, tokenState, requestContext);
    }

    /**
     * This void overload keeps the same null test as the others, written as if/else because there
     * is no value to return.
     */
    public void deleteTokens(RoutingContext routingContext, OidcTenantConfig oidcConfig, String tokenState) {
        if (bean != null) {
            arc$delegate().deleteTokens(routingContext, oidcConfig, tokenState);
        } else {
            super.deleteTokens(routingContext, oidcConfig, tokenState);
        }
    }

    public String createTokenState(RoutingContext routingContext, OidcTenantConfig oidcConfig, AuthorizationCodeTokens tokens) {
        return bean != null ? arc$delegate().createTokenState(routingContext, oidcConfig, tokens) : super.createTokenState(routingContext, oidcConfig, tokens);
    }

    public AuthorizationCodeTokens getTokens(RoutingContext routingContext, OidcTenantConfig oidcConfig, String tokenState) {
        return bean != null ? arc$delegate().getTokens(routingContext, oidcConfig, tokenState) : super.getTokens(routingContext, oidcConfig, tokenState);
    }

    /**
     * toString describes the delegate, so logging the proxy shows the real instance.
     */
    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }
}
