/*
 * Exposes the tree API over HTTP: reference listing and lookup, entries, commit log, branch and
 * tag assignment and deletion, commits, merges and transplants. Each method builds a new
 * authorizing tree implementation and forwards its arguments unchanged, so results and checked
 * exceptions come straight from that implementation. The implementation gets the injected
 * configuration, version store and access checker, plus the current request's principal. Instances
 * are request scoped, and the injected security context ties each one to a single request.
 */
package org.galrarel.services.rest;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.SecurityContext;
import org.galrarel.api.TreeApi;
import org.galrarel.api.http.HttpTreeApi;
import org.galrarel.api.params.CommitLogParams;
import org.galrarel.api.params.EntriesParams;
import org.galrarel.api.params.ReferencesParams;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Branch;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.Merge;
import org.galrarel.model.Operations;
import org.galrarel.model.Reference;
import org.galrarel.model.ReferencesResponse;
import org.galrarel.model.Transplant;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.services.impl.TreeApiImplWithAuthorization;
import org.galrarel.versioned.VersionStore;

/** The tree API over HTTP, run for the request's principal. */
@RequestScoped
public class RestTreeResource implements HttpTreeApi {

  /**
   * Set by JAX-RS for the request. When it is absent, resource() passes a null principal instead
   * of failing.
   */
  @Context SecurityContext securityContext;

  private final ServerConfig config;
  private final VersionStore<Content, CommitMeta, Content.Type> store;
  private final AccessChecker accessChecker;

  /** For the client proxy and subclass, and for RESTEasy, which looks for a public constructor. */
  public RestTreeResource() {
    // All three final dependencies stay null, so calling resource() on such an instance gives the
    // implementation null configuration, store and checker.
    this(null, null, null);
  }

  /**
   * The container's constructor. The intercepted subclass also passes its three dependencies
   * through here, so the fields are set before any call.
   */
  @Inject
  public RestTreeResource(
      ServerConfig config,
      VersionStore<Content, CommitMeta, Content.Type> store,
      AccessChecker accessChecker) {
    this.config = config;
    this.store = store;
    this.accessChecker = accessChecker;
  }

  /**
   * Built per call, so the principal is read at call time. The other three inputs are final fields
   * fixed at construction.
   */
  private TreeApi resource() {
    return new TreeApiImplWithAuthorization(
        config,
        store,
        accessChecker,
        securityContext == null ? null : securityContext.getUserPrincipal());
  }

  @Override
  public ReferencesResponse getAllReferences(ReferencesParams params) {
    // Takes no reference name; the params object is forwarded as received, including null.
    return resource().getAllReferences(params);
  }

  @Override
  public Branch getDefaultBranch() throws NessieNotFoundException {
    return resource().getDefaultBranch();
  }

  @Override
  public Reference createReference(String sourceRefName, Reference reference)
      throws NessieNotFoundException, NessieConflictException {
    // The new reference is described by the body; sourceRefName is forwarded separately from it.
    return resource().createReference(sourceRefName, reference);
  }

  @Override
  public Reference getReferenceByName(String refName) throws NessieNotFoundException {
    return resource().getReferenceByName(refName);
  }

  @Override
  public EntriesResponse getEntries(String ref, EntriesParams params)
      throws NessieNotFoundException {
    return resource().getEntries(ref, params);
  }

  @Override
  public LogResponse getCommitLog(String ref, CommitLogParams params)
      throws NessieNotFoundException {
    return resource().getCommitLog(ref, params);
  }

  @Override
  public void assignBranch(String branchName, String expectedHash, Reference assignTo)
      throws NessieNotFoundException, NessieConflictException {
    // Returns nothing: success is the absence of an exception from the implementation.
    resource().assignBranch(branchName, expectedHash, assignTo);
  }

  @Override
  public void deleteBranch(String branchName, String expectedHash)
      throws NessieConflictException, NessieNotFoundException {
    resource().deleteBranch(branchName, expectedHash);
  }

  @Override
  public void assignTag(String tagName, String expectedHash, Reference assignTo)
      throws NessieNotFoundException, NessieConflictException {
    resource().assignTag(tagName, expectedHash, assignTo);
  }

  @Override
  public void deleteTag(String tagName, String expectedHash)
      throws NessieConflictException, NessieNotFoundException {
    resource().deleteTag(tagName, expectedHash);
  }

  @Override
  public Branch commitMultipleOperations(
      String branchName, String expectedHash, Operations operations)
      throws NessieNotFoundException, NessieConflictException {
    // Returns the branch object that the implementation produces for the commit.
    return resource().commitMultipleOperations(branchName, expectedHash, operations);
  }

  @Override
  public void mergeRefIntoBranch(String branchName, String expectedHash, Merge merge)
      throws NessieNotFoundException, NessieConflictException {
    resource().mergeRefIntoBranch(branchName, expectedHash, merge);
  }

  @Override
  public void transplantCommitsIntoBranch(
      String branchName, String expectedHash, String message, Transplant transplant)
      throws NessieNotFoundException, NessieConflictException {
    // The commit message is a separate argument, passed beside the transplant body.
    resource().transplantCommitsIntoBranch(branchName, expectedHash, message, transplant);
  }
}
