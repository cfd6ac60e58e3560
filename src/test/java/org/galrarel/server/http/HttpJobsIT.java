/*
 * Drives the server's jobs end to end over HTTP: config, references, commits, content reads, merge
 * and transplant, error bodies, health, metrics, OpenAPI and the UI. All tests share one server
 * process started with no extra properties. Static helpers build the JSON request bodies as nested
 * maps, which ServerProcess serializes with Jackson; AuthIT and StoresIT import them. Tests share
 * one repository, so each works on branches with its own names. Only main is common, and no test
 * commits to it.
 */
package org.galrarel.server.http;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Each job of the server, driven over HTTP against the packaged program with the in-memory store. */
class HttpJobsIT {
  private static ServerProcess server;

  @BeforeAll
  static void start() throws Exception {
    server = new ServerProcess(Map.of());
  }

  @AfterAll
  static void stop() throws Exception {
    server.close();
  }

  /**
   * A branch reference body; hash may be null.
   */
  static Map<String, Object> branch(String name, String hash) {
    return ref("BRANCH", name, hash);
  }

  static Map<String, Object> ref(String type, String name, String hash) {
    // Map.of rejects null values, so a missing hash is left out of the body instead of being sent
    // as null.
    return hash == null ? Map.of("type", type, "name", name) : Map.of("type", type, "name", name, "hash", hash);
  }

  /**
   * A content key given as its list of path elements; one element gives a top-level key.
   */
  static Map<String, Object> key(String... elements) {
    return Map.of("elements", List.of(elements));
  }

  /**
   * A PUT operation that stores an Iceberg table under a one-element key, with the given string as
   * its metadata location.
   */
  static Map<String, Object> put(String table, String location) {
    return Map.of(
        "type", "PUT", "key", key(table),
        "content", Map.of("type", "ICEBERG_TABLE", "metadataLocation", location));
  }

  /**
   * The commit body: metadata carries only the message, followed by the operations in the given
   * order.
   */
  static Map<String, Object> operations(String message, Object... operations) {
    return Map.of("commitMeta", Map.of("message", message), "operations", List.of(operations));
  }

  /**
   * Branches from main's current head and returns the new branch's hash, which equals that head.
   * Any status other than 200 fails the test inside call.
   */
  static String createBranch(ServerProcess server, String name) throws Exception {
    String head = server.call(200, "GET", "/api/v1/trees/tree/main", null).get("hash").asText();
    return server
        .call(200, "POST", "/api/v1/trees/tree?sourceRefName=main", branch(name, head))
        .get("hash")
        .asText();
  }

  /**
   * Commits with expectedHash as the caller's view of the branch head and returns the new head
   * hash, which callers pass on to the next commit.
   */
  static String commit(ServerProcess server, String branch, String expectedHash, Object operations)
      throws Exception {
    return server
        .call(200, "POST", "/api/v1/trees/branch/" + branch + "/commit?expectedHash=" + expectedHash, operations)
        .get("hash")
        .asText();
  }

  @Test
  void config() throws Exception {
    JsonNode config = server.call(200, "GET", "/api/v1/config", null);
    assertEquals("main", config.get("defaultBranch").asText());
    assertEquals(1, config.get("maxSupportedApiVersion").asInt());
  }

  @Test
  void references() throws Exception {
    // The tree endpoint without a name returns the default branch, main.
    String main = server.call(200, "GET", "/api/v1/trees/tree", null).get("hash").asText();
    String dev = createBranch(server, "refs-dev");
    // A new branch points at the commit it was created from.
    assertEquals(main, dev);
    // The tag takes main's hash from its body.
    server.call(200, "POST", "/api/v1/trees/tree?sourceRefName=main", ref("TAG", "refs-tag", main));
    JsonNode all = server.call(200, "GET", "/api/v1/trees", null).get("references");
    // Checks the raw JSON text, so the order and shape of the listing do not matter.
    assertTrue(all.toString().contains("\"refs-dev\"") && all.toString().contains("\"refs-tag\""), all.toString());
    assertEquals("TAG", server.call(200, "GET", "/api/v1/trees/tree/refs-tag", null).get("type").asText());

    String moved = commit(server, "refs-dev", dev, operations("one", put("refs", "m1")));
    // Moves the tag from main's hash to the commit just made on refs-dev; expectedHash must be the
    // tag's current hash.
    server.call(204, "PUT", "/api/v1/trees/tag/refs-tag?expectedHash=" + main, branch("refs-dev", moved));
    assertEquals(moved, server.call(200, "GET", "/api/v1/trees/tree/refs-tag", null).get("hash").asText());
    // Rewinds refs-dev to main's hash, which drops its commit from the branch.
    server.call(204, "PUT", "/api/v1/trees/branch/refs-dev?expectedHash=" + moved, branch("main", main));
    // Each deletion needs the ref's current hash: the tag is now at moved, and the branch is back
    // at main.
    server.call(204, "DELETE", "/api/v1/trees/tag/refs-tag?expectedHash=" + moved, null);
    server.call(204, "DELETE", "/api/v1/trees/branch/refs-dev?expectedHash=" + main, null);
    // Once deleted, the branch reads as 404.
    server.call(404, "GET", "/api/v1/trees/tree/refs-dev", null);
  }

