/*
 * Implements the storage calls of NonTransactionalDatabaseAdapter on one RocksDB instance. The
 * constructor opens or creates the database with the default column family first and one family
 * per Table after it, in declaration order, and family() depends on that order. Table rows are
 * written as one batch and read with one multi-get, while the global pointer lives in the default
 * family and is replaced by a synchronized compare-then-put. eraseRepo deletes every key under the
 * configured prefix in all families, and close releases the handles and then the database.
 */
package org.galrarel.versioned.persist.rocks;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapter;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;
import org.rocksdb.ColumnFamilyDescriptor;
import org.rocksdb.ColumnFamilyHandle;
import org.rocksdb.DBOptions;
import org.rocksdb.RocksDB;
import org.rocksdb.RocksDBException;
import org.rocksdb.RocksIterator;
import org.rocksdb.WriteBatch;
import org.rocksdb.WriteOptions;

/**
 * Keeps the repository in a RocksDB database at a path: the global pointers in the default column
 * family, each table in a column family of its own.
 */
public class RocksDatabaseAdapter extends NonTransactionalDatabaseAdapter implements AutoCloseable {

  private final RocksDB db;
  /**
   * Filled by RocksDB.open with one handle per descriptor, in descriptor order, so index 0 is the
   * default family.
   */
  private final List<ColumnFamilyHandle> families = new ArrayList<>();

  public RocksDatabaseAdapter(NonTransactionalDatabaseAdapterConfig config, String dbPath) {
    super(config);
    RocksDB.loadLibrary();
    List<ColumnFamilyDescriptor> descriptors = new ArrayList<>();
    descriptors.add(new ColumnFamilyDescriptor(RocksDB.DEFAULT_COLUMN_FAMILY));
    Arrays.stream(Table.values()).forEach(t -> descriptors.add(new ColumnFamilyDescriptor(t.name().getBytes(UTF_8))));
    try (DBOptions options = new DBOptions().setCreateIfMissing(true).setCreateMissingColumnFamilies(true)) {
      Files.createDirectories(Path.of(dbPath));
      db = RocksDB.open(options, dbPath, descriptors, families);
    } catch (IOException | RocksDBException e) {
      throw new IllegalStateException("Cannot open RocksDB at " + dbPath, e);
    }
  }

  private ColumnFamilyHandle family(Table table) {
    // The +1 skips the default family: the Table constant with ordinal 0 maps to handle 1.
    return families.get(table.ordinal() + 1);
  }

  @Override
  protected byte[] fetchGlobalPointer(String key) {
    try {
      return db.get(families.get(0), key.getBytes(UTF_8));
    } catch (RocksDBException e) {
      throw new IllegalStateException(e);
    }
  }

  /** RocksDB has no compare-and-swap: the lock makes read, compare and write one step here. */
  @Override
  protected synchronized boolean globalPointerCas(String key, byte[] expected, byte[] newPointer) {
    // Compares byte contents; an absent pointer reads as null, and Arrays.equals treats two nulls
    // as equal, so a null expectation succeeds only when the key is missing.
    if (!Arrays.equals(fetchGlobalPointer(key), expected)) {
      return false;
    }
    try {
      db.put(families.get(0), key.getBytes(UTF_8), newPointer);
      return true;
    } catch (RocksDBException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  protected void write(Table table, Map<String, byte[]> entries) {
    // All entries go into one WriteBatch and are applied by the single write below.
    try (WriteBatch batch = new WriteBatch(); WriteOptions options = new WriteOptions()) {
      for (Map.Entry<String, byte[]> e : entries.entrySet()) {
        batch.put(family(table), e.getKey().getBytes(UTF_8), e.getValue());
      }
      db.write(options, batch);
    } catch (RocksDBException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  protected List<byte[]> fetch(Table table, List<String> keys) {
    // An empty key list returns without touching the database.
    if (keys.isEmpty()) {
      return List.of();
    }
    List<byte[]> ids = keys.stream().map(k -> k.getBytes(UTF_8)).toList();
    try {
      return db.multiGetAsList(Collections.nCopies(ids.size(), family(table)), ids);
    } catch (RocksDBException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public void eraseRepo() {
    byte[] prefix = config.getKeyPrefix().getBytes(UTF_8);
    try (WriteBatch batch = new WriteBatch(); WriteOptions options = new WriteOptions()) {
      for (ColumnFamilyHandle family : families) {
        try (RocksIterator it = db.newIterator(family)) {
          // seek lands on the first key not below the prefix, and because keys are sorted bytewise
          // the loop can stop at the first key that no longer starts with it.
          for (it.seek(prefix); it.isValid() && startsWith(it.key(), prefix); it.next()) {
            batch.delete(family, it.key());
          }
        }
      }
      // Deletions from every family, the default one included, are applied together after all
      // scans finish.
      db.write(options, batch);
    } catch (RocksDBException e) {
      throw new IllegalStateException(e);
    }
  }

  private static boolean startsWith(byte[] key, byte[] prefix) {
    return key.length >= prefix.length && Arrays.equals(key, 0, prefix.length, prefix, 0, prefix.length);
  }

  @Override
  public void close() {
    families.forEach(ColumnFamilyHandle::close);
    db.close();
  }
}
