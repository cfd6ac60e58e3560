package org.galrarel.server.providers;

import org.galrarel.versioned.persist.adapter.DatabaseAdapter;

public interface DatabaseAdapterBuilder {
  DatabaseAdapter newDatabaseAdapter();
}
