/*
 * Runs one set of version-store tests against every database adapter, plus two tests tied to a
 * single backend. startServers builds one adapter per Backend, all sharing a TestConfig, and
 * stopServers closes them and their servers. Each test first calls open, which wipes the chosen
 * adapter's repository, recreates it with branch "main" and wraps it in a PersistVersionStore that
 * stores strings as UTF-8 through WORKER. The tests then drive that store through the put, commit
 * and messages helpers and check values, keys, logs, references and conflicts.
 */
package org.galrarel.versioned.persist.tests;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;
import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Commit;
import org.galrarel.versioned.Delete;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.KeyWithType;
import org.galrarel.versioned.Operation;
import org.galrarel.versioned.Put;
import org.galrarel.versioned.ReferenceAlreadyExistsException;
import org.galrarel.versioned.ReferenceConflictException;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.StoreWorker;
import org.galrarel.versioned.TagName;
import org.galrarel.versioned.Unchanged;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.WithHash;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.adapter.PersistVersionStore;
import org.galrarel.versioned.persist.dynamodb.DynamoDatabaseAdapter;
import org.galrarel.versioned.persist.inmem.InmemoryDatabaseAdapter;
import org.galrarel.versioned.persist.mongodb.MongoDatabaseAdapter;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;
import org.galrarel.versioned.persist.rocks.RocksDatabaseAdapter;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;
import software.amazon.awssdk.auth.credentials.AwsBasicCredentials;
import software.amazon.awssdk.auth.credentials.StaticCredentialsProvider;
import software.amazon.awssdk.http.urlconnection.UrlConnectionHttpClient;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.dynamodb.DynamoDbClient;

/**
 * The version store's rules, over each database adapter: ROCKS on a temporary directory, MONGO on
 * mongo-java-server and DYNAMO on dynalite (stubs/dynalite, installed by npm ci), each started once.
 */
public class VersionStoreTest {

  /**
   * JUnit reads this meta-annotation at run time, so a method carrying it runs once per Backend
   * constant, with the constant as its display name and argument.
   */
  @Retention(RetentionPolicy.RUNTIME)
  @ParameterizedTest(name = "{0}")
  @EnumSource(Backend.class)
  @interface EachBackend {}

  enum Backend {
    INMEMORY,
    ROCKS,
    MONGO,
    DYNAMO
  }

  /**
   * The type that getKeys reports for each stored value.
   */
  public enum Kind {
    TEXT,
    EMPTY
  }

  /**
   * Commit messages reuse the value conversion, so message "c1" and value "c1" are stored as the
   * same bytes. getType marks the empty string EMPTY, which the read-back test checks at its fifth
   * commit.
   */
  static final StoreWorker<String, String, Kind> WORKER =
      new StoreWorker<>() {
        public byte[] toStoreValue(String value) {
          return value.getBytes(UTF_8);
        }

        public String valueFromStore(byte[] bytes) {
          return new String(bytes, UTF_8);
        }

        public byte[] toStoreMetadata(String metadata) {
          return toStoreValue(metadata);
        }

        public String metadataFromStore(byte[] bytes) {
          return valueFromStore(bytes);
        }

        public Kind getType(String value) {
          return value.isEmpty() ? Kind.EMPTY : Kind.TEXT;
        }

        public Class<Kind> getValueTypeClass() {
          return Kind.class;
        }
      };

  /** Settings small enough that logs are read in batches and key lists spill into entities. */
  public static class TestConfig implements NonTransactionalDatabaseAdapterConfig {
    /**
     * Public and mutable so a test can change them after an adapter is built; the defaults give
     * unbounded retries and a timeout of 10_000.
     */
    public int commitRetries = Integer.MAX_VALUE;
    public long commitTimeout = 10_000;

    public String getKeyPrefix() {
      return "test_";
    }

    public int getParentsPerCommit() {
      return 3;
    }

    public int getKeyListDistance() {
      return 3;
    }

    public int getMaxKeyListSize() {
      return 60;
    }

    public int getDefaultMaxKeyListSize() {
      return 100;
    }

    public long getCommitTimeout() {
      return commitTimeout;
    }

    public int getCommitRetries() {
      return commitRetries;
    }

