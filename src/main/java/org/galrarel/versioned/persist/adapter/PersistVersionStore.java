/*
 * Adapts the generic version store to a database adapter that deals only in bytes, keys and
 * hashes. Reference, merge and transplant calls go straight to the adapter. Commits and reads go
 * through the store worker: it turns each put value into serialized bytes plus the ordinal of its
 * type's enum constant, and metadata into bytes, then turns both back when commits, keys or values
 * are read. Writing and reading must use the same worker, because a stored type byte is decoded by
 * its position in the worker's value-type enum.
 */
package org.galrarel.versioned.persist.adapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Commit;
import org.galrarel.versioned.Delete;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.KeyWithType;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.Operation;
import org.galrarel.versioned.Put;
import org.galrarel.versioned.ReferenceAlreadyExistsException;
import org.galrarel.versioned.ReferenceConflictException;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.StoreWorker;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.WithHash;

/** A version store over a database adapter, with values and metadata serialized by a worker. */
public class PersistVersionStore<VALUE, METADATA, VALUE_TYPE extends Enum<VALUE_TYPE>>
    implements VersionStore<VALUE, METADATA, VALUE_TYPE> {

  /**
   * Does all storage, conflict checks and reference bookkeeping; this class only converts types.
   */
  private final DatabaseAdapter adapter;
  private final StoreWorker<VALUE, METADATA, VALUE_TYPE> worker;

  public PersistVersionStore(DatabaseAdapter adapter, StoreWorker<VALUE, METADATA, VALUE_TYPE> worker) {
    this.adapter = adapter;
    this.worker = worker;
  }

  @Override
  public Hash noAncestorHash() {
    return adapter.noAncestorHash();
  }

  @Override
  public Hash hashOnReference(NamedRef ref, Optional<Hash> hash) throws ReferenceNotFoundException {
    return adapter.hashOnReference(ref, hash);
  }

  @Override
  public WithHash<NamedRef> getNamedRef(String name) throws ReferenceNotFoundException {
    return adapter.namedRef(name);
  }

  @Override
  public Stream<WithHash<NamedRef>> getNamedRefs() {
    return adapter.namedRefs();
  }

  @Override
  public Hash commit(
      BranchName branch, Optional<Hash> expectedHead, METADATA metadata, List<Operation<VALUE>> operations)
      throws ReferenceNotFoundException, ReferenceConflictException {
    // Splits the operations into the three lists the adapter takes: a Put becomes a KeyWithBytes,
    // a Delete becomes its key, and any other operation counts as unchanged, whose key still takes
    // part in the adapter's conflict checks.
    List<KeyWithBytes> puts = new ArrayList<>();
    List<Key> deletes = new ArrayList<>();
    List<Key> unchanged = new ArrayList<>();
    for (Operation<VALUE> op : operations) {
      if (op instanceof Put<VALUE> put) {
        // The type is kept as one byte, the ordinal of the value's enum constant, which getKeys
        // reads back by position.
        puts.add(
            new KeyWithBytes(
                put.key(), (byte) worker.getType(put.value()).ordinal(), worker.toStoreValue(put.value())));
      } else {
        (op instanceof Delete ? deletes : unchanged).add(op.key());
      }
    }
    return adapter.commit(branch, expectedHead, worker.toStoreMetadata(metadata), puts, deletes, unchanged);
  }

  @Override
  public Hash merge(Hash fromHash, BranchName toBranch, Optional<Hash> expectedHead)
      throws ReferenceNotFoundException, ReferenceConflictException {
    return adapter.merge(fromHash, toBranch, expectedHead);
  }

  @Override
  public Hash transplant(BranchName targetBranch, Optional<Hash> expectedHead, List<Hash> sequenceToTransplant)
      throws ReferenceNotFoundException, ReferenceConflictException {
    return adapter.transplant(targetBranch, expectedHead, sequenceToTransplant);
  }

  @Override
  public Hash create(NamedRef ref, Optional<Hash> targetHash)
      throws ReferenceNotFoundException, ReferenceAlreadyExistsException, ReferenceConflictException {
    // With no target given, the reference starts at the no-ancestor hash, that is, with an empty
    // history.
    return adapter.create(ref, targetHash.orElse(adapter.noAncestorHash()));
  }

  @Override
  public void assign(NamedRef ref, Optional<Hash> expectedHash, Hash targetHash)
      throws ReferenceNotFoundException, ReferenceConflictException {
    adapter.assign(ref, expectedHash, targetHash);
  }

  @Override
  public void delete(NamedRef ref, Optional<Hash> expectedHash)
      throws ReferenceNotFoundException, ReferenceConflictException {
    adapter.delete(ref, expectedHash);
  }

  @Override
  public Stream<Commit<METADATA>> getCommits(Hash hash) throws ReferenceNotFoundException {
    // A commit's parent is the first hash of its stored parent list, which the adapter keeps as
    // the direct parent.
    return adapter
        .commitLog(hash)
        .map(e -> new Commit<>(e.hash(), worker.metadataFromStore(e.metadata()), e.parents().get(0)));
  }

  @Override
  public Stream<KeyWithType<VALUE_TYPE>> getKeys(Hash hash) throws ReferenceNotFoundException {
    // Decodes each stored type byte by indexing the enum constants; for example, a byte of 2 gives
    // the third constant.
    VALUE_TYPE[] types = worker.getValueTypeClass().getEnumConstants();
    return adapter.keys(hash).map(e -> new KeyWithType<>(e.key(), types[e.type()]));
  }

  @Override
  public Optional<VALUE> getValue(Hash hash, Key key) throws ReferenceNotFoundException {
    // A key that is absent or deleted at the hash has no entry in the map, so it yields an empty
    // Optional.
    return Optional.ofNullable(getValues(hash, List.of(key)).get(key));
  }

  @Override
  public Map<Key, VALUE> getValues(Hash hash, Collection<Key> keys) throws ReferenceNotFoundException {
    Map<Key, VALUE> values = new HashMap<>();
    // Only keys the adapter found are put, each value decoded from its stored bytes by the worker.
    adapter.values(hash, keys).forEach((k, v) -> values.put(k, worker.valueFromStore(v)));
    return values;
  }
}
