/*
 * Implements references, commits, merges, transplants and key and value reads on any store that
 * can keep bytes by key and compare-and-swap a single record. Each change runs in casOp. It reads
 * the global pointer, which holds the named references and the global-log head, and lets the
 * operation edit a copy of the references while it writes commit and key-list entries. It then
 * stores a global-log entry naming those commits and swaps the pointer. A lost swap reruns the
 * whole operation on the fresh pointer. Reads walk the commit log back from a hash, loading
 * ancestors in batches.
 */
package org.galrarel.versioned.persist.nontx;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.ReferenceAlreadyExistsException;
import org.galrarel.versioned.ReferenceConflictException;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.VersionStoreException;
import org.galrarel.versioned.WithHash;
import org.galrarel.versioned.persist.adapter.CommitLogEntry;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.adapter.KeyListEntry;
import org.galrarel.versioned.persist.adapter.KeyWithBytes;
import org.galrarel.versioned.persist.nontx.Serde.GlobalLogEntry;
import org.galrarel.versioned.persist.nontx.Serde.GlobalPointer;

/**
 * The logic of the adapters for stores without transactions. All named references live in one
 * global pointer that every change replaces by compare-and-swap, after writing the immutable
 * entries (commits, key lists, a global-log entry) it refers to. A backend stores bytes by key.
 */
public abstract class NonTransactionalDatabaseAdapter implements DatabaseAdapter {

  /** The kinds of immutable entries, each kept by key. */
  protected enum Table {
    COMMIT_LOG,
    KEY_LIST,
    GLOBAL_LOG
  }

  /**
   * Stands for "no commit": the start of every history and the parent of a first commit. commitLog
   * on it is empty, and checkExists always accepts it.
   */
  private static final Hash NO_ANCESTOR = Hash.of("00".repeat(32));

  protected final NonTransactionalDatabaseAdapterConfig config;

  protected NonTransactionalDatabaseAdapter(NonTransactionalDatabaseAdapterConfig config) {
    this.config = config;
  }

  /** The global pointer stored under the key, or null. */
  protected abstract byte[] fetchGlobalPointer(String key);

  /** Stores the pointer if the stored one still equals {@code expected} (is absent when null). */
  protected abstract boolean globalPointerCas(String key, byte[] expected, byte[] newPointer);

  protected abstract void write(Table table, Map<String, byte[]> entries);

  /** The entries under the keys, in their order, null where absent. */
  protected abstract List<byte[]> fetch(Table table, List<String> keys);

  /** The most bytes of a key-list entity; a backend with a limit of its own overrides this. */
  protected int maxKeyListEntitySize() {
    return config.getDefaultMaxKeyListSize();
  }

  /**
   * Entry keys and the pointer key all begin with the prefix, which is what eraseRepo matches on
   * in each backend.
   */
  protected String dbKey(Hash id) {
    return config.getKeyPrefix() + id.asString();
  }

  private String pointerKey() {
    return config.getKeyPrefix() + "global_pointer";
  }

  @Override
  public Hash noAncestorHash() {
    return NO_ANCESTOR;
  }

  @Override
  public void initializeRepo(String defaultBranchName) {
    // An existing pointer means the repository is already set up, so its references are left
    // untouched.
    if (fetchGlobalPointer(pointerKey()) != null) {
      return;
    }
    try {
      // putIfAbsent keeps a default branch that a concurrent initializer created first: the lost
      // swap is retried on the new pointer and changes nothing.
      casOp(
          (refs, written) ->
              refs.putIfAbsent(
                  defaultBranchName, new WithHash<>(NO_ANCESTOR, new BranchName(defaultBranchName))));
    } catch (VersionStoreException e) {
      // The operation itself throws nothing, so this catches a conflict left after the retries run
      // out.
      throw new IllegalStateException(e);
    }
  }