  @Test
  void commitAndRead() throws Exception {
    String start = createBranch(server, "read");
    // One commit can carry several operations.
    String first = commit(server, "read", start, operations("two puts", put("t1", "a"), put("t2", "b")));
    String second =
        commit(
            server, "read", first,
            operations("delete and keep",
                Map.of("type", "DELETE", "key", key("t1")), Map.of("type", "UNCHANGED", "key", key("t2"))));

    // The log lists the newest commit first, so index 0 is the second commit.
    JsonNode log = server.call(200, "GET", "/api/v1/trees/tree/read/log", null).get("operations");
    assertEquals("delete and keep", log.get(0).get("message").asText());
    assertEquals(second, log.get(0).get("hash").asText());
    assertEquals("two puts", log.get(1).get("message").asText());
    // hashOnRef reads the tree as of the first commit, when both t1 and t2 existed.
    JsonNode entries = server.call(200, "GET", "/api/v1/trees/tree/read/entries?hashOnRef=" + first, null);
    assertEquals(2, entries.get("entries").size());
    assertEquals("b", server.call(200, "GET", "/api/v1/contents/t2?ref=read", null).get("metadataLocation").asText());
    // t1 was deleted in the second commit, so it is 404 at the branch head.
    server.call(404, "GET", "/api/v1/contents/t1?ref=read", null);
    JsonNode many =
        server.call(200, "POST", "/api/v1/contents?ref=read&hashOnRef=" + first,
            Map.of("requestedKeys", List.of(key("t1"), key("t2"), key("t3"))));
    // The bulk read at the first commit returns only the two keys that exist; the absent t3 is
    // left out and does not fail the request.
    assertEquals(2, many.get("contents").size());

    // A commit from a stale hash that touches a key changed since then is a conflict.
    server.call(409, "POST", "/api/v1/trees/branch/read/commit?expectedHash=" + first, operations("late", put("t1", "c")));
  }

  @Test
  void mergeAndTransplant() throws Exception {
    // Both branches start at main's head, so target's creation hash is the expected hash for the
    // merge.
    String main = createBranch(server, "target");
    String feature = createBranch(server, "feature");
    commit(server, "feature", feature, operations("feature", put("f1", "x")));
    // The merge brings feature's commit onto target and answers 204 with no body.
    server.call(204, "POST", "/api/v1/trees/branch/target/merge?expectedHash=" + main, Map.of("fromRefName", "feature"));
    assertEquals("x", server.call(200, "GET", "/api/v1/contents/f1?ref=target", null).get("metadataLocation").asText());

    String other = createBranch(server, "picked");
    String otherHead = commit(server, "picked", other, operations("pick me", put("p1", "y")));
    // The merge moved target, so its head is read again to give the transplant's expectedHash.
    String target = server.call(200, "GET", "/api/v1/trees/tree/target", null).get("hash").asText();
    server.call(204, "POST", "/api/v1/trees/branch/target/transplant?expectedHash=" + target,
        Map.of("fromRefName", "picked", "hashesToTransplant", List.of(otherHead)));
    assertEquals("y", server.call(200, "GET", "/api/v1/contents/p1?ref=target", null).get("metadataLocation").asText());
  }

  @Test
  void errors() throws Exception {
    JsonNode notFound = server.call(404, "GET", "/api/v1/trees/tree/no-such-ref", null);
    // Error bodies repeat the status together with its reason phrase.
    assertEquals(404, notFound.get("status").asInt());
    assertEquals("Not Found", notFound.get("reason").asText());
    String head = server.call(200, "GET", "/api/v1/trees/tree/main", null).get("hash").asText();
    // Creating a branch named main, which already exists, is a conflict.
    JsonNode conflict = server.call(409, "POST", "/api/v1/trees/tree?sourceRefName=main", branch("main", head));
    assertEquals(409, conflict.get("status").asInt());
    // A String body is sent as is, so the truncated JSON reaches the parser and gives 400.
    JsonNode badJson = server.call(400, "POST", "/api/v1/trees/tree", "{\"type\": \"BRANCH\", ");
    assertEquals(400, badJson.get("status").asInt());
    // Well-formed JSON with an unknown reference type fails mapping, which is also 400.
    JsonNode badMapping = server.call(400, "POST", "/api/v1/trees/tree", "{\"type\": \"NO_SUCH_TYPE\"}");
    assertEquals(400, badMapping.get("status").asInt());
    // A name that fails validation gives 400, and the message mentions the name field.
    JsonNode invalid = server.call(400, "POST", "/api/v1/trees/tree", branch("bad..name", null));
    assertTrue(invalid.get("message").asText().contains("name"), invalid.toString());
  }

  @Test
  void serviceEndpointsAndUi() throws Exception {
    // Every health endpoint must report UP, including the started and wellness groups.
    for (String path : List.of("/q/health", "/q/health/live", "/q/health/ready", "/q/health/started", "/q/health/well")) {
      assertEquals("UP", server.call(200, "GET", path, null).get("status").asText(), path);
    }
    HttpResponse<String> metrics = server.send("GET", "/q/metrics", null, null);
    // The metrics output must contain JVM series, whose names start with jvm_.
    assertTrue(metrics.body().contains("jvm_"), metrics.body());
    // The OpenAPI document must list the commit-log path.
    assertTrue(server.send("GET", "/q/openapi", null, null).body().contains("/trees/tree/{ref}/log"));
    assertEquals(200, server.send("GET", "/q/swagger-ui/", null, null).statusCode());
    String index = server.send("GET", "/", null, null).body();
    assertTrue(index.contains("<html"), index);
    // A UI route must return the same body as the root index page, which shows the single-page
    // reroute is in effect.
    assertEquals(index, server.send("GET", "/tree/main", null, null).body());
  }
}
