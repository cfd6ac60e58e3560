package org.galrarel.versioned;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

/**
 * A Git-like history of values by key: named references (branches and tags) point at commits.
 * Reads take a commit hash; {@link #hashOnReference} turns a reference (and optional hash on it)
 * into one.
 */
public interface VersionStore<VALUE, METADATA, VALUE_TYPE extends Enum<VALUE_TYPE>> {

  /** The hash before the first commit: the head of an empty reference. */
  Hash noAncestorHash();

  /** The reference's head, or the given hash after checking that it is in the reference's log. */
  Hash hashOnReference(NamedRef ref, Optional<Hash> hash) throws ReferenceNotFoundException;

  /**
   * Looks a reference up by name alone, so the result may be a branch or a tag. Its head comes
   * with it.
   */
  WithHash<NamedRef> getNamedRef(String name) throws ReferenceNotFoundException;

  /**
   * Every branch and tag, each with its head.
   */
  Stream<WithHash<NamedRef>> getNamedRefs();

  /**
   * Commits onto the branch's head. With an expected head older than the head, the commit is a
   * conflict when a commit since then changed a key of the operations.
   */
  Hash commit(
      BranchName branch, Optional<Hash> expectedHead, METADATA metadata, List<Operation<VALUE>> operations)
      throws ReferenceNotFoundException, ReferenceConflictException;

  /**
   * Replays the commits from the common ancestor up to {@code fromHash} onto the branch; a conflict
   * when the branch changed since the common ancestor a key that those commits touch.
   */
  Hash merge(Hash fromHash, BranchName toBranch, Optional<Hash> expectedHead)
      throws ReferenceNotFoundException, ReferenceConflictException;

  /** Replays the given commits (oldest first) onto the branch, with the conflict rule of merge. */
  Hash transplant(BranchName targetBranch, Optional<Hash> expectedHead, List<Hash> sequenceToTransplant)
      throws ReferenceNotFoundException, ReferenceConflictException;

  /** Creates the reference at the target hash, or at {@link #noAncestorHash()} without one. */
  Hash create(NamedRef ref, Optional<Hash> targetHash)
      throws ReferenceNotFoundException, ReferenceAlreadyExistsException, ReferenceConflictException;

  /**
   * Moves the reference to targetHash. An expectedHash that is present must match the current
   * head, or the move is a conflict.
   */
  void assign(NamedRef ref, Optional<Hash> expectedHash, Hash targetHash)
      throws ReferenceNotFoundException, ReferenceConflictException;

  /**
   * An expectedHash that is present must match the current head, or the delete is a conflict.
   */
  void delete(NamedRef ref, Optional<Hash> expectedHash)
      throws ReferenceNotFoundException, ReferenceConflictException;

  /** The commit log from the hash back, newest first. */
  Stream<Commit<METADATA>> getCommits(Hash hash) throws ReferenceNotFoundException;

  /**
   * Every key that has a value at the hash, with its type.
   */
  Stream<KeyWithType<VALUE_TYPE>> getKeys(Hash hash) throws ReferenceNotFoundException;

  /**
   * Empty when the key has no value at the hash. An unknown hash throws instead.
   */
  Optional<VALUE> getValue(Hash hash, Key key) throws ReferenceNotFoundException;

  /** The values of those keys that have one at the hash. */
  Map<Key, VALUE> getValues(Hash hash, Collection<Key> keys) throws ReferenceNotFoundException;
}
