/*
 * Decides for each request whether to authenticate at all, using a flag read once at construction.
 * When authentication is disabled, it bypasses the mechanisms and asks the identity provider
 * manager for the anonymous identity. When enabled, it runs the inherited mechanisms and turns an
 * empty result into AuthenticationFailedException. @Alternative with @Priority(1) makes CDI choose
 * this bean over the default HttpAuthenticator.
 */
package org.galrarel.server.authn;

import io.quarkus.security.AuthenticationFailedException;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.AnonymousAuthenticationRequest;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

import javax.annotation.Priority;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Alternative;
import javax.enterprise.inject.Instance;
import javax.inject.Inject;

import org.galrarel.server.config.QuarkusNessieAuthenticationConfig;

/**
 * Replaces the framework's HttpAuthenticator: with authentication disabled every request runs as
 * the anonymous identity; enabled, a request without valid credentials fails authentication, which
 * the framework answers with the mechanism's challenge (401).
 */
@Alternative
@Priority(1)
@ApplicationScoped
public class NessieHttpAuthenticator extends HttpAuthenticator {

  /**
   * Field-injected after construction, so it is not yet set inside either constructor. It is only
   * used on the anonymous path.
   */
  @Inject IdentityProviderManager identityProvider;

  private final boolean authEnabled;

  /** For the client proxy. */
  NessieHttpAuthenticator() {
    // authEnabled is final and must be assigned here. Calls through the client proxy reach the
    // instance built by the injected constructor.
    authEnabled = false;
  }

  @Inject
  public NessieHttpAuthenticator(
      QuarkusNessieAuthenticationConfig config,
      Instance<HttpAuthenticationMechanism> mechanisms,
      Instance<IdentityProvider<?>> providers) {
    super(mechanisms, providers);
    // Read once, so a changed setting only affects a newly created bean instance.
    authEnabled = config.enabled();
  }

  @Override
  public Uni<SecurityIdentity> attemptAuthentication(RoutingContext context) {
    // Skips every mechanism and ignores any credentials the request carries.
    if (!authEnabled) {
      return identityProvider.authenticate(AnonymousAuthenticationRequest.INSTANCE);
    }
    // The inherited attempt yields null when no mechanism produced an identity. failWith turns
    // that null into a failed authentication rather than letting the request through.
    return super.attemptAuthentication(context)
        .onItem()
        .ifNull()
        .failWith(() -> new AuthenticationFailedException("Missing or unrecognized credentials"));
  }
}
