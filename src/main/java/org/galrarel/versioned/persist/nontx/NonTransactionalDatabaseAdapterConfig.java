package org.galrarel.versioned.persist.nontx;

import org.galrarel.versioned.persist.adapter.DatabaseAdapterConfig;

/**
 * Settings for the non-transactional adapters, such as the RocksDB one.
 */
public interface NonTransactionalDatabaseAdapterConfig extends DatabaseAdapterConfig {

  /** How many previous global-log entries each global-log entry keeps. */
  int getParentsPerGlobalCommit();
}
