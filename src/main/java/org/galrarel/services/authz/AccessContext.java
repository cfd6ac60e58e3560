package org.galrarel.services.authz;

import java.security.Principal;

/** Who performs an operation checked by {@link AccessChecker}. */
public interface AccessContext {

  /** The authenticated principal, or {@code null} when the request is anonymous. */
  Principal getUser();

  static AccessContext of(Principal user) {
    // The lambda returns the captured user, so null gives an anonymous context.
    return () -> user;
  }
}
