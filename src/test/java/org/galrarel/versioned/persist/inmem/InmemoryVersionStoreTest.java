package org.galrarel.versioned.persist.inmem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.concurrent.atomic.AtomicInteger;
import org.galrarel.versioned.ReferenceConflictException;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;
import org.galrarel.versioned.persist.tests.AbstractVersionStoreTest;
import org.junit.jupiter.api.Test;

class InmemoryVersionStoreTest extends AbstractVersionStoreTest {

  @Override
  protected DatabaseAdapter createAdapter(NonTransactionalDatabaseAdapterConfig config) {
    return new InmemoryDatabaseAdapter(config);
  }

  @Test
  void failingCompareAndSwapIsRetriedWithinRetriesAndTimeout() {
    AtomicInteger attempts = new AtomicInteger();
    TestConfig config = new TestConfig();
    DatabaseAdapter adapter =
        new InmemoryDatabaseAdapter(config) {
          @Override
          protected boolean globalPointerCas(String key, byte[] expected, byte[] newPointer) {
            attempts.incrementAndGet();
            return false;
          }
        };
    config.commitRetries = 3;
    assertThrows(ReferenceConflictException.class, () -> adapter.create(main, adapter.noAncestorHash()));
    assertEquals(4, attempts.get());

    config.commitRetries = Integer.MAX_VALUE;
    config.commitTimeout = 50;
    assertThrows(ReferenceConflictException.class, () -> adapter.create(main, adapter.noAncestorHash()));
  }
}