  @Override
  public Hash hashOnReference(NamedRef ref, Optional<Hash> hash) throws ReferenceNotFoundException {
    // Reads the pointer once, outside any swap, so the result reflects the references at that
    // moment.
    Hash head = head(pointer().refs(), ref);
    if (hash.isEmpty()) {
      return head;
    }
    // Only checks that the given hash is the head or one of its ancestors and throws
    // ReferenceNotFoundException otherwise; the no-ancestor hash always passes.
    entriesUntil(head, hash.get());
    return hash.get();
  }

  @Override
  public WithHash<NamedRef> namedRef(String name) throws ReferenceNotFoundException {
    // Looks up by name only, whatever kind the reference is.
    WithHash<NamedRef> ref = pointer().refs().get(name);
    if (ref == null) {
      throw new ReferenceNotFoundException("Named reference '" + name + "' not found");
    }
    return ref;
  }

  @Override
  public Stream<WithHash<NamedRef>> namedRefs() {
    return pointer().refs().values().stream();
  }

  @Override
  public Hash commit(
      BranchName branch,
      Optional<Hash> expectedHead,
      byte[] metadata,
      List<KeyWithBytes> puts,
      List<Key> deletes,
      List<Key> unchanged)
      throws ReferenceNotFoundException, ReferenceConflictException {
    return casOp(
        (refs, written) -> {
          Hash head = head(refs, branch);
          if (expectedHead.isPresent()) {
            // With an expected head, the commit may be based on an older head. It fails with
            // ReferenceNotFoundException if that hash is not in the branch's log. It fails with a
            // conflict if any key it puts, deletes or lists as unchanged was put or deleted by
            // later commits. For example, with the branch at C3 and C1 expected, the keys changed
            // in C3 and C2 are checked.
            checkConflicts(touched(puts, deletes, unchanged), entriesUntil(head, expectedHead.get()));
          }
          // The new commit always goes on the current head, not on the expected one, so
          // non-conflicting changes made in the meantime are kept.
          head = newCommit(head, metadata, puts, deletes, unchanged, written);
          refs.put(branch.name(), new WithHash<>(head, branch));
          return head;
        });
  }

  @Override
  public Hash merge(Hash from, BranchName toBranch, Optional<Hash> expectedHead)
      throws ReferenceNotFoundException, ReferenceConflictException {
    return casOp(
        (refs, written) -> {
          // An expected head, when given, only has to be in the branch's log; conflicts are
          // checked from the common ancestor instead.
          Hash head = headOn(refs, toBranch, expectedHead);
          Hash ancestor = commonAncestor(from, head);
          List<CommitLogEntry> source = new ArrayList<>(entriesUntil(from, ancestor));
          // entriesUntil lists newest first, but the replay needs oldest first. If from is already
          // in the branch's log, the list is empty and the head stays as it is.
          Collections.reverse(source);
          return replay(refs, written, toBranch, head, ancestor, source);
        });
  }

  @Override
  public Hash transplant(BranchName targetBranch, Optional<Hash> expectedHead, List<Hash> commits)
      throws ReferenceNotFoundException, ReferenceConflictException {
    return casOp(
        (refs, written) -> {
          Hash head = headOn(refs, targetBranch, expectedHead);
          List<CommitLogEntry> source = new ArrayList<>();
          for (Hash hash : commits) {
            // Every listed commit must exist, or ReferenceNotFoundException is thrown; the commits
            // are replayed in the given order.
            source.add(fetchCommit(hash));
          }
          // The ancestor comes from the last listed commit. With no commits it is the head itself,
          // so nothing is checked or written and the branch keeps its head.
          Hash ancestor =
              commits.isEmpty() ? head : commonAncestor(commits.get(commits.size() - 1), head);
          return replay(refs, written, targetBranch, head, ancestor, source);
        });
  }

  @Override
  public Hash create(NamedRef ref, Hash target)
      throws ReferenceNotFoundException, ReferenceAlreadyExistsException, ReferenceConflictException {
    return casOp(
        (refs, written) -> {
          // Checked on the copy inside the swap, so two concurrent creates of one name cannot both
          // succeed: the loser retries and then finds the name.
          if (refs.containsKey(ref.name())) {
            throw new ReferenceAlreadyExistsException("Named reference '" + ref.name() + "' already exists");
          }
          // The target must be a stored commit or the no-ancestor hash.
          checkExists(target);
          refs.put(ref.name(), new WithHash<>(target, ref));
          return target;
        });
  }

