/*
 * Lets code hold one SecurityIdentityAssociation reference while each call reaches the association
 * of the current request, looked up through the bean on every call. The proxy extends the class,
 * so every overridden method checks bean first. During the superclass constructor bean is not yet
 * assigned, and calls made then run the inherited code.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.SecurityIdentity;
import io.smallrye.mutiny.Uni;

import java.security.Principal;

public class SecurityIdentityAssociation_ClientProxy extends SecurityIdentityAssociation implements ClientProxy {
    private final SecurityIdentityAssociation_Bean bean;

    public SecurityIdentityAssociation_ClientProxy(SecurityIdentityAssociation_Bean bean) {
        this.bean = bean;
    }

    private SecurityIdentityAssociation arc$delegate() {
        return (SecurityIdentityAssociation) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Package-private like the inherited method, so only code in this package reaches it through
     * the proxy.
     */
    Principal principal() {
        return bean != null ? arc$delegate().principal() : super.principal();
    }

    /**
     * Both setIdentity overloads store into the request's own association, not into this proxy.
     */
    public void setIdentity(Uni<SecurityIdentity> identity) {
        if (bean != null) {
            arc$delegate().setIdentity(identity);
        } else {
            super.setIdentity(identity);
        }
    }

    public void setIdentity(SecurityIdentity identity) {
        if (bean != null) {
            arc$delegate().setIdentity(identity);
        } else {
            super.setIdentity(identity);
        }
    }

    public Uni<SecurityIdentity> getDeferredIdentity() {
        return bean != null ? arc$delegate().getDeferredIdentity() : super.getDeferredIdentity();
    }

    public SecurityIdentity getIdentity() {
        return bean != null ? arc$delegate().getIdentity() : super.getIdentity();
    }

    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }
}
