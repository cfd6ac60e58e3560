/*
 * A Delta Lake table's metadata and checkpoint location histories and its last checkpoint, written
 * in JSON with type DELTA_LAKE_TABLE. The histories are empty lists when not given, and the
 * checkpoint may be null.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.util.List;
import javax.annotation.Nullable;
import org.immutables.value.Value;

@Value.Immutable
@JsonTypeName("DELTA_LAKE_TABLE")
@JsonSerialize(as = ImmutableDeltaLakeTable.class)
@JsonDeserialize(as = ImmutableDeltaLakeTable.class)
public interface DeltaLakeTable extends Content {
  List<String> getMetadataLocationHistory();

  List<String> getCheckpointLocationHistory();

  @Nullable
  String getLastCheckpoint();

  @JsonIgnore
  @Override
  default Type getType() {
    return Type.DELTA_LAKE_TABLE;
  }
}
