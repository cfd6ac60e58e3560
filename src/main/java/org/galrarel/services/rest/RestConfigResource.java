/*
 * Answers the configuration endpoint with the server's default branch and the highest API version
 * the server supports.
 */
package org.galrarel.services.rest;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import org.galrarel.api.http.HttpConfigApi;
import org.galrarel.model.ImmutableNessieConfiguration;
import org.galrarel.model.NessieConfiguration;
import org.galrarel.services.config.ServerConfig;

/**
 * One instance per request, reached through its client proxy.
 */
@RequestScoped
public class RestConfigResource implements HttpConfigApi {

  /**
   * Null when built by the no-argument constructor; only the injected constructor sets it.
   */
  private final ServerConfig config;

  /** For the client proxy and subclass, and for RESTEasy, which looks for a public constructor. */
  public RestConfigResource() {
    this(null);
  }

  @Inject
  public RestConfigResource(ServerConfig config) {
    this.config = config;
  }

  @Override
  public NessieConfiguration getConfig() {
    // The supported API version is a constant, not read from the configuration.
    return ImmutableNessieConfiguration.builder()
        .defaultBranch(config.getDefaultBranch())
        .maxSupportedApiVersion(1)
        .build();
  }
}
