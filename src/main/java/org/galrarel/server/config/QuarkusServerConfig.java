/*
 * Supplies ServerConfig from the nessie.server prefix. Code that depends only on ServerConfig gets
 * the default branch (main when unset) and the stack-trace flag (false when unset).
 */
package org.galrarel.server.config;

import io.quarkus.runtime.annotations.StaticInitSafe;
import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

import org.galrarel.services.config.ServerConfig;

@StaticInitSafe
@ConfigMapping(prefix = "nessie.server")
public interface QuarkusServerConfig extends ServerConfig {

  @WithName("default-branch")
  @WithDefault("main")
  @Override
  String getDefaultBranch();

  @WithName("send-stacktrace-to-client")
  @WithDefault("false")
  @Override
  boolean sendStacktraceToClient();
}
