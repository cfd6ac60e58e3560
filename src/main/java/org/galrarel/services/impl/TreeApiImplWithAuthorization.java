/*
 * Puts access checks in front of each tree operation, then calls the parent. Each override runs
 * its checks first, so a refusal throws from the checker before any store call. Reading from
 * another reference needs the view right on it, and a change needs the matching right on its
 * target. A commit also needs a right for each changed key. Listing is the exception: refused
 * references are filtered out instead of failing the call.
 */
package org.galrarel.services.impl;

import java.security.AccessControlException;
import java.security.Principal;
import org.galrarel.api.params.CommitLogParams;
import org.galrarel.api.params.EntriesParams;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Branch;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.Merge;
import org.galrarel.model.Operation;
import org.galrarel.model.Operations;
import org.galrarel.model.Reference;
import org.galrarel.model.Transplant;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;

/**
 * {@link TreeApiImpl} that asks the {@link AccessChecker} before each operation; a reference read
 * from (a source, a target, a merge or transplant origin) must be viewable. The listing of all
 * references leaves out those the caller may not view.
 */
@SuppressWarnings("removal")
public class TreeApiImplWithAuthorization extends TreeApiImpl {

  public TreeApiImplWithAuthorization(
      ServerConfig config,
      VersionStore<Content, CommitMeta, Content.Type> store,
      AccessChecker accessChecker,
      Principal principal) {
    super(config, store, accessChecker, principal);
  }

  @Override
  boolean listed(Reference ref) {
    // Only AccessControlException hides the reference; any other exception from the checker still
    // fails the whole listing.
    try {
      accessChecker.canViewReference(accessContext(), ref.getName());
      return true;
    } catch (AccessControlException e) {
      return false;
    }
  }

  @Override
  public Branch getDefaultBranch() throws NessieNotFoundException {
    accessChecker.canViewReference(accessContext(), config.getDefaultBranch());
    return super.getDefaultBranch();
  }

  @Override
  public Reference createReference(String sourceRefName, Reference reference)
      throws NessieNotFoundException, NessieConflictException {
    // A source reference is checked only when one is named, so a start given only as a hash needs
    // no view right.
    if (sourceRefName != null) {
      accessChecker.canViewReference(accessContext(), sourceRefName);
    }
    accessChecker.canCreateReference(accessContext(), reference.getName());
    return super.createReference(sourceRefName, reference);
  }

  @Override
  public Reference getReferenceByName(String refName) throws NessieNotFoundException {
    // The view right is checked before the lookup, so a refused caller gets the refusal whether or
    // not the reference exists.
    accessChecker.canViewReference(accessContext(), refName);
    return super.getReferenceByName(refName);
  }

  @Override
  public EntriesResponse getEntries(String ref, EntriesParams params)
      throws NessieNotFoundException {
    // The check gets the reference name as passed, with no default branch filled in.
    accessChecker.canReadEntries(accessContext(), ref);
    return super.getEntries(ref, params);
  }

  @Override
  public LogResponse getCommitLog(String ref, CommitLogParams params)
      throws NessieNotFoundException {
    accessChecker.canListCommitLog(accessContext(), ref);
    return super.getCommitLog(ref, params);
  }

  @Override
  public void assignBranch(String branchName, String expectedHash, Reference assignTo)
      throws NessieNotFoundException, NessieConflictException {
    checkAssign(branchName, assignTo);
    super.assignBranch(branchName, expectedHash, assignTo);
  }

  @Override
  public void deleteBranch(String branchName, String expectedHash)
      throws NessieConflictException, NessieNotFoundException {
    accessChecker.canDeleteReference(accessContext(), branchName);
    super.deleteBranch(branchName, expectedHash);
  }

  @Override
  public void assignTag(String tagName, String expectedHash, Reference assignTo)
      throws NessieNotFoundException, NessieConflictException {
    checkAssign(tagName, assignTo);
    super.assignTag(tagName, expectedHash, assignTo);
  }

  @Override
  public void deleteTag(String tagName, String expectedHash)
      throws NessieConflictException, NessieNotFoundException {
    accessChecker.canDeleteReference(accessContext(), tagName);
    super.deleteTag(tagName, expectedHash);
  }

  @Override
  public Branch commitMultipleOperations(
      String branchName, String expectedHash, Operations operations)
      throws NessieNotFoundException, NessieConflictException {
    // The right to commit on the branch is checked before any per-key right.
    accessChecker.canCommitChangeAgainstReference(accessContext(), branchName);
    for (Operation op : operations.getOperations()) {
      // A Put needs the update right on its key and a Delete needs the delete right; other
      // operations need no per-key check.
      if (op instanceof Operation.Put) {
        accessChecker.canUpdateEntity(accessContext(), branchName, op.getKey().toString());
      } else if (op instanceof Operation.Delete) {
        accessChecker.canDeleteEntity(accessContext(), branchName, op.getKey().toString());
      }
    }
    return super.commitMultipleOperations(branchName, expectedHash, operations);
  }

  @Override
  public void mergeRefIntoBranch(String branchName, String expectedHash, Merge merge)
      throws NessieNotFoundException, NessieConflictException {
    checkCommitFrom(merge.getFromRefName(), branchName);
    super.mergeRefIntoBranch(branchName, expectedHash, merge);
  }

  @Override
  public void transplantCommitsIntoBranch(
      String branchName, String expectedHash, String message, Transplant transplant)
      throws NessieNotFoundException, NessieConflictException {
    checkCommitFrom(transplant.getFromRefName(), branchName);
    super.transplantCommitsIntoBranch(branchName, expectedHash, message, transplant);
  }

  private void checkAssign(String refName, Reference assignTo) {
    // The reference being pointed at must be viewable, and the reference being moved needs the
    // assign right.
    accessChecker.canViewReference(accessContext(), assignTo.getName());
    accessChecker.canAssignRefToHash(accessContext(), refName);
  }

  private void checkCommitFrom(String fromRefName, String branchName) {
    // The origin of merged or transplanted commits must be viewable, and the target branch needs
    // the same commit right that a direct commit needs.
    accessChecker.canViewReference(accessContext(), fromRefName);
    accessChecker.canCommitChangeAgainstReference(accessContext(), branchName);
  }
}
