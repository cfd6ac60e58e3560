/*
 * Presents the ID token produced by currentIdToken as a JsonWebToken whose every call is forwarded
 * to the instance the bean's context holds at call time. Since the proxy only implements the
 * interface and has no superclass code, no method checks bean for null. Each getter and claim
 * lookup calls ClientProxies.getDelegate and invokes the same method on the result.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Optional;
import java.util.Set;

import javax.security.auth.Subject;

import org.eclipse.microprofile.jwt.Claims;
import org.eclipse.microprofile.jwt.JsonWebToken;

public class OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_ClientProxy implements JsonWebToken, ClientProxy {
    private final OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean bean;

    public OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_ClientProxy(OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean bean) {
        this.bean = bean;
    }

    private JsonWebToken arc$delegate() {
        // Not cached: each method call does its own lookup and cast.
        return (JsonWebToken) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * getName comes from the delegate, so it reports whatever name the underlying ID token yields.
     */
    public String getName() {
        return arc$delegate().getName();
    }

    public String getRawToken() {
        return arc$delegate().getRawToken();
    }

    public String getIssuer() {
        return arc$delegate().getIssuer();
    }

    public Set<String> getAudience() {
        return arc$delegate().getAudience();
    }

    public String getSubject() {
        return arc$delegate().getSubject();
    }

    public String getTokenID() {
        return arc$delegate().getTokenID();
    }

    public long getExpirationTime() {
        return arc$delegate().getExpirationTime();
    }

    public long getIssuedAtTime() {
        return arc$delegate().getIssuedAtTime();
    }

    public Set<String> getGroups() {
        return arc$delegate().getGroups();
    }

    public Set<String> getClaimNames() {
        return arc$delegate().getClaimNames();
    }

    public boolean containsClaim(String claimName) {
        return arc$delegate().containsClaim(claimName);
    }

    /**
     * The claim accessors keep the caller's type parameter; the unchecked conversion to T surfaces
     * at the call site.
     */
    public <T> T getClaim(Claims claim) {
        return arc$delegate().getClaim(claim);
    }

    public <T> T getClaim(String string) {
        return arc$delegate().getClaim(string);
    }

    public <T> Optional<T> claim(String claimName) {
        return arc$delegate().claim(claimName);
    }

    public <T> Optional<T> claim(Claims claim) {
        return arc$delegate().claim(claim);
    }

    public boolean implies(Subject subject) {
        return arc$delegate().implies(subject);
    }

    /**
     * Even toString is delegated, so printing the proxy shows the token object, not the proxy.
     */
    public String toString() {
        return arc$delegate().toString();
    }
}
