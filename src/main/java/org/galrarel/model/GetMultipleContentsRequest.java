/*
 * Lists the keys to read in one getMultipleContents call.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.util.List;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableGetMultipleContentsRequest.class)
@JsonDeserialize(as = ImmutableGetMultipleContentsRequest.class)
public interface GetMultipleContentsRequest {
  @NotNull
  List<@Valid ContentKey> getRequestedKeys();

  static GetMultipleContentsRequest of(ContentKey... keys) {
    return ImmutableGetMultipleContentsRequest.builder().addRequestedKeys(keys).build();
  }
}