  @Override
  public void assign(NamedRef ref, Optional<Hash> expectedHead, Hash target)
      throws ReferenceNotFoundException, ReferenceConflictException {
    casOp(
        (refs, written) -> {
          // Unlike commit, this requires an expected hash to equal the current head exactly; an
          // ancestor counts as a conflict.
          checkExpected(head(refs, ref), expectedHead);
          checkExists(target);
          return refs.put(ref.name(), new WithHash<>(target, ref));
        });
  }

  @Override
  public void delete(NamedRef ref, Optional<Hash> expectedHead)
      throws ReferenceNotFoundException, ReferenceConflictException {
    casOp(
        (refs, written) -> {
          checkExpected(head(refs, ref), expectedHead);
          // Removes only the name from the pointer; the reference's commits stay stored.
          return refs.remove(ref.name());
        });
  }

  /** Reads the log in batches: each entry names the next {@code parents-per-commit} ancestors. */
  @Override
  public Stream<CommitLogEntry> commitLog(Hash offset) throws ReferenceNotFoundException {
    if (offset.equals(NO_ANCESTOR)) {
      return Stream.empty();
    }
    Deque<CommitLogEntry> batch = new ArrayDeque<>();
    // The first entry is fetched at once, so a missing hash throws here; later entries load lazily
    // as the stream is consumed.
    return Stream.iterate(
        fetchCommit(offset),
        Objects::nonNull,
        e -> {
          // Refills from the stored ancestor lists: when the queue runs dry, the entry just
          // returned supplies its whole parent list in one fetch. For example, with three parents
          // per commit, C10's list fetches C9, C8 and C7, and C7's list then fetches C6, C5 and
          // C4.
          if (batch.isEmpty()) {
            batch.addAll(fetchCommits(e.parents().stream().filter(h -> !h.equals(NO_ANCESTOR)).toList()));
          }
          // An empty queue after a refill means the first commit has been passed, and null ends
          // the stream.
          return batch.poll();
        });
  }

  /** Replays the log from the hash back to the nearest entry that carries the full key list. */
  @Override
  public Stream<KeyListEntry> keys(Hash hash) throws ReferenceNotFoundException {
    // Keys are kept in the order found, newest first. seen also holds deleted keys, so older puts
    // and key lists cannot bring them back.
    Map<Key, KeyListEntry> keys = new LinkedHashMap<>();
    Set<Key> seen = new HashSet<>();
    for (Iterator<CommitLogEntry> log = commitLog(hash).iterator(); log.hasNext(); ) {
      CommitLogEntry e = log.next();
      for (KeyWithBytes put : e.puts()) {
        // Only the newest put of a key counts, together with the commit that made it.
        if (seen.add(put.key())) {
          keys.put(put.key(), new KeyListEntry(put.key(), put.type(), e.hash()));
        }
      }
      // Deletes are marked after this entry's puts, so they hide only older puts of the key.
      seen.addAll(e.deletes());
      // An entry with distance 0 carries the full key list at that commit, so nothing older is
      // needed; without such an entry the walk runs to the first commit.
      if (e.keyListDistance() == 0) {
        List<String> ids = e.keyListIds().stream().map(this::dbKey).toList();
        // Adds the embedded entries first, then the key-list entities in listed order, skipping
        // keys already settled by newer commits.
        Stream.concat(
                e.keyList().stream(),
                fetch(Table.KEY_LIST, ids).stream().flatMap(b -> Serde.fromBytes(b, Serde::readKeyList).stream()))
            .filter(k -> seen.add(k.key()))
            .forEach(k -> keys.put(k.key(), k));
        break;
      }
    }
    return keys.values().stream();
  }

