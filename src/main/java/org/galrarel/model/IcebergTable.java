/*
 * An Iceberg table, identified by the location of its metadata and written in JSON with type
 * ICEBERG_TABLE.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import javax.validation.constraints.NotBlank;
import org.immutables.value.Value;

@Value.Immutable
@JsonTypeName("ICEBERG_TABLE")
@JsonSerialize(as = ImmutableIcebergTable.class)
@JsonDeserialize(as = ImmutableIcebergTable.class)
public interface IcebergTable extends Content {
  @NotBlank
  String getMetadataLocation();

  @JsonIgnore
  @Override
  default Type getType() {
    return Type.ICEBERG_TABLE;
  }

  /**
   * The built table gets a random id from Content.getId. The builder rejects a null location, but
   * only Bean Validation rejects a blank one.
   */
  static IcebergTable of(String metadataLocation) {
    return ImmutableIcebergTable.builder().metadataLocation(metadataLocation).build();
  }
}
