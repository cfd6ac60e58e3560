package org.galrarel.server.config;

import io.quarkus.runtime.annotations.StaticInitSafe;
import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

import java.util.Map;

@StaticInitSafe
@ConfigMapping(prefix = "nessie.server.authorization")
public interface QuarkusNessieAuthorizationConfig {

  /**
   * False by default, and then every operation is allowed. When true with no rules, every
   * operation is refused.
   */
  @WithName("enabled")
  @WithDefault("false")
  boolean enabled();

  /** Rule id to CEL expression; an operation is allowed when any rule evaluates to true. */
  @WithName("rules")
  Map<String, String> rules();
}
