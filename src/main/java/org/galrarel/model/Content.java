/*
 * The common type of stored contents. In JSON, a type property names the concrete kind and selects
 * IcebergTable, DeltaLakeTable or SqlView.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import java.util.UUID;
import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
  @JsonSubTypes.Type(IcebergTable.class),
  @JsonSubTypes.Type(DeltaLakeTable.class),
  @JsonSubTypes.Type(SqlView.class)
})
public interface Content {
  enum Type {
    ICEBERG_TABLE,
    DELTA_LAKE_TABLE,
    VIEW
  }

  // Because of @Value.Default, an instance built or deserialized without an id gets a fresh random
  // UUID string.
  @Value.Default
  default String getId() {
    return UUID.randomUUID().toString();
  }

  Type getType();
}
