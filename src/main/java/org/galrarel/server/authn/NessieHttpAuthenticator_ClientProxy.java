/*
 * Forwards each of the three authentication calls and toString to the instance that
 * ClientProxies.getDelegate resolves from the stored bean. It looks that instance up again on
 * every call and never keeps it in a field. When the bean field is null, the proxy runs the
 * inherited NessieHttpAuthenticator code on itself instead. Each Uni result is returned exactly as
 * the delegate built it.
 */
package org.galrarel.server.authn;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.vertx.http.runtime.security.ChallengeData;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

/**
 * Client proxy for NessieHttpAuthenticator: each call goes to the application-scoped instance.
 */
public class NessieHttpAuthenticator_ClientProxy extends NessieHttpAuthenticator implements ClientProxy {
    /**
     * Set once in the constructor; every method tests it to choose between the delegate and the
     * inherited code.
     */
    private final NessieHttpAuthenticator_Bean bean;

    public NessieHttpAuthenticator_ClientProxy(NessieHttpAuthenticator_Bean bean) {
        this.bean = bean;
    }

    private NessieHttpAuthenticator arc$delegate() {
        return (NessieHttpAuthenticator) ClientProxies.getDelegate(this.bean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public Uni<SecurityIdentity> attemptAuthentication(RoutingContext context) {
        return this.bean != null ? this.arc$delegate().attemptAuthentication(context) : super.attemptAuthentication(context);
    }

    public Uni<Boolean> sendChallenge(RoutingContext context) {
        return this.bean != null ? this.arc$delegate().sendChallenge(context) : super.sendChallenge(context);
    }

    public Uni<ChallengeData> getChallenge(RoutingContext context) {
        return this.bean != null ? this.arc$delegate().getChallenge(context) : super.getChallenge(context);
    }

    public String toString() {
        return this.bean != null ? this.arc$delegate().toString() : super.toString();
    }
}
