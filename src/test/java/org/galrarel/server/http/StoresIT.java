/*
 * Runs the same branch, commit and read sequence against the server configured for each persistent
 * version store. RocksDB uses a temporary directory, MongoDB uses an in-memory MongoDB server
 * inside the test JVM, and DynamoDB uses a dynalite process started with Node. Each test starts
 * its own ServerProcess because startup properties fix the store type.
 */
package org.galrarel.server.http;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.galrarel.server.http.HttpJobsIT.commit;
import static org.galrarel.server.http.HttpJobsIT.createBranch;
import static org.galrarel.server.http.HttpJobsIT.operations;
import static org.galrarel.server.http.HttpJobsIT.put;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.Map;
import org.junit.jupiter.api.Test;

/** The server's jobs on each persistent version store, selected by configuration. */
class StoresIT {

  /**
   * Creates branch stored, commits one table to it and reads the content back.
   */
  private static void commitAndRead(ServerProcess server) throws Exception {
    String head = createBranch(server, "stored");
    commit(server, "stored", head, operations("store", put("s1", "loc")));
    assertEquals("loc", server.call(200, "GET", "/api/v1/contents/s1?ref=stored", null).get("metadataLocation").asText());
  }

  @Test
  void rocksKeepsDataAcrossRestart() throws Exception {
    Map<String, String> props =
        Map.of("nessie.version.store.type", "ROCKS",
            "nessie.version.store.rocks.db-path", Files.createTempDirectory("rocks").toString());
    // The first server is closed before the second starts, so the two open the same db-path one
    // after the other.
    try (ServerProcess server = new ServerProcess(props)) {
      commitAndRead(server);
    }
    try (ServerProcess server = new ServerProcess(props)) {
      // The second run only reads, so the content must have been persisted by the first run.
      assertEquals("loc", server.call(200, "GET", "/api/v1/contents/s1?ref=stored", null).get("metadataLocation").asText());
    }
  }

  @Test
  void mongo() throws Exception {
    MongoServer mongo = new MongoServer(new MemoryBackend());
    int port = ServerProcess.freePort();
    // Binds the in-memory MongoDB server on a free port, which the connection string below points
    // at.
    mongo.bind("127.0.0.1", port);
    try (ServerProcess server =
        new ServerProcess(
            Map.of("nessie.version.store.type", "MONGO",
                "quarkus.mongodb.connection-string", "mongodb://127.0.0.1:" + port,
                "quarkus.mongodb.database", "galrarel"))) {
      commitAndRead(server);
      // The readiness report must include the MongoDB check, which shows the store is wired in.
      assertTrue(server.send("GET", "/q/health/ready", null, null).body().contains("MongoDB"));
    } finally {
      // Stops the MongoDB server even if startup or a check fails.
      mongo.shutdownNow();
    }
  }

  @Test
  void dynamo() throws Exception {
    int port = ServerProcess.freePort();
    Process dynalite =
        new ProcessBuilder("node", "stubs/dynalite/node_modules/dynalite/cli.js", "--host", "127.0.0.1", "--port", "" + port)
            .redirectErrorStream(true)
            .start();
    try {
      // readLine blocks until dynalite prints its first line or ends its output. That line must
      // mention listening before the server is started against it.
      String started = new BufferedReader(new InputStreamReader(dynalite.getInputStream(), UTF_8)).readLine();
      assertTrue(started != null && started.contains("listening"), "dynalite did not start: " + started);
      try (ServerProcess server =
          new ServerProcess(
              Map.of("nessie.version.store.type", "DYNAMO",
                  "quarkus.dynamodb.endpoint-override", "http://127.0.0.1:" + port,
                  "quarkus.dynamodb.aws.region", "us-west-2",
                  "quarkus.dynamodb.aws.credentials.type", "static",
                  "quarkus.dynamodb.aws.credentials.static-provider.access-key-id", "x",
                  "quarkus.dynamodb.aws.credentials.static-provider.secret-access-key", "x"))) {
        commitAndRead(server);
      }
    } finally {
      // Ends dynalite whether or not the server came up.
      dynalite.destroy();
    }
  }
}
