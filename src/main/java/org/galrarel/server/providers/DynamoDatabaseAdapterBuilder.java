/*
 * Builds the DYNAMO adapter from the injected non-transactional adapter settings and the injected
 * DynamoDbClient. Each call creates a new adapter over those same two objects.
 */
package org.galrarel.server.providers;

import javax.inject.Inject;
import org.galrarel.server.config.VersionStoreConfig.VersionStoreType;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.dynamodb.DynamoDatabaseAdapter;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;
import software.amazon.awssdk.services.dynamodb.DynamoDbClient;

/**
 * ConfigurableVersionStoreFactory selects this builder when the configured type is DYNAMO.
 */
@StoreType(VersionStoreType.DYNAMO)
public class DynamoDatabaseAdapterBuilder implements DatabaseAdapterBuilder {
  @Inject NonTransactionalDatabaseAdapterConfig config;
  @Inject DynamoDbClient dynamoConfig;

  @Override
  public DatabaseAdapter newDatabaseAdapter() {
    return new DynamoDatabaseAdapter(config, dynamoConfig);
  }
}
