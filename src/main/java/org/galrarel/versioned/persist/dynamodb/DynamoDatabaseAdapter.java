/*
 * Stores the non-transactional adapter's data in DynamoDB. The global pointer and each entry kind
 * get their own table, named after the kind in lower case, with items of a string key attribute
 * and a binary data attribute; missing tables are created by the constructor. The pointer swap is
 * a conditional put. Writes and reads use the batch APIs in slices of 25 and 100 and resend
 * whatever DynamoDB reports unprocessed. Erasing scans every table for keys that begin with the
 * configured prefix.
 */
package org.galrarel.versioned.persist.dynamodb;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapter;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;
import software.amazon.awssdk.core.SdkBytes;
import software.amazon.awssdk.core.retry.backoff.FixedDelayBackoffStrategy;
import software.amazon.awssdk.services.dynamodb.DynamoDbClient;
import software.amazon.awssdk.services.dynamodb.model.AttributeValue;
import software.amazon.awssdk.services.dynamodb.model.BatchGetItemResponse;
import software.amazon.awssdk.services.dynamodb.model.BillingMode;
import software.amazon.awssdk.services.dynamodb.model.ConditionalCheckFailedException;
import software.amazon.awssdk.services.dynamodb.model.KeyType;
import software.amazon.awssdk.services.dynamodb.model.KeysAndAttributes;
import software.amazon.awssdk.services.dynamodb.model.ScalarAttributeType;
import software.amazon.awssdk.services.dynamodb.model.WriteRequest;

/**
 * Keeps the repository in DynamoDB: one table per table kind and one for the global pointers,
 * each item {key: S, data: B}; the tables are created when missing.
 */
public class DynamoDatabaseAdapter extends NonTransactionalDatabaseAdapter {

  private static final String POINTERS = "global_pointer";
  private static final String KEY = "key";
  private static final String DATA = "data";
  /**
   * These are DynamoDB's per-request limits: BatchGetItem takes at most 100 keys and
   * BatchWriteItem at most 25 requests.
   */
  private static final int MAX_GET = 100;
  private static final int MAX_WRITE = 25;

  private final DynamoDbClient client;

  public DynamoDatabaseAdapter(NonTransactionalDatabaseAdapterConfig config, DynamoDbClient client) {
    super(config);
    this.client = client;
    // Collects the existing table names across all result pages, so only missing tables are
    // created and existing ones are reused as they are.
    Set<String> existing = new HashSet<>();
    client.listTablesPaginator().tableNames().forEach(existing::add);
    tables().filter(t -> !existing.contains(t)).forEach(this::createTable);
  }

  private static Stream<String> tables() {
    return Stream.concat(Stream.of(POINTERS), Arrays.stream(Table.values()).map(DynamoDatabaseAdapter::name));
  }

  private static String name(Table table) {
    return table.name().toLowerCase(Locale.ROOT);
  }

  private void createTable(String name) {
    // Creates an on-demand table keyed by the string key attribute alone; only key attributes need
    // a definition, so the data attribute has none.
    client.createTable(
        b -> b.tableName(name)
            .attributeDefinitions(a -> a.attributeName(KEY).attributeType(ScalarAttributeType.S))
            .keySchema(k -> k.attributeName(KEY).keyType(KeyType.HASH))
            .billingMode(BillingMode.PAY_PER_REQUEST));
    // Blocks until the table exists, polling at most 300 times 200 ms apart, roughly a minute, so
    // the adapter can be used once the constructor returns.
    client.waiter().waitUntilTableExists(
        b -> b.tableName(name),
        w -> w.backoffStrategy(FixedDelayBackoffStrategy.create(Duration.ofMillis(200))).maxAttempts(300));
  }

  private static AttributeValue s(String value) {
    return AttributeValue.builder().s(value).build();
  }

  private static AttributeValue bytes(byte[] value) {
    return AttributeValue.builder().b(SdkBytes.fromByteArray(value)).build();
  }

  private static Map<String, AttributeValue> item(String key, byte[] data) {
    return Map.of(KEY, s(key), DATA, bytes(data));
  }

  @Override
  protected byte[] fetchGlobalPointer(String key) {
    // Uses a consistent read, so a compare-and-swap that follows starts from the latest swapped
    // pointer.
    Map<String, AttributeValue> item =
        client.getItem(b -> b.tableName(POINTERS).key(Map.of(KEY, s(key))).consistentRead(true)).item();
    // An empty item map means that no pointer is stored, which is reported as null.
    return item.isEmpty() ? null : item.get(DATA).b().asByteArray();
  }

