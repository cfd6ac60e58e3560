/*
 * Implements IdentityProviderManager by forwarding each call to the instance the producer bean's
 * scope currently holds. The proxy keeps only the bean. It implements the interface rather than
 * extending a class, so no superclass constructor runs before bean is set and no null-bean
 * fallback is needed.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.AuthenticationRequest;
import io.smallrye.mutiny.Uni;

public class IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_ClientProxy implements IdentityProviderManager, ClientProxy {
    private final IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean bean;

    public IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_ClientProxy(IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean bean) {
        this.bean = bean;
    }

    private IdentityProviderManager arc$delegate() {
        // Resolved again on every call, so the proxy never caches an instance and always reaches
        // the one in the active scope.
        return (IdentityProviderManager) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public Uni<SecurityIdentity> authenticate(AuthenticationRequest authenticationRequest) {
        // The returned Uni is the delegate's own; nothing is wrapped or subscribed here.
        return arc$delegate().authenticate(authenticationRequest);
    }

    public SecurityIdentity authenticateBlocking(AuthenticationRequest authenticationRequest) {
        return arc$delegate().authenticateBlocking(authenticationRequest);
    }

    public String toString() {
        return arc$delegate().toString();
    }
}
