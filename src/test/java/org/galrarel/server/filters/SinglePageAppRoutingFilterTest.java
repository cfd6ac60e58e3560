/*
 * Checks the request filter that sends browser UI paths to the single-page index and lets API,
 * framework, static and root paths through. A dynamic proxy acts as the Vert.x routing context,
 * answers only the three calls it handles, and records whether the filter chose reroute or next.
 */
package org.galrarel.server.filters;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.vertx.ext.web.RoutingContext;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.jupiter.api.Test;

class SinglePageAppRoutingFilterTest {

  /** Runs the filter on a path; returns where it sent the request ("next" or the reroute path). */
  private static String route(String path) {
    // Holds the filter's decision; it stays null if the filter neither reroutes nor calls next,
    // and then the equality checks fail.
    AtomicReference<String> outcome = new AtomicReference<>();
    RoutingContext rc =
        (RoutingContext)
            Proxy.newProxyInstance(
                RoutingContext.class.getClassLoader(),
                new Class<?>[] {RoutingContext.class},
                (proxy, method, args) -> {
                  switch (method.getName()) {
                    case "normalizedPath":
                      return path;
                    case "reroute":
                      outcome.set((String) args[0]);
                      return null;
                    case "next":
                      outcome.set("next");
                      return null;
                    default:
                      // Any other context call throws, so these tests also fail if the filter uses
                      // context methods beyond these three.
                      throw new UnsupportedOperationException(method.getName());
                  }
                });
    new SinglePageAppRoutingFilter().rerouteUiPaths(rc);
    return outcome.get();
  }

  @Test
  void uiPathsAreReroutedToIndex() {
    assertEquals("/index.html", route("/tree/main"));
    assertEquals("/index.html", route("/content/main/a.b"));
    // A path that matches no known UI route is also rerouted rather than passed on.
    assertEquals("/index.html", route("/notfound"));
  }

  @Test
  void apiFrameworkStaticAndRootPassThrough() {
    assertEquals("next", route("/api/v1/trees"));
    assertEquals("next", route("/q/health"));
    // The reroute target itself passes through, so a request rerouted to /index.html is not
    // rerouted again if it meets the filter a second time.
    assertEquals("next", route("/index.html"));
    assertEquals("next", route("/static/js/main.js"));
    assertEquals("next", route("/"));
  }
}
