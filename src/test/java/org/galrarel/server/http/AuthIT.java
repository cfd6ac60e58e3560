/*
 * Starts the packaged server with bearer-token authentication against a freshly generated RSA
 * public key and two CEL authorization rules, then drives it over HTTP. Tokens are built by hand
 * as RS256 JWTs signed with the matching private key, so a token signed by any other key must be
 * refused. The read rule has no role condition, so every user may read and create references. The
 * second rule grants commits and entity updates only to role alice on ref dev. One server serves
 * the whole class and is closed after all tests.
 */
package org.galrarel.server.http;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.galrarel.server.http.HttpJobsIT.branch;
import static org.galrarel.server.http.HttpJobsIT.operations;
import static org.galrarel.server.http.HttpJobsIT.put;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Base64;
import java.util.Map;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Authentication by bearer tokens checked against a configured public key, and CEL authorization rules. */
class AuthIT {
  /**
   * JWT segments are base64url without padding, as the compact JWT format requires.
   */
  private static final Base64.Encoder URL = Base64.getUrlEncoder().withoutPadding();
  private static KeyPair keys;
  private static ServerProcess server;

  @BeforeAll
  static void start() throws Exception {
    // The pair is kept so tests can sign with its private half. The public half goes into the
    // server configuration below as standard base64 of its X.509 encoding.
    keys = rsa();
    server =
        new ServerProcess(
            Map.of(
                "nessie.server.authentication.enabled", "true",
                "quarkus.oidc.tenant-enabled", "true",
                "quarkus.oidc.public-key", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()),
                "nessie.server.authorization.enabled", "true",
                "nessie.server.authorization.rules.read",
                    "op in ['VIEW_REFERENCE', 'READ_ENTRIES', 'LIST_COMMIT_LOG', 'READ_ENTITY_VALUE', 'CREATE_REFERENCE']",
                "nessie.server.authorization.rules.alice_commits_to_dev",
                    "op in ['COMMIT_CHANGE_AGAINST_REFERENCE', 'UPDATE_ENTITY'] && role == 'alice' && ref == 'dev'"));
  }

  @AfterAll
  static void stop() throws Exception {
    server.close();
  }

  static KeyPair rsa() throws Exception {
    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
    generator.initialize(2048);
    return generator.generateKeyPair();
  }

  static String token(String user, PrivateKey key) throws Exception {
    // JWT iat and exp are in seconds, hence the division. The token expires 600 seconds, ten
    // minutes, after issue.
    long now = System.currentTimeMillis() / 1000;
    String body =
        URL.encodeToString("{\"alg\":\"RS256\",\"typ\":\"JWT\"}".getBytes(UTF_8)) + "."
            + URL.encodeToString(
                ("{\"sub\":\"" + user + "\",\"upn\":\"" + user + "\",\"iat\":" + now + ",\"exp\":" + (now + 600) + "}")
                    .getBytes(UTF_8));
    Signature signature = Signature.getInstance("SHA256withRSA");
    signature.initSign(key);
    // The RS256 signature covers the exact bytes of header.payload and becomes the third
    // dot-separated segment.
    signature.update(body.getBytes(UTF_8));
    return body + "." + URL.encodeToString(signature.sign());
  }

  @Test
  void authentication() throws Exception {
    assertEquals(401, server.send("GET", "/api/v1/trees", null, null).statusCode());
    // A well-formed token signed by an unrelated, newly generated key must still get 401, so the
    // signature is checked and not just parsed.
    assertEquals(401, server.send("GET", "/api/v1/trees", null, token("alice", rsa().getPrivate())).statusCode());
    assertEquals(200, server.send("GET", "/api/v1/trees", null, token("alice", keys.getPrivate())).statusCode());
  }

  @Test
  void authorization() throws Exception {
    String alice = token("alice", keys.getPrivate());
    String bob = token("bob", keys.getPrivate());
    // Reading main's head is allowed to every user by the read rule.
    String head = ServerProcess.JSON.readTree(server.send("GET", "/api/v1/trees/tree/main", null, alice).body()).get("hash").asText();
    // Creating dev succeeds because CREATE_REFERENCE is in the read rule.
    assertEquals(200, server.send("POST", "/api/v1/trees/tree?sourceRefName=main", branch("dev", head), alice).statusCode());
    String commit = "/api/v1/trees/branch/dev/commit?expectedHash=" + head;
    // bob is refused the commit because only the second rule grants
    // COMMIT_CHANGE_AGAINST_REFERENCE, and that rule requires role alice on ref dev.
    assertEquals(403, server.send("POST", commit, operations("bob", put("a", "b")), bob).statusCode());
    assertEquals(200, server.send("POST", commit, operations("alice", put("a", "a")), alice).statusCode());
    // bob can still read the committed content through the read rule.
    assertEquals(200, server.send("GET", "/api/v1/contents/a?ref=dev", null, bob).statusCode());
    // No rule grants deleting a branch, so even alice gets 403.
    assertEquals(403, server.send("DELETE", "/api/v1/trees/branch/dev?expectedHash=" + head, null, alice).statusCode());
  }
}