  @Override
  protected boolean globalPointerCas(String key, byte[] expected, byte[] newPointer) {
    try {
      client.putItem(
          b -> {
            b.tableName(POINTERS).item(item(key, newPointer));
            // "key" and "data" are reserved words in expressions, hence the #names
            if (expected == null) {
              // With no expected pointer, the put succeeds only if no item has this key, so two
              // first writers cannot both create it.
              b.conditionExpression("attribute_not_exists(#k)").expressionAttributeNames(Map.of("#k", KEY));
            } else {
              // Otherwise the stored data must equal the expected bytes, which makes the put a
              // compare-and-swap on the whole pointer.
              b.conditionExpression("#d = :expected")
                  .expressionAttributeNames(Map.of("#d", DATA))
                  .expressionAttributeValues(Map.of(":expected", bytes(expected)));
            }
          });
      return true;
    } catch (ConditionalCheckFailedException e) {
      return false;
    }
  }

  @Override
  protected void write(Table table, Map<String, byte[]> entries) {
    // Each entry becomes a put that replaces any item already under its key.
    batchWrite(
        name(table),
        entries.entrySet().stream()
            .map(e -> WriteRequest.builder().putRequest(p -> p.item(item(e.getKey(), e.getValue()))).build())
            .toList());
  }

  private void batchWrite(String table, List<WriteRequest> requests) {
    // Sends the requests in slices of 25; for example, 60 requests go out as 25, 25 and 10.
    for (int i = 0; i < requests.size(); i += MAX_WRITE) {
      Map<String, List<WriteRequest>> batch =
          Map.of(table, requests.subList(i, Math.min(i + MAX_WRITE, requests.size())));
      // Resends only the items DynamoDB reports as unprocessed; a fully written slice returns an
      // empty map, which ends the loop.
      while (!batch.isEmpty()) {
        Map<String, List<WriteRequest>> request = batch;
        batch = client.batchWriteItem(b -> b.requestItems(request)).unprocessedItems();
      }
    }
  }

  @Override
  protected List<byte[]> fetch(Table table, List<String> keys) {
    // Drops duplicates because BatchGetItem rejects a request that names the same key twice; the
    // result is still built for each original key.
    List<String> distinct = keys.stream().distinct().toList();
    Map<String, byte[]> found = new HashMap<>();
    for (int i = 0; i < distinct.size(); i += MAX_GET) {
      List<Map<String, AttributeValue>> ids =
          distinct.subList(i, Math.min(i + MAX_GET, distinct.size())).stream().map(k -> Map.of(KEY, s(k))).toList();
      Map<String, KeysAndAttributes> batch =
          Map.of(name(table), KeysAndAttributes.builder().keys(ids).consistentRead(true).build());
      // Resends unprocessed keys until none remain; found items are collected by key because
      // responses come in no fixed order.
      while (!batch.isEmpty()) {
        Map<String, KeysAndAttributes> request = batch;
        BatchGetItemResponse response = client.batchGetItem(b -> b.requestItems(request));
        response.responses().values().forEach(items -> items.forEach(it -> found.put(it.get(KEY).s(), it.get(DATA).b().asByteArray())));
        batch = response.unprocessedKeys();
      }
    }
    // Restores the caller's order, with null for keys not found and the same bytes repeated for a
    // duplicated key.
    return keys.stream().map(found::get).toList();
  }

  @Override
  public void eraseRepo() {
    tables()
        .forEach(
            table -> {
              List<WriteRequest> deletes = new ArrayList<>();
              // Scans with a prefix filter and projects only the key attribute, which is all a
              // delete request needs; the prefixed global-pointer key matches the filter too.
              client
                  .scanPaginator(
                      b -> b.tableName(table)
                          .filterExpression("begins_with(#k, :prefix)")
                          .expressionAttributeNames(Map.of("#k", KEY))
                          .expressionAttributeValues(Map.of(":prefix", s(config.getKeyPrefix())))
                          .projectionExpression("#k"))
                  .items()
                  .forEach(it -> deletes.add(WriteRequest.builder().deleteRequest(d -> d.key(it)).build()));
              // Deletes use the same 25-item slices and unprocessed-item loop as writes.
              batchWrite(table, deletes);
            });
  }
}
