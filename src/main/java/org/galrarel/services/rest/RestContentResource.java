/*
 * Serves the content API over HTTP without doing any work of its own: each call builds a new
 * authorizing content implementation and hands the arguments to it unchanged. That implementation
 * gets the injected configuration, version store and access checker, plus the principal of the
 * current request. Because the class is request scoped, the injected security context belongs to
 * the one request this instance serves.
 */
package org.galrarel.services.rest;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.SecurityContext;
import org.galrarel.api.ContentApi;
import org.galrarel.api.http.HttpContentApi;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.GetMultipleContentsRequest;
import org.galrarel.model.GetMultipleContentsResponse;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.services.impl.ContentApiImplWithAuthorization;
import org.galrarel.versioned.VersionStore;

/** The content API over HTTP, run for the request's principal. */
@RequestScoped
public class RestContentResource implements HttpContentApi {

  /**
   * Injected by JAX-RS for the request. When it is null, resource() passes a null principal on.
   */
  @Context SecurityContext securityContext;

  private final ServerConfig config;
  private final VersionStore<Content, CommitMeta, Content.Type> store;
  private final AccessChecker accessChecker;

  /** For the client proxy and subclass, and for RESTEasy, which looks for a public constructor. */
  public RestContentResource() {
    // Leaves all three dependencies null, so resource() on an instance built this way hands nulls
    // to the implementation.
    this(null, null, null);
  }

  @Inject
  public RestContentResource(
      ServerConfig config,
      VersionStore<Content, CommitMeta, Content.Type> store,
      AccessChecker accessChecker) {
    this.config = config;
    this.store = store;
    this.accessChecker = accessChecker;
  }

  /**
   * A new implementation is made per call, so it always sees the principal of the current request;
   * nothing is cached between calls.
   */
  private ContentApi resource() {
    return new ContentApiImplWithAuthorization(
        config,
        store,
        accessChecker,
        securityContext == null ? null : securityContext.getUserPrincipal());
  }

  @Override
  public Content getContent(ContentKey key, String ref, String hashOnRef)
      throws NessieNotFoundException {
    return resource().getContent(key, ref, hashOnRef);
  }

  @Override
  public GetMultipleContentsResponse getMultipleContents(
      String ref, String hashOnRef, GetMultipleContentsRequest request)
      throws NessieNotFoundException {
    return resource().getMultipleContents(ref, hashOnRef, request);
  }
}
