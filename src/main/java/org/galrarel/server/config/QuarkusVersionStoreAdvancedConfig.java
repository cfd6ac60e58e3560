/*
 * Maps properties under nessie.version.store.advanced onto one interface that satisfies both the
 * non-transactional and the transactional database adapter config contracts. Each getter gives its
 * property name and a default used when the property is absent.
 */
package org.galrarel.server.config;

import io.quarkus.runtime.annotations.RegisterForReflection;
import io.quarkus.runtime.annotations.StaticInitSafe;
import io.quarkus.runtime.configuration.TrimmedStringConverter;
import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithConverter;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;
import org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig;

/**
 * StaticInitSafe allows reading this mapping during static initialization; TrimmedStringConverter
 * is registered for reflection because the key prefix uses it.
 */
@StaticInitSafe
@ConfigMapping(prefix = "nessie.version.store.advanced")
@RegisterForReflection(targets = TrimmedStringConverter.class)
public interface QuarkusVersionStoreAdvancedConfig
    extends NonTransactionalDatabaseAdapterConfig, TxDatabaseAdapterConfig {

  /**
   * The converter trims surrounding whitespace from the configured prefix before it is returned.
   */
  @WithName("key-prefix")
  @WithDefault("")
  @WithConverter(TrimmedStringConverter.class)
  @Override
  String getKeyPrefix();

  @WithName("parents-per-commit")
  @WithDefault("20")
  @Override
  int getParentsPerCommit();

  @WithName("key-list-distance")
  @WithDefault("20")
  @Override
  int getKeyListDistance();

  @WithName("max-key-list-size")
  @WithDefault("250000")
  @Override
  int getMaxKeyListSize();

  @WithName("default-max-key-list-size")
  @WithDefault("250000")
  @Override
  int getDefaultMaxKeyListSize();

  /**
   * Defaults to 500 when unset; the unit is set by the adapter that reads it.
   */
  @WithName("commit-timeout")
  @WithDefault("500")
  @Override
  long getCommitTimeout();

  /**
   * Integer.MAX_VALUE + "" is a compile-time constant, so the default is the string 2147483647.
   */
  @WithName("commit-retries")
  @WithDefault(Integer.MAX_VALUE + "")
  @Override
  int getCommitRetries();

  /**
   * Names are relative to the prefix, so the full property is
   * nessie.version.store.advanced.nontx.parents-per-global-commit.
   */
  @WithName("nontx.parents-per-global-commit")
  @WithDefault("50")
  @Override
  int getParentsPerGlobalCommit();

  /**
   * Read as nessie.version.store.advanced.tx.batch-size, and falls back to 20 when unset.
   */
  @WithName("tx.batch-size")
  @WithDefault("20")
  @Override
  int getBatchSize();
}
