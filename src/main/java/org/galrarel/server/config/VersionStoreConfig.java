/*
 * Maps nessie.version.store.type onto a store type, INMEMORY when unset, and adds a nested mapping
 * under its own prefix for the ROCKS directory.
 */
package org.galrarel.server.config;

import io.quarkus.runtime.annotations.StaticInitSafe;
import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

@StaticInitSafe
@ConfigMapping(prefix = "nessie.version.store")
public interface VersionStoreConfig {

  /**
   * Each constant is the value a StoreType qualifier carries to pick that type's adapter builder.
   */
  enum VersionStoreType {
    INMEMORY,
    ROCKS,
    MONGO,
    DYNAMO
  }

  @WithName("type")
  @WithDefault("INMEMORY")
  VersionStoreType getVersionStoreType();

  @StaticInitSafe
  @ConfigMapping(prefix = "nessie.version.store.rocks")
  interface RocksVersionStoreConfig {

    @WithName("db-path")
    @WithDefault("/tmp/galrarel-rocksdb")
    String getDbPath();
  }
}
