/*
 * Unit-tests the tree API directly on an in-memory persisted version store, without HTTP. newStore
 * builds an in-memory database adapter, creates main in it and wraps it with the JSON store
 * worker. The tests cover three things: store failures surface as not-found and conflict errors;
 * commit-log, entries and references are paged and filtered; and the authorizing wrappers refuse a
 * call before reaching the store.
 */
package org.galrarel.services.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Proxy;
import java.security.AccessControlException;
import java.util.List;
import org.galrarel.api.params.CommitLogParams;
import org.galrarel.api.params.EntriesParams;
import org.galrarel.api.params.ReferencesParams;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Branch;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.IcebergTable;
import org.galrarel.model.ImmutableOperations;
import org.galrarel.model.LogResponse;
import org.galrarel.model.Operation;
import org.galrarel.model.Tag;
import org.galrarel.server.store.JsonStoreWorker;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.adapter.PersistVersionStore;
import org.galrarel.versioned.persist.inmem.InmemoryDatabaseAdapter;
import org.galrarel.versioned.persist.tests.VersionStoreTest.TestConfig;
import org.junit.jupiter.api.Test;

@SuppressWarnings("removal")
public class TreeApiImplTest {

  /**
   * Test server settings: default branch main, and no stack traces in error bodies.
   */
  public static final ServerConfig CONFIG =
      new ServerConfig() {
        @Override
        public String getDefaultBranch() {
          return "main";
        }

        @Override
        public boolean sendStacktraceToClient() {
          return false;
        }
      };

  /** An implementation of {@code type} that runs {@code onCall} for any call. */
  @SuppressWarnings("unchecked")
  public static <T> T stub(Class<T> type, Runnable onCall) {
    // Each call runs onCall and then returns null. If onCall does not throw, a method with a
    // primitive result would throw NullPointerException at the caller.
    return (T)
        Proxy.newProxyInstance(
            type.getClassLoader(),
            new Class<?>[] {type},
            (proxy, method, args) -> {
              onCall.run();
              return null;
            });
  }

  public static VersionStore<Content, CommitMeta, Content.Type> newStore() {
    DatabaseAdapter adapter = new InmemoryDatabaseAdapter(new TestConfig());
    // The repository must be initialized with the default branch before the store can resolve
    // main.
    adapter.initializeRepo("main");
    return new PersistVersionStore<>(adapter, new JsonStoreWorker());
  }

  /**
   * The principal supplier always returns alice, and the commit-log test expects that name as
   * committer.
   */
  private final TreeApiImpl api = new TreeApiImpl(CONFIG, newStore(), null, () -> "alice");

  /**
   * Puts one Iceberg table per key, with each table's location equal to its key string. It expects
   * the branch's hash as head and returns the branch at the new commit.
   */
  private Branch commit(Branch branch, String message, String... keys) throws Exception {
    return api.commitMultipleOperations(
        branch.getName(),
        branch.getHash(),
        ImmutableOperations.builder()
            .commitMeta(CommitMeta.fromMessage(message))
            .operations(
                List.of(keys).stream()
                    .map(
                        k ->
                            (Operation)
                                Operation.Put.of(ContentKey.fromPathString(k), IcebergTable.of(k)))
                    .toList())
            .build());
  }

  @Test
  void storeErrorsBecomeNotFoundAndConflict() throws Exception {
    Branch main = api.getDefaultBranch();
    // An unknown reference must surface as NessieNotFoundException.
    assertThrows(NessieNotFoundException.class, () -> api.getReferenceByName("nope"));
    assertThrows(
        NessieConflictException.class, () -> api.createReference(null, Branch.of("main", null)));
    Branch dev = (Branch) api.createReference("main", Branch.of("dev", null));
    commit(dev, "one", "a");
    // dev still holds its pre-commit hash, so this second commit on key a comes from a stale head
    // and conflicts.
    assertThrows(NessieConflictException.class, () -> commit(dev, "stale", "a"));
    assertThrows(
        NessieNotFoundException.class,
        () -> api.createReference("main", Tag.of("t", api.getReferenceByName("dev").getHash())));
    assertThrows(
        NessieNotFoundException.class,
        () -> api.assignTag("main", main.getHash(), Branch.of("dev", null)));
  }

  @Test
  void listingsPageAndFilter() throws Exception {
    Branch main = api.getDefaultBranch();
    // Makes three commits on main; v1 later tags the first.
    Branch first = commit(main, "c1", "ns.a", "ns.sub.b", "other.c");
    Branch second = commit(first, "c2", "top");
    Branch third = commit(second, "c3", "ns.d");
    api.createReference("main", Tag.of("v1", first.getHash()));

    // A page size of 1 returns only the newest commit, plus a token for the rest.
    LogResponse page = api.getCommitLog("main", CommitLogParams.of(null, null, 1, null));
    assertEquals(third.getHash(), page.getOperations().get(0).getHash());
    assertEquals("alice", page.getOperations().get(0).getCommitter());
    assertNotNull(page.getOperations().get(0).getCommitTime());
    LogResponse rest =
        api.getCommitLog("main", CommitLogParams.of(null, second.getHash(), 2, page.getToken()));
    assertEquals(List.of("c2"), rest.getOperations().stream().map(CommitMeta::getMessage).toList());
    assertFalse(rest.isHasMore());

    assertEquals(
        List.of("ns.a", "ns.d", "ns.sub.b"),
        api.getEntries("main", EntriesParams.of(null, null, null, "ns")).getEntries().stream()
            .map(e -> e.getName().toString())
            .toList());
    // Three keys exist at the first commit. A page of 2 holds ns.a and ns.sub.b, and other.c
    // becomes the next-page token.
    var entries = api.getEntries("main", EntriesParams.of(first.getHash(), 2, null, null));
    assertEquals("other.c", entries.getToken());

    // Pages one reference at a time: main first, then tag v1 through the token.
    var refs = api.getAllReferences(ReferencesParams.of(1, null));
    assertEquals(List.of(Branch.of("main", third.getHash())), refs.getReferences());
    assertEquals(
        List.of(Tag.of("v1", first.getHash())),
        api.getAllReferences(ReferencesParams.of(1, refs.getToken())).getReferences());
  }

  @Test
  void authorizationRefusesBeforeTheStore() {
    // Every access check throws, so every API call below must be refused.
    AccessChecker refuseAll =
        stub(
            AccessChecker.class,
            () -> {
              throw new AccessControlException("refused");
            });
    @SuppressWarnings("unchecked")
    VersionStore<Content, CommitMeta, Content.Type> untouchable =
        stub(
            VersionStore.class,
            () -> {
              throw new AssertionError("store touched");
            });
    TreeApiImplWithAuthorization tree =
        new TreeApiImplWithAuthorization(CONFIG, untouchable, refuseAll, null);
    assertThrows(AccessControlException.class, () -> tree.getReferenceByName("main"));
    // The hash only has to be present; the call does not get past the access check.
    assertThrows(AccessControlException.class, () -> tree.deleteBranch("main", "00"));
    assertThrows(
        AccessControlException.class,
        () ->
            tree.commitMultipleOperations(
                "main",
                "00",
                ImmutableOperations.builder().commitMeta(CommitMeta.fromMessage("m")).build()));
    // The content API's authorizing wrapper must refuse in the same order.
    ContentApiImplWithAuthorization contents =
        new ContentApiImplWithAuthorization(CONFIG, untouchable, refuseAll, null);
    assertThrows(
        AccessControlException.class, () -> contents.getContent(ContentKey.of("a"), null, null));
  }
}
