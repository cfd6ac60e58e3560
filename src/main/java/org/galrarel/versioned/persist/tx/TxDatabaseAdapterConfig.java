/*
 * Adds a batch size to the shared database-adapter settings.
 */
package org.galrarel.versioned.persist.tx;

import org.galrarel.versioned.persist.adapter.DatabaseAdapterConfig;

public interface TxDatabaseAdapterConfig extends DatabaseAdapterConfig {

  int getBatchSize();
}
