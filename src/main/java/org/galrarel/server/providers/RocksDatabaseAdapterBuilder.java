/*
 * Builds the ROCKS adapter from the injected non-transactional settings and the db-path of
 * RocksVersionStoreConfig. That path falls back to a fixed temporary directory when unset.
 */
package org.galrarel.server.providers;

import javax.inject.Inject;
import org.galrarel.server.config.VersionStoreConfig.RocksVersionStoreConfig;
import org.galrarel.server.config.VersionStoreConfig.VersionStoreType;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;
import org.galrarel.versioned.persist.rocks.RocksDatabaseAdapter;

/**
 * Picked by ConfigurableVersionStoreFactory when nessie.version.store.type is ROCKS.
 */
@StoreType(VersionStoreType.ROCKS)
public class RocksDatabaseAdapterBuilder implements DatabaseAdapterBuilder {
  @Inject NonTransactionalDatabaseAdapterConfig config;
  @Inject RocksVersionStoreConfig rocksConfig;

  @Override
  public DatabaseAdapter newDatabaseAdapter() {
    return new RocksDatabaseAdapter(config, rocksConfig.getDbPath());
  }
}
