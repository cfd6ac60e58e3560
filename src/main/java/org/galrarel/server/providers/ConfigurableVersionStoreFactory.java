/*
 * Reads the configured store type and selects the DatabaseAdapterBuilder whose StoreType qualifier
 * carries that type. It wraps the adapter that builder makes in a PersistVersionStore, which
 * stores values as JSON through JsonStoreWorker. Because the produced store is a singleton, the
 * container runs this only when it first needs the version store.
 */
package org.galrarel.server.providers;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;
import javax.inject.Singleton;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.server.config.VersionStoreConfig;
import org.galrarel.server.config.VersionStoreConfig.VersionStoreType;
import org.galrarel.server.store.JsonStoreWorker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.adapter.PersistVersionStore;
import org.jboss.logging.Logger;

/**
 * Produces the version store of the configured type, over the adapter that the builder qualified
 * with that {@link StoreType} makes, with the default branch created in an empty repository.
 */
@ApplicationScoped
public class ConfigurableVersionStoreFactory {

  private static final Logger LOGGER = Logger.getLogger(ConfigurableVersionStoreFactory.class);

  private final Instance<DatabaseAdapterBuilder> databaseAdapterBuilders;
  private final VersionStoreConfig storeConfig;
  private final ServerConfig serverConfig;

  /** For the client proxy. */
  ConfigurableVersionStoreFactory() {
    this(null, null, null);
  }

  @Inject
  public ConfigurableVersionStoreFactory(
      @Any Instance<DatabaseAdapterBuilder> databaseAdapterBuilders,
      VersionStoreConfig storeConfig,
      ServerConfig serverConfig) {
    this.databaseAdapterBuilders = databaseAdapterBuilders;
    this.storeConfig = storeConfig;
    this.serverConfig = serverConfig;
  }

  @Produces
  @Singleton
  public VersionStore<Content, CommitMeta, Content.Type> getVersionStore() {
    VersionStoreType type = storeConfig.getVersionStoreType();
    // Example: type ROCKS becomes the literal @StoreType(ROCKS), which matches only
    // RocksDatabaseAdapterBuilder.
    Instance<DatabaseAdapterBuilder> builder =
        databaseAdapterBuilders.select(new StoreType.Literal(type));
    // A match is unresolvable when no builder matches the qualifier or more than one does; the
    // producer then throws instead of returning a store.
    if (!builder.isResolvable()) {
      throw new IllegalStateException("No database adapter builder for version store type " + type);
    }
    DatabaseAdapter adapter = builder.get().newDatabaseAdapter();
    adapter.initializeRepo(serverConfig.getDefaultBranch());
    LOGGER.infof("Using %s version store", type);
    return new PersistVersionStore<>(adapter, new JsonStoreWorker());
  }
}
