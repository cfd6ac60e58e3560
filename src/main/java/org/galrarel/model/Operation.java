/*
 * A single change to one key within a commit, carried as JSON whose type property is PUT, DELETE
 * or UNCHANGED. Put stores content under the key, optionally with the content the caller expects
 * it to replace. Delete and Unchanged carry only the key. Operations gathers a list of these with
 * the commit's metadata.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import javax.annotation.Nullable;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
  @JsonSubTypes.Type(Operation.Put.class),
  @JsonSubTypes.Type(Operation.Delete.class),
  @JsonSubTypes.Type(Operation.Unchanged.class)
})
public interface Operation {
  @NotNull
  @Valid
  ContentKey getKey();

  @Value.Immutable
  @JsonTypeName("PUT")
  @JsonSerialize(as = ImmutablePut.class)
  @JsonDeserialize(as = ImmutablePut.class)
  interface Put extends Operation {
    @NotNull
    @Valid
    Content getContent();

    /**
     * Null when no expected content is given, as with the two-argument of.
     */
    @Nullable
    Content getExpectedContent();

    /**
     * Delegates with a null expected content, so Put.of(key, table) equals Put.of(key, table,
     * null).
     */
    static Put of(ContentKey key, Content content) {
      return of(key, content, null);
    }

    static Put of(ContentKey key, Content content, Content expectedContent) {
      return ImmutablePut.builder()
          .key(key)
          .content(content)
          .expectedContent(expectedContent)
          .build();
    }
  }

  @Value.Immutable
  @JsonTypeName("DELETE")
  @JsonSerialize(as = ImmutableDelete.class)
  @JsonDeserialize(as = ImmutableDelete.class)
  interface Delete extends Operation {
    static Delete of(ContentKey key) {
      return ImmutableDelete.builder().key(key).build();
    }
  }

  // Like Delete, it holds only the key; the JSON type property alone tells the two apart.
  @Value.Immutable
  @JsonTypeName("UNCHANGED")
  @JsonSerialize(as = ImmutableUnchanged.class)
  @JsonDeserialize(as = ImmutableUnchanged.class)
  interface Unchanged extends Operation {
    static Unchanged of(ContentKey key) {
      return ImmutableUnchanged.builder().key(key).build();
    }
  }
}
