/*
 * Checks that the in-memory adapter's commit loop gives up with a conflict when its
 * compare-and-swap on the global pointer keeps failing, first by retry count and then by timeout.
 */
package org.galrarel.versioned.persist.inmem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.concurrent.atomic.AtomicInteger;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.ReferenceConflictException;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.tests.VersionStoreTest.TestConfig;
import org.junit.jupiter.api.Test;

class InmemoryVersionStoreTest {

  private final BranchName main = new BranchName("main");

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
    // Three retries give four attempts: the first try plus three retries.
    assertEquals(4, attempts.get());

    config.commitRetries = Integer.MAX_VALUE;
    // With retries unbounded, only the timeout of 50 can end the loop.
    config.commitTimeout = 50;
    assertThrows(ReferenceConflictException.class, () -> adapter.create(main, adapter.noAncestorHash()));
  }
}
