/*
 * Subclasses DefaultTenantConfigResolver and forwards each overridden method to the instance
 * ClientProxies.getDelegate finds for the held bean, looking it up again on every call. Because it
 * sits in the resolver's package, it also overrides package-private methods such as resolveConfig
 * and resolveContext, so callers in this package reach the real instance too. With a null bean,
 * every method falls back to the inherited code on the proxy itself.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.oidc.OidcTenantConfig;
import io.quarkus.oidc.SecurityEvent;
import io.quarkus.oidc.TokenIntrospectionCache;
import io.quarkus.oidc.TokenStateManager;
import io.quarkus.oidc.UserInfoCache;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

import javax.enterprise.event.Event;

public class DefaultTenantConfigResolver_ClientProxy extends DefaultTenantConfigResolver implements ClientProxy {
    private final DefaultTenantConfigResolver_Bean bean;

    public DefaultTenantConfigResolver_ClientProxy(DefaultTenantConfigResolver_Bean bean) {
        this.bean = bean;
    }

    /**
     * No caching: each proxied call resolves the delegate afresh from the bean's context.
     */
    private DefaultTenantConfigResolver arc$delegate() {
        return (DefaultTenantConfigResolver) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public void verifyResolvers() {
        if (bean != null) {
            arc$delegate().verifyResolvers();
        } else {
            super.verifyResolvers();
        }
    }

    /**
     * The delegate's Uni is returned as is; the proxy adds no work to the reactive pipeline.
     */
    Uni<OidcTenantConfig> resolveConfig(RoutingContext context) {
        return bean != null ? arc$delegate().resolveConfig(context) : super.resolveConfig(context);
    }

    Uni<TenantConfigContext> resolveContext(RoutingContext context) {
        return bean != null ? arc$delegate().resolveContext(context) : super.resolveContext(context);
    }

    boolean isSecurityEventObserved() {
        return bean != null ? arc$delegate().isSecurityEventObserved() : super.isSecurityEventObserved();
    }

    /**
     * Setters also go to the delegate, so state written through the proxy lives on the contextual
     * instance, not in the proxy's own inherited fields.
     */
    void setSecurityEventObserved(boolean securityEventObserved) {
        if (bean != null) {
            arc$delegate().setSecurityEventObserved(securityEventObserved);
        } else {
            super.setSecurityEventObserved(securityEventObserved);
        }
    }

    Event<SecurityEvent> getSecurityEvent() {
        return bean != null ? arc$delegate().getSecurityEvent() : super.getSecurityEvent();
    }

    TokenStateManager getTokenStateManager() {
        return bean != null ? arc$delegate().getTokenStateManager() : super.getTokenStateManager();
    }

    TokenIntrospectionCache getTokenIntrospectionCache() {
        return bean != null ? arc$delegate().getTokenIntrospectionCache() : super.getTokenIntrospectionCache();
    }

    UserInfoCache getUserInfoCache() {
        return bean != null ? arc$delegate().getUserInfoCache() : super.getUserInfoCache();
    }

    boolean isEnableHttpForwardedPrefix() {
        return bean != null ? arc$delegate().isEnableHttpForwardedPrefix() : super.isEnableHttpForwardedPrefix();
    }

    /**
     * With a bean present, toString describes the contextual instance, not the proxy object.
     */
    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }
}
