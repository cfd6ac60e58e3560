/*
 * Extends SecurityIdentityProxy so it can be handed out wherever a SecurityIdentityProxy is
 * expected. It forwards every overridden call to the instance the bean resolves at that moment.
 * The null check on bean in each method matters only while the superclass constructor runs, before
 * bean is assigned; at that point the inherited code answers instead.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.credential.Credential;
import io.smallrye.mutiny.Uni;

import java.security.Permission;
import java.security.Principal;
import java.util.Map;
import java.util.Set;

public class SecurityIdentityProxy_ClientProxy extends SecurityIdentityProxy implements ClientProxy {
    private final SecurityIdentityProxy_Bean bean;

    public SecurityIdentityProxy_ClientProxy(SecurityIdentityProxy_Bean bean) {
        this.bean = bean;
    }

    private SecurityIdentityProxy arc$delegate() {
        // Looked up per call, so two calls on this proxy may reach different instances if the
        // scope changes in between.
        return (SecurityIdentityProxy) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public Uni<Boolean> checkPermission(Permission permission) {
        // The asynchronous and blocking permission checks both forward unchanged, so their results
        // come only from the delegate.
        return bean != null ? arc$delegate().checkPermission(permission) : super.checkPermission(permission);
    }

    public Map<String, Object> getAttributes() {
        return bean != null ? arc$delegate().getAttributes() : super.getAttributes();
    }

    public <T> T getAttribute(String name) {
        // The caller infers the generic result type. A wrong type shows up as a ClassCastException
        // at the caller's assignment.
        return bean != null ? arc$delegate().getAttribute(name) : super.getAttribute(name);
    }

    public Principal getPrincipal() {
        return bean != null ? arc$delegate().getPrincipal() : super.getPrincipal();
    }

    public boolean isAnonymous() {
        return bean != null ? arc$delegate().isAnonymous() : super.isAnonymous();
    }

    public Set<String> getRoles() {
        return bean != null ? arc$delegate().getRoles() : super.getRoles();
    }

    public boolean hasRole(String role) {
        return bean != null ? arc$delegate().hasRole(role) : super.hasRole(role);
    }

    public <T extends Credential> T getCredential(Class<T> credentialType) {
        return bean != null ? arc$delegate().getCredential(credentialType) : super.getCredential(credentialType);
    }

    public Set<Credential> getCredentials() {
        return bean != null ? arc$delegate().getCredentials() : super.getCredentials();
    }

    public boolean checkPermissionBlocking(Permission permission) {
        return bean != null ? arc$delegate().checkPermissionBlocking(permission) : super.checkPermissionBlocking(permission);
    }

    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }
}
