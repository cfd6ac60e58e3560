/*
 * Stores the non-transactional adapter's data in MongoDB: a global_pointer collection plus one
 * collection per entry kind, named after it in lower case. Each document holds the key as its _id
 * and the bytes as binary data. The pointer swap is either a filtered replace or an insert whose
 * duplicate-key error signals a lost race. Entry writes are upserts, and each fetch is a single
 * $in query.
 */
package org.galrarel.versioned.persist.mongodb;

import static com.mongodb.client.model.Filters.and;
import static com.mongodb.client.model.Filters.eq;
import static com.mongodb.client.model.Filters.in;
import static com.mongodb.client.model.Filters.regex;

import com.mongodb.ErrorCategory;
import com.mongodb.MongoWriteException;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.MongoDatabase;
import com.mongodb.client.model.ReplaceOneModel;
import com.mongodb.client.model.ReplaceOptions;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import org.bson.Document;
import org.bson.types.Binary;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapter;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

/**
 * Keeps the repository in a MongoDB database: one collection per table and one for the global
 * pointers, each document {_id: key, data: bytes}.
 */
public class MongoDatabaseAdapter extends NonTransactionalDatabaseAdapter {

  private static final String ID = "_id";
  private static final String DATA = "data";

  private final MongoCollection<Document> globalPointers;
  /**
   * Filled for every entry kind in the constructor, so a lookup by Table always finds a
   * collection.
   */
  private final Map<Table, MongoCollection<Document>> collections = new EnumMap<>(Table.class);

  public MongoDatabaseAdapter(NonTransactionalDatabaseAdapterConfig config, MongoDatabase database) {
    super(config);
    globalPointers = database.getCollection("global_pointer");
    for (Table table : Table.values()) {
      collections.put(table, database.getCollection(table.name().toLowerCase(Locale.ROOT)));
    }
  }

  private static Document document(String key, byte[] data) {
    return new Document(ID, key).append(DATA, new Binary(data));
  }

  private static byte[] data(Document document) {
    return document.get(DATA, Binary.class).getData();
  }

  @Override
  protected byte[] fetchGlobalPointer(String key) {
    Document pointer = globalPointers.find(eq(ID, key)).first();
    return pointer == null ? null : data(pointer);
  }

  @Override
  protected boolean globalPointerCas(String key, byte[] expected, byte[] newPointer) {
    if (expected != null) {
      // Replaces the document only where both the key and the stored bytes match the expected
      // pointer; one matched document means the swap took place, and none means another writer got
      // there first.
      return globalPointers
              .replaceOne(and(eq(ID, key), eq(DATA, new Binary(expected))), document(key, newPointer))
              .getMatchedCount()
          == 1;
    }
    try {
      // With no expected pointer, the insert relies on the unique _id: a duplicate-key error means
      // the pointer already exists, and any other write error propagates.
      globalPointers.insertOne(document(key, newPointer));
      return true;
    } catch (MongoWriteException e) {
      if (e.getError().getCategory() == ErrorCategory.DUPLICATE_KEY) {
        return false;
      }
      throw e;
    }
  }

  @Override
  protected void write(Table table, Map<String, byte[]> entries) {
    // Upserts each entry by _id in one bulk write, replacing any document already under that key.
    collections
        .get(table)
        .bulkWrite(
            entries.entrySet().stream()
                .map(e -> new ReplaceOneModel<>(eq(ID, e.getKey()), document(e.getKey(), e.getValue()), new ReplaceOptions().upsert(true)))
                .toList());
  }

  @Override
  protected List<byte[]> fetch(Table table, List<String> keys) {
    Map<String, byte[]> found = new HashMap<>();
    // One query fetches all keys; the map then restores the requested order, with null where no
    // document exists.
    collections.get(table).find(in(ID, keys)).forEach(d -> found.put(d.getString(ID), data(d)));
    return keys.stream().map(found::get).toList();
  }

  @Override
  public void eraseRepo() {
    // Quotes the prefix so its characters match literally, and anchors it so only keys that begin
    // with it are deleted.
    String prefix = "^" + Pattern.quote(config.getKeyPrefix());
    globalPointers.deleteMany(regex(ID, prefix));
    collections.values().forEach(c -> c.deleteMany(regex(ID, prefix)));
  }
}