  @Override
  public Map<Key, byte[]> values(Hash hash, Collection<Key> keys) throws ReferenceNotFoundException {
    Set<Key> wanted = new HashSet<>(keys);
    // Rebuilds the full key list and keeps the commit that last put each wanted key; keys that are
    // absent or deleted at the hash drop out here.
    Map<Key, Hash> found =
        keys(hash)
            .filter(e -> wanted.contains(e.key()))
            .collect(Collectors.toMap(KeyListEntry::key, KeyListEntry::commitId));
    Map<Key, byte[]> values = new HashMap<>();
    // Each commit is fetched once, even if it holds several wanted values.
    for (CommitLogEntry e : fetchCommits(found.values().stream().distinct().toList())) {
      for (KeyWithBytes put : e.puts()) {
        // A commit can also put wanted keys whose newest put is in a later commit, so only puts
        // from the recorded commit are taken.
        if (e.hash().equals(found.get(put.key()))) {
          values.put(put.key(), put.value());
        }
      }
    }
    return values;
  }

  /**
   * An edit of the reference map, run once per swap attempt. It receives a fresh copy each time
   * and adds to written the hash of every commit it stores.
   */
  private interface CasOp<R, E extends Exception> {
    R apply(Map<String, WithHash<NamedRef>> refs, List<Hash> written)
        throws E, ReferenceNotFoundException;
  }

  /**
   * Applies the change to the named references and swaps in the new global pointer; retries
   * while the swap fails, up to commit-retries times and within commit-timeout.
   */
  private <R, E extends Exception> R casOp(CasOp<R, E> op)
      throws E, ReferenceNotFoundException, ReferenceConflictException {
    // The timeout counts from the first attempt; comparing by subtraction keeps the check correct
    // if nanoTime wraps.
    long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(config.getCommitTimeout());
    for (int retry = 0; ; retry++) {
      byte[] current = fetchGlobalPointer(pointerKey());
      GlobalPointer pointer = parsePointer(current);
      // A mutable copy that the operation can edit without touching the parsed pointer.
      Map<String, WithHash<NamedRef>> refs = new TreeMap<>(pointer.refs());
      List<Hash> written = new ArrayList<>();
      // Exceptions from the operation, such as conflicts or missing references, leave at once
      // without retry and without changing the pointer.
      R result = op.apply(refs, written);

      Hash logHead = pointer.globalLogHead();
      // The new global-log entry lists the current log head followed by that entry's own parents,
      // cut to the configured count. For example, with three and head G5 listing G4, G3 and G2,
      // the new entry lists G5, G4 and G3. On a fresh pointer, the list is just the no-ancestor
      // hash.
      Stream<Hash> older =
          logHead.equals(NO_ANCESTOR)
              ? Stream.empty()
              : fetch(Table.GLOBAL_LOG, List.of(dbKey(logHead))).stream()
                  .filter(Objects::nonNull)
                  .flatMap(b -> Serde.fromBytes(b, Serde::readGlobalLog).parents().stream());
      // A random id, so each attempt's log entry gets its own key even when retries record the
      // same commits.
      byte[] id = new byte[32];
      ThreadLocalRandom.current().nextBytes(id);
      GlobalLogEntry log =
          new GlobalLogEntry(
              Hash.of(id),
              Stream.concat(Stream.of(logHead), older).limit(config.getParentsPerGlobalCommit()).toList(),
              written);
      // The log entry and every commit are stored before the swap, so a pointer never names
      // anything missing; after a lost swap they stay stored but unreferenced.
      write(Table.GLOBAL_LOG, Map.of(dbKey(log.id()), Serde.toBytes(log, Serde::writeGlobalLog)));

      byte[] next = Serde.toBytes(new GlobalPointer(log.id(), refs), Serde::writePointer);
      // Swaps only if the stored pointer still has the bytes read at the start; null expects no
      // pointer to be stored.
      if (globalPointerCas(pointerKey(), current, next)) {
        return result;
      }
      // Retries count after the first attempt, so three retries allow four attempts; the deadline
      // is checked only after a failed swap.
      if (retry >= config.getCommitRetries() || System.nanoTime() - deadline > 0) {
        throw new ReferenceConflictException(
            "The change did not succeed after " + (retry + 1) + " attempts, retry later");
      }
    }
  }

