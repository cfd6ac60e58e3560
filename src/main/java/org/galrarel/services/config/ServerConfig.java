package org.galrarel.services.config;

/** Server settings the REST services and exception mappers read. */
public interface ServerConfig {

  /**
   * QuarkusServerConfig supplies this, defaulting to main.
   */
  String getDefaultBranch();

  /**
   * Defaults to false there.
   */
  boolean sendStacktraceToClient();
}
