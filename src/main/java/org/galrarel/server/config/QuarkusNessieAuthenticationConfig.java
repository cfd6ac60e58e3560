/*
 * Maps the single flag nessie.server.authentication.enabled, which is false when unset and may be
 * read during static initialization.
 */
package org.galrarel.server.config;

import io.quarkus.runtime.annotations.StaticInitSafe;
import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

@StaticInitSafe
@ConfigMapping(prefix = "nessie.server.authentication")
public interface QuarkusNessieAuthenticationConfig {

  @WithName("enabled")
  @WithDefault("false")
  boolean enabled();
}