  private GlobalPointer pointer() {
    return parsePointer(fetchGlobalPointer(pointerKey()));
  }

  private static GlobalPointer parsePointer(byte[] bytes) {
    // A missing pointer reads as an empty repository: no references, and the no-ancestor hash as
    // log head.
    return bytes == null
        ? new GlobalPointer(NO_ANCESTOR, Map.of())
        : Serde.fromBytes(bytes, Serde::readPointer);
  }

  private static Hash head(Map<String, WithHash<NamedRef>> refs, NamedRef ref)
      throws ReferenceNotFoundException {
    WithHash<NamedRef> current = refs.get(ref.name());
    // The stored reference must equal the given one, not just share its name, or it counts as not
    // found.
    if (current == null || !current.value().equals(ref)) {
      throw new ReferenceNotFoundException("Named reference '" + ref.name() + "' not found");
    }
    return current.hash();
  }

  private Hash headOn(Map<String, WithHash<NamedRef>> refs, BranchName branch, Optional<Hash> expected)
      throws ReferenceNotFoundException {
    Hash head = head(refs, branch);
    if (expected.isPresent()) {
      // Only checks that the expected hash is in the log; the current head is still what gets
      // returned.
      entriesUntil(head, expected.get());
    }
    return head;
  }

  private static void checkExpected(Hash head, Optional<Hash> expected) throws ReferenceConflictException {
    if (expected.isPresent() && !expected.get().equals(head)) {
      throw new ReferenceConflictException(
          "Expected hash '" + expected.get() + "' but the reference is at '" + head + "'");
    }
  }

  private void checkExists(Hash hash) throws ReferenceNotFoundException {
    if (!hash.equals(NO_ANCESTOR)) {
      // fetchCommit throws ReferenceNotFoundException for a hash with no stored entry.
      fetchCommit(hash);
    }
  }

  private CommitLogEntry fetchCommit(Hash hash) throws ReferenceNotFoundException {
    CommitLogEntry e = fetchCommits(List.of(hash)).get(0);
    if (e == null) {
      throw new ReferenceNotFoundException("Commit '" + hash + "' not found");
    }
    return e;
  }

  private List<CommitLogEntry> fetchCommits(List<Hash> hashes) {
    // Fetches all hashes at once; the result keeps their order and holds null where a commit is
    // missing.
    return fetch(Table.COMMIT_LOG, hashes.stream().map(this::dbKey).toList()).stream()
        .map(b -> b == null ? null : Serde.fromBytes(b, Serde::readCommit))
        .toList();
  }

  /** The log from {@code from} (newest first) down to, without, {@code until}, an ancestor. */
  private List<CommitLogEntry> entriesUntil(Hash from, Hash until) throws ReferenceNotFoundException {
    // Stops at until, so only that part of the log is read; if until never appears, the walk runs
    // to the first commit.
    List<CommitLogEntry> entries = commitLog(from).takeWhile(e -> !e.hash().equals(until)).toList();
    // The parent of the last listed entry, or from itself when the list is empty, must be until.
    // For example, from C3 until C1 lists C3 and C2, and C2's first parent is C1, so the check
    // passes. An until outside the log leaves the no-ancestor hash here and throws, while the
    // no-ancestor hash itself always passes.
    Hash end = entries.isEmpty() ? from : entries.get(entries.size() - 1).parents().get(0);
    if (!end.equals(until)) {
      throw new ReferenceNotFoundException("Commit '" + until + "' is not in the log of '" + from + "'");
    }
    return entries;
  }

