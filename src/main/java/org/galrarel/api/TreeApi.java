/*
 * Declares the operations on references and commits. They list and read branches and tags, create,
 * reassign and delete them, read a reference's entries and commit log, and write commits, merges
 * and transplants onto a branch. Every mutating call names its target together with an
 * expectedHash, the head the caller last saw, and declares NessieConflictException for a mismatch.
 * HttpTreeApi binds these calls to HTTP.
 */
package org.galrarel.api;

import static org.galrarel.model.Validation.HASH_REGEX;
import static org.galrarel.model.Validation.REF_NAME_REGEX;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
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

/** References, commits and their contents' listings. */
public interface TreeApi {
  ReferencesResponse getAllReferences(ReferencesParams params);

  Branch getDefaultBranch() throws NessieNotFoundException;

  Reference createReference(
      @Pattern(regexp = REF_NAME_REGEX) String sourceRefName, @NotNull @Valid Reference reference)
      throws NessieNotFoundException, NessieConflictException;

  Reference getReferenceByName(@NotNull @Pattern(regexp = REF_NAME_REGEX) String refName)
      throws NessieNotFoundException;

  /**
   * ref is required here, unlike ContentApi's optional ref. params may be null, and all of its
   * hash, paging and namespace fields are optional.
   */
  EntriesResponse getEntries(
      @NotNull @Pattern(regexp = REF_NAME_REGEX) String ref, @Valid EntriesParams params)
      throws NessieNotFoundException;

  LogResponse getCommitLog(
      @NotNull @Pattern(regexp = REF_NAME_REGEX) String ref, @Valid CommitLogParams params)
      throws NessieNotFoundException;

  /**
   * expectedHash is required and must be 16 to 64 hex digits, as on every mutating call here.
   * assignTo is a Reference whose name and hash give the target.
   */
  void assignBranch(
      @NotNull @Pattern(regexp = REF_NAME_REGEX) String branchName,
      @NotNull @Pattern(regexp = HASH_REGEX) String expectedHash,
      @NotNull @Valid Reference assignTo)
      throws NessieNotFoundException, NessieConflictException;

  void deleteBranch(
      @NotNull @Pattern(regexp = REF_NAME_REGEX) String branchName,
      @NotNull @Pattern(regexp = HASH_REGEX) String expectedHash)
      throws NessieConflictException, NessieNotFoundException;

  void assignTag(
      @NotNull @Pattern(regexp = REF_NAME_REGEX) String tagName,
      @NotNull @Pattern(regexp = HASH_REGEX) String expectedHash,
      @NotNull @Valid Reference assignTo)
      throws NessieNotFoundException, NessieConflictException;

  void deleteTag(
      @NotNull @Pattern(regexp = REF_NAME_REGEX) String tagName,
      @NotNull @Pattern(regexp = HASH_REGEX) String expectedHash)
      throws NessieConflictException, NessieNotFoundException;

  /**
   * Unlike the other mutating calls, which return nothing, this one returns a Branch. operations
   * carries the commit metadata and the list of puts, deletes and unchanged markers.
   */
  Branch commitMultipleOperations(
      @NotNull @Pattern(regexp = REF_NAME_REGEX) String branchName,
      @NotNull @Pattern(regexp = HASH_REGEX) String expectedHash,
      @NotNull @Valid Operations operations)
      throws NessieNotFoundException, NessieConflictException;

  /**
   * merge names the source reference and optionally a hash on it.
   */
  void mergeRefIntoBranch(
      @NotNull @Pattern(regexp = REF_NAME_REGEX) String branchName,
      @NotNull @Pattern(regexp = HASH_REGEX) String expectedHash,
      @NotNull @Valid Merge merge)
      throws NessieNotFoundException, NessieConflictException;

  /**
   * message carries no constraint at all, so it may be null. transplant must list at least one
   * hash.
   */
  void transplantCommitsIntoBranch(
      @NotNull @Pattern(regexp = REF_NAME_REGEX) String branchName,
      @NotNull @Pattern(regexp = HASH_REGEX) String expectedHash,
      String message,
      @NotNull @Valid Transplant transplant)
      throws NessieNotFoundException, NessieConflictException;
}
