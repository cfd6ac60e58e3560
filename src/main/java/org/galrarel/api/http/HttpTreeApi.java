/*
 * Maps TreeApi onto HTTP under the trees path, with JSON in and out. Reads are GETs, and reference
 * changes use PUT and DELETE on branch/{name} or tag/{name}. Commits, merges and transplants are
 * POSTs under branch/{name}. Every mutating call sends expectedHash as a query parameter, and the
 * unannotated parameters are the bodies. Validation comes from TreeApi, since Bean Validation
 * forbids overriding methods from adding parameter constraints.
 */
package org.galrarel.api.http;

import javax.ws.rs.BeanParam;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import org.galrarel.api.TreeApi;
import org.galrarel.api.params.CommitLogParams;
import org.galrarel.api.params.EntriesParams;
import org.galrarel.api.params.ReferencesParams;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Branch;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.Merge;
import org.galrarel.model.Operations;
import org.galrarel.model.Reference;
import org.galrarel.model.ReferencesResponse;
import org.galrarel.model.Transplant;

@Path("trees")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public interface HttpTreeApi extends TreeApi {
  @GET
  @Override
  ReferencesResponse getAllReferences(@BeanParam ReferencesParams params);

  @GET
  @Path("tree")
  @Override
  Branch getDefaultBranch() throws NessieNotFoundException;

  /**
   * Shares the tree path with getDefaultBranch but uses POST. The new reference is the body, and
   * its source is an optional query parameter.
   */
  @POST
  @Path("tree")
  @Override
  Reference createReference(@QueryParam("sourceRefName") String sourceRefName, Reference reference)
      throws NessieNotFoundException, NessieConflictException;

  @GET
  @Path("tree/{ref}")
  @Override
  Reference getReferenceByName(@PathParam("ref") String refName) throws NessieNotFoundException;

  /**
   * The full path is trees/tree/{ref}/entries. The hash, paging and namespace query parameters are
   * collected into an EntriesParams.
   */
  @GET
  @Path("tree/{ref}/entries")
  @Override
  EntriesResponse getEntries(@PathParam("ref") String ref, @BeanParam EntriesParams params)
      throws NessieNotFoundException;

  /**
   * The full path is trees/tree/{ref}/log. The range and paging query parameters are collected
   * into a CommitLogParams.
   */
  @GET
  @Path("tree/{ref}/log")
  @Override
  LogResponse getCommitLog(@PathParam("ref") String ref, @BeanParam CommitLogParams params)
      throws NessieNotFoundException;

  @PUT
  @Path("branch/{branchName}")
  @Override
  void assignBranch(
      @PathParam("branchName") String branchName,
      @QueryParam("expectedHash") String expectedHash,
      Reference assignTo)
      throws NessieNotFoundException, NessieConflictException;

  /**
   * Uses the same path as assignBranch but with DELETE and no body; only the name and expected
   * hash are sent.
   */
  @DELETE
  @Path("branch/{branchName}")
  @Override
  void deleteBranch(
      @PathParam("branchName") String branchName, @QueryParam("expectedHash") String expectedHash)
      throws NessieConflictException, NessieNotFoundException;

  @PUT
  @Path("tag/{tagName}")
  @Override
  void assignTag(
      @PathParam("tagName") String tagName,
      @QueryParam("expectedHash") String expectedHash,
      Reference assignTo)
      throws NessieNotFoundException, NessieConflictException;

  @DELETE
  @Path("tag/{tagName}")
  @Override
  void deleteTag(@PathParam("tagName") String tagName, @QueryParam("expectedHash") String expectedHash)
      throws NessieConflictException, NessieNotFoundException;

  /**
   * For example, POST trees/branch/main/commit with an expectedHash query parameter and an
   * Operations body returns the resulting branch as JSON.
   */
  @POST
  @Path("branch/{branchName}/commit")
  @Override
  Branch commitMultipleOperations(
      @PathParam("branchName") String branchName,
      @QueryParam("expectedHash") String expectedHash,
      Operations operations)
      throws NessieNotFoundException, NessieConflictException;

  @POST
  @Path("branch/{branchName}/merge")
  @Override
  void mergeRefIntoBranch(
      @PathParam("branchName") String branchName,
      @QueryParam("expectedHash") String expectedHash,
      Merge merge)
      throws NessieNotFoundException, NessieConflictException;

  /**
   * message is a query parameter here, separate from the Transplant body.
   */
  @POST
  @Path("branch/{branchName}/transplant")
  @Override
  void transplantCommitsIntoBranch(
      @PathParam("branchName") String branchName,
      @QueryParam("expectedHash") String expectedHash,
      @QueryParam("message") String message,
      Transplant transplant)
      throws NessieNotFoundException, NessieConflictException;
}
