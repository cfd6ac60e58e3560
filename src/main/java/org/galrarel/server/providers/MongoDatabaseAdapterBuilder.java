/*
 * When an adapter is requested, looks up MongoClients from the container and asks it for the
 * client under the default client name. It then hands the database named by
 * quarkus.mongodb.database, together with the non-transactional settings, to MongoDatabaseAdapter.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.Arc;
import io.quarkus.mongodb.runtime.MongoClientBeanUtil;
import io.quarkus.mongodb.runtime.MongoClients;
import javax.inject.Inject;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.galrarel.server.config.VersionStoreConfig.VersionStoreType;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.mongodb.MongoDatabaseAdapter;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

/** Builds the MONGO adapter on the framework's default client (quarkus.mongodb.*). */
@StoreType(VersionStoreType.MONGO)
public class MongoDatabaseAdapterBuilder implements DatabaseAdapterBuilder {
  @Inject NonTransactionalDatabaseAdapterConfig config;

  /**
   * No default is given, so quarkus.mongodb.database must be set for this builder to be usable.
   */
  @Inject
  @ConfigProperty(name = "quarkus.mongodb.database")
  String databaseName;

  @Override
  public DatabaseAdapter newDatabaseAdapter() {
    MongoClients clients = Arc.container().instance(MongoClients.class).get();
    return new MongoDatabaseAdapter(
        config, clients.createMongoClient(MongoClientBeanUtil.DEFAULT_MONGOCLIENT_NAME).getDatabase(databaseName));
  }
}
