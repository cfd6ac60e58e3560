package org.galrarel.server.filters;

import io.quarkus.vertx.web.RouteFilter;
import io.vertx.ext.web.RoutingContext;

import javax.inject.Singleton;

/**
 * Sends the single-page UI's own paths (e.g. /tree/main, /notfound) to /index.html; the API,
 * the framework's /q endpoints, static files (a dot in the last segment) and / itself pass
 * through unchanged.
 */
@Singleton
public class SinglePageAppRoutingFilter {

  @RouteFilter(100)
  public void rerouteUiPaths(RoutingContext rc) {
    // A reroute restarts routing with /index.html. Its last segment has a dot, so it passes this
    // filter on the next round.
    if (isUiPath(rc.normalizedPath())) {
      rc.reroute("/index.html");
    } else {
      rc.next();
    }
  }

  /** Paths under /tree and /content are the UI's even when they end in a dotted content key. */
  private static boolean isUiPath(String path) {
    if (isUnder(path, "/tree") || isUnder(path, "/content")) {
      return true;
    }
    return !path.equals("/")
        && !isUnder(path, "/api")
        && !isUnder(path, "/q")
        && path.indexOf('.', path.lastIndexOf('/')) < 0;
  }

  private static boolean isUnder(String path, String prefix) {
    // /apidocs is not under /api; only /api itself or paths starting with /api/ are.
    return path.equals(prefix) || path.startsWith(prefix + "/");
  }
}