  /** Walks both logs in step until one reaches a hash the other has passed. */
  private Hash commonAncestor(Hash a, Hash b) throws ReferenceNotFoundException {
    // Each log ends with the no-ancestor hash, so both walks finish on a shared hash even when the
    // histories share no commit.
    Iterator<Hash> logA = Stream.concat(commitLog(a).map(CommitLogEntry::hash), Stream.of(NO_ANCESTOR)).iterator();
    Iterator<Hash> logB = Stream.concat(commitLog(b).map(CommitLogEntry::hash), Stream.of(NO_ANCESTOR)).iterator();
    Set<Hash> seenA = new HashSet<>();
    Set<Hash> seenB = new HashSet<>();
    // The walks alternate steps. For example, with a at C5, C4, C2 and b at C3, C2: A sees C5, B
    // sees C3, A sees C4, B sees C2, then A reaches C2, which B has passed, giving C2. If a is an
    // ancestor of b, a itself is returned.
    while (true) {
      if (logA.hasNext()) {
        Hash h = logA.next();
        if (seenB.contains(h)) {
          return h;
        }
        seenA.add(h);
      }
      if (logB.hasNext()) {
        Hash h = logB.next();
        if (seenA.contains(h)) {
          return h;
        }
        seenB.add(h);
      }
    }
  }

  private static Stream<Key> touched(List<KeyWithBytes> puts, List<Key> deletes, List<Key> unchanged) {
    return Stream.of(puts.stream().map(KeyWithBytes::key), deletes.stream(), unchanged.stream()).flatMap(s -> s);
  }

  private static void checkConflicts(Stream<Key> incoming, List<CommitLogEntry> target)
      throws ReferenceConflictException {
    // Only the target's puts and deletes count as changes. Incoming keys include those declared
    // unchanged, so a key read but not written still conflicts if the target changed it.
    Set<Key> changed =
        target.stream().flatMap(e -> touched(e.puts(), e.deletes(), List.of())).collect(Collectors.toSet());
    List<Key> conflicts = incoming.filter(changed::contains).distinct().toList();
    if (!conflicts.isEmpty()) {
      throw new ReferenceConflictException("The following keys have been changed in conflict: " + conflicts);
    }
  }

  /** Checks the source commits against the target's changes since the ancestor, then replays them. */
  private Hash replay(
      Map<String, WithHash<NamedRef>> refs,
      List<Hash> written,
      BranchName target,
      Hash head,
      Hash ancestor,
      List<CommitLogEntry> source)
      throws ReferenceNotFoundException, ReferenceConflictException {
    // All source commits are checked against the target's commits since the ancestor before
    // anything is written, so a conflict leaves the branch unchanged.
    checkConflicts(
        source.stream().flatMap(e -> touched(e.puts(), e.deletes(), e.unchanged())), entriesUntil(head, ancestor));
    for (CommitLogEntry e : source) {
      // Each source commit is rewritten on the new head with its metadata and operations; since
      // the hash covers the parent, a new parent gives a new hash.
      head = newCommit(head, e.metadata(), e.puts(), e.deletes(), e.unchanged(), written);
    }
    refs.put(target.name(), new WithHash<>(head, target));
    return head;
  }

