/*
 * A page of a reference's entries, each pairing a content type with its key, plus the paging flag
 * and token from PaginatedResponse.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.util.List;
import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableEntriesResponse.class)
@JsonDeserialize(as = ImmutableEntriesResponse.class)
public interface EntriesResponse extends PaginatedResponse {
  List<Entry> getEntries();

  @Value.Immutable
  @JsonSerialize(as = ImmutableEntry.class)
  @JsonDeserialize(as = ImmutableEntry.class)
  interface Entry {
    Content.Type getType();

    ContentKey getName();

    /**
     * An Entry holds only the type and the key, not the content itself; reading the content is a
     * separate ContentApi call.
     */
    static Entry of(Content.Type type, ContentKey name) {
      return ImmutableEntry.builder().type(type).name(name).build();
    }
  }
}
