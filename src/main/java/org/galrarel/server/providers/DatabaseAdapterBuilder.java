package org.galrarel.server.providers;

import org.galrarel.versioned.persist.adapter.DatabaseAdapter;

/** Builds the database adapter of one version store type, named by its {@link StoreType}. */
public interface DatabaseAdapterBuilder {

  /**
   * Called by the version store producer for the configured type only.
   */
  DatabaseAdapter newDatabaseAdapter();
}
