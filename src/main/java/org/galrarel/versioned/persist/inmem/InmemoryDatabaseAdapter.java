/*
 * Keeps the global pointers and the entries of each kind in concurrent maps within this process,
 * so the data lasts only as long as the adapter. The pointer swap relies on the atomic putIfAbsent
 * and replace of ConcurrentHashMap, and erasing removes every key that starts with the configured
 * prefix.
 */
package org.galrarel.versioned.persist.inmem;

import java.nio.ByteBuffer;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapter;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

/** Keeps the repository in maps of this process. */
public class InmemoryDatabaseAdapter extends NonTransactionalDatabaseAdapter {

  // ByteBuffer compares by content, so replace() swaps only when the stored bytes are the expected
  private final Map<String, ByteBuffer> globalPointers = new ConcurrentHashMap<>();
  /**
   * Holds one map per entry kind, all created in the constructor, so a lookup by Table never
   * returns null.
   */
  private final Map<Table, Map<String, byte[]>> tables = new EnumMap<>(Table.class);

  public InmemoryDatabaseAdapter(NonTransactionalDatabaseAdapterConfig config) {
    super(config);
    for (Table table : Table.values()) {
      tables.put(table, new ConcurrentHashMap<>());
    }
  }

  @Override
  protected byte[] fetchGlobalPointer(String key) {
    ByteBuffer pointer = globalPointers.get(key);
    // Returns the backing array of the stored buffer itself, not a copy, so callers must not
    // change it.
    return pointer == null ? null : pointer.array();
  }

  @Override
  protected boolean globalPointerCas(String key, byte[] expected, byte[] newPointer) {
    // With no expected pointer, the swap succeeds only if the key was absent. Otherwise replace
    // compares buffers by content, so expected bytes held in a different array still match.
    return expected == null
        ? globalPointers.putIfAbsent(key, ByteBuffer.wrap(newPointer)) == null
        : globalPointers.replace(key, ByteBuffer.wrap(expected), ByteBuffer.wrap(newPointer));
  }

  @Override
  protected void write(Table table, Map<String, byte[]> entries) {
    tables.get(table).putAll(entries);
  }

  @Override
  protected List<byte[]> fetch(Table table, List<String> keys) {
    // Missing keys map to null, which keeps positions aligned with the requested keys.
    return keys.stream().map(tables.get(table)::get).toList();
  }

  @Override
  public void eraseRepo() {
    String prefix = config.getKeyPrefix();
    globalPointers.keySet().removeIf(k -> k.startsWith(prefix));
    tables.values().forEach(t -> t.keySet().removeIf(k -> k.startsWith(prefix)));
  }
}
