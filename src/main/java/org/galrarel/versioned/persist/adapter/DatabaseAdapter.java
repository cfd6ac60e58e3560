/*
 * Declares the byte-level operations beneath the version store: reference lookup and listing,
 * commits built from put, delete and unchanged key lists, merge, transplant, reference creation,
 * assignment and deletion, and reads of the log, keys and values at a hash. Values and metadata
 * move here as raw bytes rather than typed objects. Repository setup and erasure live only here,
 * not in the version store.
 */
package org.galrarel.versioned.persist.adapter;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.ReferenceAlreadyExistsException;
import org.galrarel.versioned.ReferenceConflictException;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.WithHash;

/** The byte-level store under a version store; see VersionStore for the rules of each operation. */
public interface DatabaseAdapter {

  Hash noAncestorHash();

  /** Creates the default branch, at the no-ancestor hash, when the repository is empty. */
  void initializeRepo(String defaultBranchName);

  /** Removes everything this adapter's key prefix stores. */
  void eraseRepo();

  /**
   * Resolves a reference, optionally with a hash on it, to the commit hash that the read methods
   * take.
   */
  Hash hashOnReference(NamedRef ref, Optional<Hash> hash) throws ReferenceNotFoundException;

  WithHash<NamedRef> namedRef(String name) throws ReferenceNotFoundException;

  Stream<WithHash<NamedRef>> namedRefs();

  /**
   * Puts, deletes and unchanged keys arrive as three separate lists, where the version store takes
   * a single list of operations.
   */
  Hash commit(
      BranchName branch,
      Optional<Hash> expectedHead,
      byte[] metadata,
      List<KeyWithBytes> puts,
      List<Key> deletes,
      List<Key> unchanged)
      throws ReferenceNotFoundException, ReferenceConflictException;

  Hash merge(Hash from, BranchName toBranch, Optional<Hash> expectedHead)
      throws ReferenceNotFoundException, ReferenceConflictException;

  Hash transplant(BranchName targetBranch, Optional<Hash> expectedHead, List<Hash> commits)
      throws ReferenceNotFoundException, ReferenceConflictException;

  /**
   * Unlike the version store's create, the target hash here is not optional.
   */
  Hash create(NamedRef ref, Hash target)
      throws ReferenceNotFoundException, ReferenceAlreadyExistsException, ReferenceConflictException;

  void assign(NamedRef ref, Optional<Hash> expectedHead, Hash target)
      throws ReferenceNotFoundException, ReferenceConflictException;

  void delete(NamedRef ref, Optional<Hash> expectedHead)
      throws ReferenceNotFoundException, ReferenceConflictException;

  /** The log from the hash back, newest first. */
  Stream<CommitLogEntry> commitLog(Hash offset) throws ReferenceNotFoundException;

  /**
   * Lists the keys present at the given commit hash.
   */
  Stream<KeyListEntry> keys(Hash hash) throws ReferenceNotFoundException;

  Map<Key, byte[]> values(Hash hash, Collection<Key> keys) throws ReferenceNotFoundException;
}
