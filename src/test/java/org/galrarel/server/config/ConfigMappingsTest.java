package org.galrarel.server.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.smallrye.config.PropertiesConfigSource;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;
import java.util.Map;
import org.galrarel.server.config.VersionStoreConfig.RocksVersionStoreConfig;
import org.galrarel.server.config.VersionStoreConfig.VersionStoreType;
import org.junit.jupiter.api.Test;

class ConfigMappingsTest {

  private static SmallRyeConfig config(Map<String, String> properties) {
    return new SmallRyeConfigBuilder()
        .withSources(new PropertiesConfigSource(properties, "test", 100))
        .withMapping(QuarkusServerConfig.class, "nessie.server")
        .withMapping(QuarkusNessieAuthenticationConfig.class, "nessie.server.authentication")
        .withMapping(QuarkusNessieAuthorizationConfig.class, "nessie.server.authorization")
        .withMapping(VersionStoreConfig.class, "nessie.version.store")
        .withMapping(RocksVersionStoreConfig.class, "nessie.version.store.rocks")
        .build();
  }

  @Test
  void defaults() {
    SmallRyeConfig config = config(Map.of());
    QuarkusServerConfig server = config.getConfigMapping(QuarkusServerConfig.class);
    assertEquals("main", server.getDefaultBranch());
    assertFalse(server.sendStacktraceToClient());
    assertFalse(config.getConfigMapping(QuarkusNessieAuthenticationConfig.class).enabled());
    QuarkusNessieAuthorizationConfig authz =
        config.getConfigMapping(QuarkusNessieAuthorizationConfig.class);
    assertFalse(authz.enabled());
    assertTrue(authz.rules().isEmpty());
    assertEquals(
        VersionStoreType.INMEMORY,
        config.getConfigMapping(VersionStoreConfig.class).getVersionStoreType());
    assertEquals(
        "/tmp/galrarel-rocksdb", config.getConfigMapping(RocksVersionStoreConfig.class).getDbPath());
  }

  @Test
  void nestedPrefixesAndRules() {
    SmallRyeConfig config =
        config(
            Map.of(
                "nessie.server.default-branch", "dev",
                "nessie.server.authentication.enabled", "true",
                "nessie.server.authorization.enabled", "true",
                "nessie.server.authorization.rules.allow_alice", "role=='alice'",
                "nessie.version.store.type", "ROCKS",
                "nessie.version.store.rocks.db-path", "/data/db"));
    assertEquals("dev", config.getConfigMapping(QuarkusServerConfig.class).getDefaultBranch());
    assertTrue(config.getConfigMapping(QuarkusNessieAuthenticationConfig.class).enabled());
    assertEquals(
        Map.of("allow_alice", "role=='alice'"),
        config.getConfigMapping(QuarkusNessieAuthorizationConfig.class).rules());
    assertEquals(
        VersionStoreType.ROCKS,
        config.getConfigMapping(VersionStoreConfig.class).getVersionStoreType());
    assertEquals("/data/db", config.getConfigMapping(RocksVersionStoreConfig.class).getDbPath());
  }
}
