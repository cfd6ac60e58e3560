/*
 * Stands in for the DefaultRoleDecoder bean: each call looks up the current contextual instance
 * through ClientProxies.getDelegate and forwards to it, so a caller can hold this reference while
 * the container decides which instance serves each call.
 */
package io.quarkus.elytron.security.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import org.wildfly.security.authz.AuthorizationIdentity;
import org.wildfly.security.authz.Roles;

public class DefaultRoleDecoder_ClientProxy extends DefaultRoleDecoder implements ClientProxy {
    private final DefaultRoleDecoder_Bean bean;

    public DefaultRoleDecoder_ClientProxy(DefaultRoleDecoder_Bean bean) {
        this.bean = bean;
    }

    private DefaultRoleDecoder arc$delegate() {
        return (DefaultRoleDecoder) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * bean is null only before the constructor assigns it, for example while the superclass
     * constructor calls an overridden method; such calls fall back to the superclass code.
     */
    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    public Roles decodeRoles(AuthorizationIdentity authorizationIdentity) {
        return bean != null ? arc$delegate().decodeRoles(authorizationIdentity) : super.decodeRoles(authorizationIdentity);
    }
}
