/*
 * Returns the contents read in one call. Each is paired with its key in ContentWithKey, since a
 * Content does not hold its own key.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.util.List;
import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableGetMultipleContentsResponse.class)
@JsonDeserialize(as = ImmutableGetMultipleContentsResponse.class)
public interface GetMultipleContentsResponse {
  List<ContentWithKey> getContents();

  static GetMultipleContentsResponse of(List<ContentWithKey> contents) {
    return ImmutableGetMultipleContentsResponse.builder().contents(contents).build();
  }

  /**
   * An immutable pair whose key and content are both required by the builder.
   */
  @Value.Immutable
  @JsonSerialize(as = ImmutableContentWithKey.class)
  @JsonDeserialize(as = ImmutableContentWithKey.class)
  interface ContentWithKey {
    ContentKey getKey();

    Content getContent();

    static ContentWithKey of(ContentKey key, Content content) {
      return ImmutableContentWithKey.builder().key(key).content(content).build();
    }
  }
}
