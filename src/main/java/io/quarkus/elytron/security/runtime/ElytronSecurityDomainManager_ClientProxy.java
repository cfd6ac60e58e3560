/*
 * Forwards each ElytronSecurityDomainManager call to the contextual instance that
 * ClientProxies.getDelegate resolves for the held bean, and looks that instance up again on every
 * call.
 */
package io.quarkus.elytron.security.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import org.wildfly.security.auth.server.SecurityDomain;

public class ElytronSecurityDomainManager_ClientProxy extends ElytronSecurityDomainManager implements ClientProxy {
    private final ElytronSecurityDomainManager_Bean bean;

    public ElytronSecurityDomainManager_ClientProxy(ElytronSecurityDomainManager_Bean bean) {
        this.bean = bean;
    }

    private ElytronSecurityDomainManager arc$delegate() {
        return (ElytronSecurityDomainManager) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    /**
     * While bean is still null, as during the superclass constructor, calls run the superclass
     * code instead of delegating.
     */
    public SecurityDomain getDomain() {
        return bean != null ? arc$delegate().getDomain() : super.getDomain();
    }

    /**
     * Both the getter and the setter go to the resolved instance, so a domain set through the
     * proxy is seen by later getDomain calls as long as the context keeps that same instance.
     */
    public ElytronSecurityDomainManager setDomain(SecurityDomain securityDomain) {
        return bean != null ? arc$delegate().setDomain(securityDomain) : super.setDomain(securityDomain);
    }
}
