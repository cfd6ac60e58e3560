/*
 * Checks that the version-store factory picks its database adapter builder by the configured store
 * type. It does so through a hand-made CDI Instance that filters builders by their StoreType
 * annotation. Only the in-memory builder is registered, so INMEMORY yields a working store that
 * has the configured default branch. ROCKS finds no builder and must fail with
 * IllegalStateException. A second test checks that the advanced store config mapping reads
 * parents-per-commit by its property name.
 */
package org.galrarel.server.providers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.smallrye.config.PropertiesConfigSource;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;
import java.lang.annotation.Annotation;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import javax.enterprise.inject.Instance;
import javax.enterprise.util.TypeLiteral;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.model.IcebergTable;
import org.galrarel.server.config.QuarkusVersionStoreAdvancedConfig;
import org.galrarel.server.config.VersionStoreConfig.VersionStoreType;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.Put;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.persist.tests.VersionStoreTest.TestConfig;
import org.junit.jupiter.api.Test;

class ConfigurableVersionStoreFactoryTest {

  /** The builders whose {@link StoreType} matches the selected qualifiers. */
  record Builders(List<DatabaseAdapterBuilder> all) implements Instance<DatabaseAdapterBuilder> {
    @Override
    public Instance<DatabaseAdapterBuilder> select(Annotation... qualifiers) {
      // Keeps a builder only when its class's StoreType annotation equals one of the qualifiers.
      // Annotation equality compares type and member values, so a qualifier literal matches the
      // class annotation.
      return new Builders(
          all.stream()
              .filter(
                  b -> List.of(qualifiers).contains(b.getClass().getAnnotation(StoreType.class)))
              .toList());
    }

    @Override
    public <U extends DatabaseAdapterBuilder> Instance<U> select(Class<U> type, Annotation... q) {
      // These forms throw, so the test fails unless the factory selects by qualifiers alone.
      throw new UnsupportedOperationException();
    }

    @Override
    public <U extends DatabaseAdapterBuilder> Instance<U> select(
        TypeLiteral<U> type, Annotation... q) {
      throw new UnsupportedOperationException();
    }

    @Override
    public boolean isUnsatisfied() {
      // No matching builder makes the selection unsatisfied, which is the ROCKS case below.
      return all.isEmpty();
    }

    @Override
    public boolean isAmbiguous() {
      // More than one match counts as ambiguous, as in CDI.
      return all.size() > 1;
    }

    @Override
    public void destroy(DatabaseAdapterBuilder instance) {}

    @Override
    public DatabaseAdapterBuilder get() {
      // On an empty selection this would throw IndexOutOfBoundsException, not the
      // IllegalStateException the ROCKS case expects.
      return all.get(0);
    }

    @Override
    public Iterator<DatabaseAdapterBuilder> iterator() {
      return all.iterator();
    }
  }

  private static ConfigurableVersionStoreFactory factory(VersionStoreType type) {
    InmemoryDatabaseAdapterBuilder inmemory = new InmemoryDatabaseAdapterBuilder();
    // The builder's config field is set directly because no container injects it here.
    inmemory.config = new TestConfig();
    return new ConfigurableVersionStoreFactory(
        new Builders(List.of(inmemory)),
        () -> type,
        new ServerConfig() {
          @Override
          public String getDefaultBranch() {
            return "main";
          }

          @Override
          public boolean sendStacktraceToClient() {
            return false;
          }
        });
  }

  @Test
  void buildsTheConfiguredStoreWithItsDefaultBranch() throws Exception {
    VersionStore<Content, CommitMeta, Content.Type> store =
        factory(VersionStoreType.INMEMORY).getVersionStore();
    BranchName main = new BranchName("main");
    // An empty Optional asks for the branch's current head.
    Hash head = store.hashOnReference(main, Optional.empty());
    IcebergTable table = IcebergTable.of("s3://t/1.json");
    Hash commit =
        store.commit(
            main,
            Optional.of(head),
            CommitMeta.fromMessage("m"),
            List.of(new Put<>(Key.of("t"), table)));
    // The value at the new commit must be the table just put.
    assertEquals(Optional.of(table), store.getValue(commit, Key.of("t")));
    // getCommits starts at the given hash, so its first entry is the commit just made.
    assertEquals("m", store.getCommits(commit).findFirst().orElseThrow().metadata().getMessage());

    assertThrows(
        IllegalStateException.class, () -> factory(VersionStoreType.ROCKS).getVersionStore());
  }

  @Test
  void advancedConfigReadsParentsPerCommitByItsName() {
    // Builds a standalone SmallRye config with only this mapping and one property source at
    // ordinal 100, outside any Quarkus runtime.
    SmallRyeConfig config =
        new SmallRyeConfigBuilder()
            .withMapping(QuarkusVersionStoreAdvancedConfig.class)
            .withSources(
                new PropertiesConfigSource(
                    Map.of("nessie.version.store.advanced.parents-per-commit", "3"), "test", 100))
            .build();
    // The kebab-case property parents-per-commit must bind to getParentsPerCommit.
    assertEquals(
        3, config.getConfigMapping(QuarkusVersionStoreAdvancedConfig.class).getParentsPerCommit());
  }
}