  /**
   * Writes a commit on the parent. Its hash addresses the parent, metadata and operations. Every
   * key-list-distance commits it carries the full key list, embedded up to max-key-list-size bytes
   * and the rest in key-list entities.
   */
  private Hash newCommit(
      Hash parent,
      byte[] metadata,
      List<KeyWithBytes> puts,
      List<Key> deletes,
      List<Key> unchanged,
      List<Hash> written)
      throws ReferenceNotFoundException {
    // The parent entry supplies the ancestor list and the key-list distance; a first commit has no
    // parent entry.
    CommitLogEntry p = parent.equals(NO_ANCESTOR) ? null : fetchCommit(parent);
    // The hash covers the parent, metadata and operations only; the ancestor list, distance and
    // key list are left empty here, so they do not affect it.
    Hash hash =
        sha256(
            Serde.toBytes(
                new CommitLogEntry(
                    parent, List.of(), metadata, puts, deletes, unchanged, 0, List.of(), List.of()),
                Serde::writeCommit));
    // Ancestors come nearest first, cut to the configured count. For example, with three, a parent
    // C9 listing C8, C7 and C6 gives C9, C8 and C7.
    List<Hash> parents =
        Stream.concat(Stream.of(parent), p == null ? Stream.<Hash>empty() : p.parents().stream())
            .limit(config.getParentsPerCommit())
            .toList();
    // Counts the commits since the last full key list, and a first commit starts at 1. For
    // example, with a distance of 5, the four commits after a full list count 1 to 4, and the
    // fifth resets to 0 and carries the list.
    int distance = (p == null ? 0 : p.keyListDistance()) + 1;
    List<KeyListEntry> keyList = List.of();
    List<Hash> keyListIds = new ArrayList<>();
    if (distance >= config.getKeyListDistance()) {
      distance = 0;
      Map<Key, KeyListEntry> all = new LinkedHashMap<>();
      // The full list is the parent's keys, minus this commit's deletes, plus its puts, which
      // point at this commit.
      keys(parent).forEach(k -> all.put(k.key(), k));
      deletes.forEach(all::remove);
      puts.forEach(k -> all.put(k.key(), new KeyListEntry(k.key(), k.type(), hash)));
      List<List<KeyListEntry>> chunks = chunks(all.values());
      // The first chunk is embedded in the commit and may be empty; each later chunk is stored as
      // a key-list entity under the hash of its bytes.
      keyList = chunks.get(0);
      Map<String, byte[]> entities = new HashMap<>();
      for (List<KeyListEntry> chunk : chunks.subList(1, chunks.size())) {
        byte[] bytes = Serde.toBytes(chunk, Serde::writeKeyList);
        Hash id = sha256(bytes);
        keyListIds.add(id);
        entities.put(dbKey(id), bytes);
      }
      // A key list that fits entirely in the commit needs no entities.
      if (!entities.isEmpty()) {
        write(Table.KEY_LIST, entities);
      }
    }
    CommitLogEntry entry =
        new CommitLogEntry(hash, parents, metadata, puts, deletes, unchanged, distance, keyList, keyListIds);
    // Written after its key-list entities, so a stored commit never refers to a missing entity.
    write(Table.COMMIT_LOG, Map.of(dbKey(hash), Serde.toBytes(entry, Serde::writeCommit)));
    // Recorded so that casOp's global-log entry names this commit.
    written.add(hash);
    return hash;
  }

  /** Splits a key list: the first chunk fits max-key-list-size, each other one an entity. */
  private List<List<KeyListEntry>> chunks(Collection<KeyListEntry> entries) {
    List<List<KeyListEntry>> chunks = new ArrayList<>();
    List<KeyListEntry> chunk = new ArrayList<>();
    chunks.add(chunk);
    int size = 0;
    for (KeyListEntry e : entries) {
      int bytes = Serde.toBytes(e, Serde::writeKeyListEntry).length;
      // The embedded chunk uses the embedded-list limit, and every later chunk uses the entity
      // limit.
      int max = chunks.size() == 1 ? config.getMaxKeyListSize() : maxKeyListEntitySize();
      // A new chunk starts when the entry would pass the limit, unless the current entity chunk is
      // empty. An entry bigger than the entity limit then sits alone, while the embedded chunk may
      // stay empty. For example, with limits of 100 and 1000 and 60-byte entries, one entry is
      // embedded, then 16 go in each entity, since a 17th would make 1020.
      if (size + bytes > max && (chunks.size() == 1 || size > 0)) {
        chunks.add(chunk = new ArrayList<>());
        size = 0;
      }
      chunk.add(e);
      size += bytes;
    }
    return chunks;
  }

  private static Hash sha256(byte[] bytes) {
    try {
      return Hash.of(MessageDigest.getInstance("SHA-256").digest(bytes));
    } catch (NoSuchAlgorithmException e) {
      // Every Java platform must provide SHA-256, so this is not expected to happen.
      throw new IllegalStateException(e);
    }
  }
}