    public int getParentsPerGlobalCommit() {
      return 3;
    }
  }

  /**
   * One adapter per backend, built once and shared by all tests; open erases the repository before
   * each test, so no test sees another's data.
   */
  private static final Map<Backend, DatabaseAdapter> ADAPTERS = new EnumMap<>(Backend.class);
  private static Path rocksPath;
  private static MongoServer mongoServer;
  private static MongoClient mongoClient;
  private static Process dynalite;
  private static DynamoDbClient dynamoClient;

  private final BranchName main = new BranchName("main");
  private final BranchName dev = new BranchName("dev");
  private VersionStore<String, String, Kind> store;
  /**
   * The hash that marks having no parent: the expected head before a branch's first commit and the
   * head of a reference created without a target.
   */
  private Hash none;

  @BeforeAll
  static void startServers() throws Exception {
    // One config object serves all four adapters.
    TestConfig config = new TestConfig();
    ADAPTERS.put(Backend.INMEMORY, new InmemoryDatabaseAdapter(config));
    rocksPath = Files.createTempDirectory("rocks");
    ADAPTERS.put(Backend.ROCKS, new RocksDatabaseAdapter(config, rocksPath.toString()));

    mongoServer = new MongoServer(new MemoryBackend());
    // Port 0 lets the operating system choose a free port; getConnectionString then reports the
    // address actually bound.
    mongoServer.bind("127.0.0.1", 0);
    mongoClient = MongoClients.create(mongoServer.getConnectionString());
    ADAPTERS.put(Backend.MONGO, new MongoDatabaseAdapter(config, mongoClient.getDatabase("galrarel")));

    Path cli = Path.of("stubs/dynalite/node_modules/dynalite/cli.js");
    assertTrue(Files.exists(cli), "dynalite is missing: run npm ci --prefix stubs/dynalite");
    int port;
    // Binding to port 0 finds a free loopback port; the socket is closed at once so dynalite can
    // bind that port itself.
    try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      port = socket.getLocalPort();
    }
    // Merging stderr into stdout makes the first line read below either the start message or the
    // error that stopped the start.
    dynalite =
        new ProcessBuilder("node", cli.toString(), "--host", "127.0.0.1", "--port", "" + port, "--createTableMs", "0")
            .redirectErrorStream(true)
            .start();
    // readLine blocks until dynalite prints its first line or exits; null means it exited without
    // printing anything.
    String started = new BufferedReader(new InputStreamReader(dynalite.getInputStream(), UTF_8)).readLine();
    assertTrue(started != null && started.contains("listening"), "dynalite did not start: " + started);
    // The SDK builder needs a region and credentials; the endpoint override sends every request to
    // the local dynalite process.
    dynamoClient =
        DynamoDbClient.builder()
            .endpointOverride(URI.create("http://127.0.0.1:" + port))
            .region(Region.US_WEST_2)
            .credentialsProvider(StaticCredentialsProvider.create(AwsBasicCredentials.create("x", "x")))
            .httpClient(UrlConnectionHttpClient.create())
            .build();
    ADAPTERS.put(Backend.DYNAMO, new DynamoDatabaseAdapter(config, dynamoClient));
  }

  @AfterAll
  static void stopServers() throws Exception {
    ((RocksDatabaseAdapter) ADAPTERS.get(Backend.ROCKS)).close();
    // Reverse order lists a directory's contents before the directory itself (for example rocks/x
    // before rocks), so each directory is empty when it is deleted.
    try (Stream<Path> files = Files.walk(rocksPath)) {
      files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
    }
    mongoClient.close();
    mongoServer.shutdownNow();
    dynamoClient.close();
    dynalite.destroy();
  }

  /**
   * Erasing and then initializing gives every test a repository holding only an empty "main"
   * branch, whatever an earlier test left behind.
   */
  private void open(Backend backend) {
    DatabaseAdapter adapter = ADAPTERS.get(backend);
    adapter.eraseRepo();
    adapter.initializeRepo("main");
    store = new PersistVersionStore<>(adapter, WORKER);
    none = store.noAncestorHash();
  }

  private static Put<String> put(String key, String value) {
    return new Put<>(Key.of(key), value);
  }

  /**
   * Passes no expected hash, so the commit goes onto the branch's current head without any
   * stale-head check.
   */
  @SafeVarargs
  private Hash commit(BranchName branch, String message, Operation<String>... ops) throws Exception {
    return store.commit(branch, Optional.empty(), message, List.of(ops));
  }

  /**
   * Commit messages from the given hash back to the first commit, newest first, as the log
   * assertions expect.
   */
  private List<String> messages(Hash hash) throws Exception {
    return store.getCommits(hash).map(Commit::metadata).toList();
  }

  @EachBackend
  void commitsAreReadBackAtEveryHash(Backend backend) throws Exception {
    open(backend);
    List<Key> allKeys = IntStream.range(0, 9).mapToObj(i -> Key.of("k" + i)).toList();
    Map<Key, String> state = new HashMap<>();
    Map<Hash, Map<Key, String>> states = new LinkedHashMap<>();
    Hash head = none;
    for (int i = 1; i < 9; i++) {
      // A mutable list, because every third commit appends a delete and an unchanged operation.
      List<Operation<String>> ops = new ArrayList<>(List.of(put("k" + i, "v" + i), put("k0", i == 5 ? "" : "x" + i)));
      state.put(Key.of("k" + i), "v" + i);
      state.put(Key.of("k0"), i == 5 ? "" : "x" + i);
      // At i = 3 and i = 6 the previous key (k2, then k5) is deleted, and k1 is listed as
      // unchanged, which must leave its value as it was.
      if (i % 3 == 0) {
        ops.add(new Delete<>(Key.of("k" + (i - 1))));
        ops.add(new Unchanged<>(Key.of("k1")));
        state.remove(Key.of("k" + (i - 1)));
      }
      // Each commit expects the previous head; for c1 that is the no-ancestor hash.
      head = store.commit(main, Optional.of(head), "c" + i, ops);
      states.put(head, Map.copyOf(state));
    }
    // Every snapshot is compared, not just the last one, so older commits must still show the
    // state they had; after c3, for example, that is k0=x3, k1=v1, k3=v3, with k2 gone.
    for (Map.Entry<Hash, Map<Key, String>> s : states.entrySet()) {
      assertEquals(s.getValue(), store.getValues(s.getKey(), allKeys));
      assertEquals(s.getValue().keySet(), store.getKeys(s.getKey()).map(KeyWithType::key).collect(Collectors.toSet()));
    }
    // Index 4 of the insertion-ordered map is c5's hash, where k0 was set to "".
    Hash atFive = new ArrayList<>(states.keySet()).get(4);
    assertEquals(Kind.EMPTY, store.getKeys(atFive).filter(k -> k.key().equals(Key.of("k0"))).findFirst().orElseThrow().type());
    assertEquals(Optional.of("x8"), store.getValue(head, Key.of("k0")));
    // k2 was deleted by c3 and never written again.
    assertEquals(Optional.empty(), store.getValue(head, Key.of("k2")));

    List<Commit<String>> log = store.getCommits(head).toList();
    assertEquals(List.of("c8", "c7", "c6", "c5", "c4", "c3", "c2", "c1"), log.stream().map(Commit::metadata).toList());
    List<Hash> hashes = new ArrayList<>(states.keySet());
    Collections.reverse(hashes);
    assertEquals(hashes, log.stream().map(Commit::hash).toList());
    // The log's last entry is c1, whose parent is the no-ancestor hash.
    assertEquals(none, log.get(7).parent());
    assertEquals(log.get(1).hash(), log.get(0).parent());
  }

  @EachBackend
  void referencesAreCreatedAssignedAndDeleted(Backend backend) throws Exception {
    open(backend);
    Hash c1 = commit(main, "c1", put("a", "1"));
    Hash c2 = commit(main, "c2", put("a", "2"));
    TagName tag = new TagName("v1");
    BranchName empty = new BranchName("empty");
    assertEquals(c1, store.create(dev, Optional.of(c1)));
    assertEquals(c2, store.create(tag, Optional.of(c2)));
    assertEquals(none, store.create(empty, Optional.empty()));
    assertEquals(
        Set.of(new WithHash<>(c2, main), new WithHash<>(c1, dev), new WithHash<>(c2, tag), new WithHash<>(none, empty)),
        store.getNamedRefs().collect(Collectors.toSet()));
    assertEquals(new WithHash<>(c2, tag), store.getNamedRef("v1"));
    // c1 is an ancestor of main's head c2, so asking for it on main returns it unchanged.
    assertEquals(c1, store.hashOnReference(main, Optional.of(c1)));
    assertEquals(Optional.of("1"), store.getValue(store.hashOnReference(dev, Optional.empty()), Key.of("a")));

    // The tag moves from c2 back to c1; each call passes the hash the reference is expected to
    // hold at that moment.
    store.assign(tag, Optional.of(c2), c1);
    store.delete(dev, Optional.of(c1));
    assertEquals(
        Set.of(new WithHash<>(c2, main), new WithHash<>(c1, tag), new WithHash<>(none, empty)),
        store.getNamedRefs().collect(Collectors.toSet()));
    // Branches and tags share one namespace, so a tag cannot be named after the existing branch
    // main.
    assertThrows(ReferenceAlreadyExistsException.class, () -> store.create(new TagName("main"), Optional.of(c1)));
  }

  @EachBackend
  void mergeReplaysTheCommitsSinceTheCommonAncestor(Backend backend) throws Exception {
    open(backend);
    Hash base = commit(main, "base", put("a", "0"));
    store.create(dev, Optional.of(base));
    commit(dev, "d1", put("b", "1"));
    Hash d2 = commit(dev, "d2", put("a", "2"));
    commit(main, "m1", put("c", "3"));

    // The merge moves main to a new head, so the log reads d2, d1, m1, base and holds all three
    // changes.
    Hash merged = store.merge(d2, main, Optional.empty());
    assertEquals(merged, store.hashOnReference(main, Optional.empty()));
    assertEquals(List.of("d2", "d1", "m1", "base"), messages(merged));
    assertEquals(
        Map.of(Key.of("a"), "2", Key.of("b"), "1", Key.of("c"), "3"),
        store.getValues(merged, List.of(Key.of("a"), Key.of("b"), Key.of("c"))));
  }

  @EachBackend
  void transplantReplaysTheGivenCommits(Backend backend) throws Exception {
    open(backend);
    Hash base = commit(main, "base", put("a", "0"));
    store.create(dev, Optional.of(base));
    Hash d1 = commit(dev, "d1", put("b", "1"));
    commit(dev, "d2", put("c", "2"));
    Hash d3 = commit(dev, "d3", put("d", "3"));
    Hash m1 = commit(main, "m1", put("a", "1"));

    Hash head = store.transplant(main, Optional.of(m1), List.of(d1, d3));
    assertEquals(List.of("d3", "d1", "m1", "base"), messages(head));
    // getValues leaves absent keys out of its map, which is why c, though requested, is not
    // expected.
    assertEquals(
        Map.of(Key.of("a"), "1", Key.of("b"), "1", Key.of("d"), "3"),
        store.getValues(head, List.of(Key.of("a"), Key.of("b"), Key.of("c"), Key.of("d"))));
  }

  @EachBackend
  void mergeAndTransplantConflictWhenTheTargetChangedTheSameKey(Backend backend) throws Exception {
    open(backend);
    Hash base = commit(main, "base", put("a", "0"));
    store.create(dev, Optional.of(base));
    Hash d1 = commit(dev, "d1", put("a", "dev"));
    Hash m1 = commit(main, "m1", put("a", "main"));

    assertThrows(ReferenceConflictException.class, () -> store.merge(d1, main, Optional.empty()));
    assertThrows(ReferenceConflictException.class, () -> store.transplant(main, Optional.empty(), List.of(d1)));
    // Both failed operations left main where it was.
    assertEquals(m1, store.hashOnReference(main, Optional.empty()));
  }

  @EachBackend
  void commitOnAStaleHeadConflictsOnlyOnKeysChangedSince(Backend backend) throws Exception {
    open(backend);
    Hash c1 = commit(main, "c1", put("a", "1"));
    commit(main, "c2", put("b", "1"));

    assertThrows(ReferenceConflictException.class, () -> store.commit(main, Optional.of(c1), "x", List.of(put("b", "2"))));
    // Listing b as unchanged still counts as touching it, so this commit also conflicts.
    assertThrows(
        ReferenceConflictException.class,
        () -> store.commit(main, Optional.of(c1), "x", List.of(put("a", "2"), new Unchanged<>(Key.of("b")))));
    // Touches only a, so it succeeds and lands on top of c2, not c1.
    Hash c3 = store.commit(main, Optional.of(c1), "c3", List.of(put("a", "2")));
    assertEquals(List.of("c3", "c2", "c1"), messages(c3));
  }

  @EachBackend
  void staleExpectedHashIsAConflict(Backend backend) throws Exception {
    open(backend);
    Hash c1 = commit(main, "c1", put("a", "1"));
    Hash c2 = commit(main, "c2", put("a", "2"));

    // main has moved on to c2, so both calls that expect c1 fail and leave main at c2.
    assertThrows(ReferenceConflictException.class, () -> store.assign(main, Optional.of(c1), c1));
    assertThrows(ReferenceConflictException.class, () -> store.delete(main, Optional.of(c1)));
    assertEquals(c2, store.hashOnReference(main, Optional.empty()));
  }

  @EachBackend
  void unknownReferenceOrHashIsNotFound(Backend backend) throws Exception {
    open(backend);
    Hash c1 = commit(main, "c1", put("a", "1"));
    store.create(dev, Optional.empty());
    // A hash that no commit in the store has.
    Hash unknown = Hash.of("abcd");

    assertThrows(ReferenceNotFoundException.class, () -> commit(new BranchName("nope"), "x"));
    assertThrows(ReferenceNotFoundException.class, () -> store.getNamedRef("nope"));
    // Only a branch named main exists, so looking up a tag with that name finds nothing.
    assertThrows(ReferenceNotFoundException.class, () -> store.delete(new TagName("main"), Optional.empty()));
    // dev was created empty, so c1 is not on it.
    assertThrows(ReferenceNotFoundException.class, () -> store.hashOnReference(dev, Optional.of(c1)));
    assertThrows(ReferenceNotFoundException.class, () -> store.assign(dev, Optional.empty(), unknown));
    assertThrows(ReferenceNotFoundException.class, () -> store.merge(unknown, main, Optional.empty()));
    assertThrows(ReferenceNotFoundException.class, () -> store.getCommits(unknown));
  }

  @Test
  void rocksKeepsItsDataAcrossARestart() throws Exception {
    open(Backend.ROCKS);
    Hash c1 = commit(main, "c1", put("a", "1"));
    ((RocksDatabaseAdapter) ADAPTERS.get(Backend.ROCKS)).close();
    DatabaseAdapter reopened = new RocksDatabaseAdapter(new TestConfig(), rocksPath.toString());
    // Replaces the closed adapter in the map so stopServers closes the one that is still open.
    ADAPTERS.put(Backend.ROCKS, reopened);
    store = new PersistVersionStore<>(reopened, WORKER);
    assertEquals(c1, store.hashOnReference(main, Optional.empty()));
    assertEquals(Optional.of("1"), store.getValue(c1, Key.of("a")));
  }

  @EachBackend
  void concurrentCommitsAreAllKept(Backend backend) throws Exception {
    open(backend);
    ExecutorService pool = Executors.newFixedThreadPool(4);
    List<Future<Hash>> commits = new ArrayList<>();
    for (int i = 0; i < 8; i++) {
      String key = "k" + i;
      commits.add(pool.submit(() -> commit(main, key, put(key, "v"))));
    }
    for (Future<Hash> c : commits) {
      // get rethrows any exception the commit threw, so a lost or failed commit fails the test
      // here.
      c.get();
    }
    pool.shutdown();
    assertEquals(8, messages(store.hashOnReference(main, Optional.empty())).size());
  }

  @Test
  void dynamoReadsAndWritesBeyondItsBatchLimits() throws Exception {
    open(Backend.DYNAMO);
    store.commit(main, Optional.empty(), "c1", IntStream.range(0, 300).mapToObj(i -> (Operation<String>) put("k" + i, "v")).toList());
    commit(main, "c2");
    Hash head = commit(main, "c3");
    assertEquals(300, store.getKeys(head).count());
  }
}
