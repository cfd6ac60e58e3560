/*
 * Launches the packaged server jar as a child JVM on a free port, passes each configuration entry
 * as a -D system property, and waits until the liveness endpoint answers. Output and errors go to
 * a temporary log file, whose path appears in the startup failure message. send makes one HTTP
 * request, JSON-encodes bodies that are not strings, and adds a bearer token when one is given.
 * call wraps send for requests without tokens, asserts the status and parses the body. close stops
 * the process and waits for it to exit, so callers use try-with-resources or an AfterAll hook.
 */
package org.galrarel.server.http;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Runs the packaged server ({@code java -jar target/galrarel-server.jar}) and talks HTTP to it. */
final class ServerProcess implements AutoCloseable {
  static final ObjectMapper JSON = new ObjectMapper();
  private static final HttpClient CLIENT = HttpClient.newHttpClient();

  private final Process process;
  final int port;
  final File log;

  ServerProcess(Map<String, String> properties) throws Exception {
    // The port is picked before launch and handed to the server through quarkus.http.port.
    port = freePort();
    log = File.createTempFile("server", ".log");
    List<String> command = new ArrayList<>(List.of("java", "-Dquarkus.http.port=" + port));
    properties.forEach((k, v) -> command.add("-D" + k + "=" + v));
    command.addAll(List.of("-jar", "target/galrarel-server.jar"));
    process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log).start();
    // Startup gets at most 60 seconds, polled every 200 ms.
    long deadline = System.currentTimeMillis() + 60_000;
    while (true) {
      try {
        // Any HTTP answer, whatever its status, counts as started; only a connection failure keeps
        // the loop waiting.
        send("GET", "/q/health/live", null, null);
        return;
      } catch (IOException e) {
        // not listening yet
      }
      // A process that has already exited ends the wait at once instead of running out the
      // deadline.
      if (!process.isAlive() || System.currentTimeMillis() > deadline) {
        close();
        throw new IllegalStateException("server did not start, see " + log);
      }
      Thread.sleep(200);
    }
  }

  static int freePort() throws IOException {
    // Binding port 0 lets the OS choose a free port, and the socket is closed before returning so
    // the server can bind that port.
    try (ServerSocket socket = new ServerSocket(0)) {
      return socket.getLocalPort();
    }
  }

  HttpResponse<String> send(String method, String path, Object body, String token)
      throws IOException, InterruptedException {
    HttpRequest.Builder request =
        HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path))
            .header("Content-Type", "application/json")
            .method(
                method,
                body == null
                    ? HttpRequest.BodyPublishers.noBody()
                    : HttpRequest.BodyPublishers.ofString(
                        body instanceof String ? (String) body : JSON.writeValueAsString(body)));
    if (token != null) {
      request.header("Authorization", "Bearer " + token);
    }
    return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
  }

  /** Sends the request, checks the status and returns the parsed body (null when empty). */
  JsonNode call(int status, String method, String path, Object body) throws Exception {
    HttpResponse<String> response = send(method, path, body, null);
    assertEquals(status, response.statusCode(), method + " " + path + ": " + response.body());
    // Empty bodies, such as 204 answers, give null instead of a parse failure.
    return response.body().isEmpty() ? null : JSON.readTree(response.body());
  }

  @Override
  public void close() throws Exception {
    process.destroy();
    process.waitFor();
  }
}
