/*
 * Describes a commit: its message, committer, author, sign-off, two timestamps and string
 * properties. Only the message is required, and properties default to an empty map.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.time.Instant;
import java.util.Map;
import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;
import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableCommitMeta.class)
@JsonDeserialize(as = ImmutableCommitMeta.class)
public interface CommitMeta {
  @Nullable
  String getHash();

  @Nullable
  String getCommitter();

  @Nullable
  String getAuthor();

  @Nullable
  String getSignedOffBy();

  @NotNull
  String getMessage();

  /**
   * Written as a JSON string rather than a numeric timestamp, and null when unknown.
   */
  @Nullable
  @JsonFormat(shape = JsonFormat.Shape.STRING)
  Instant getCommitTime();

  @Nullable
  @JsonFormat(shape = JsonFormat.Shape.STRING)
  Instant getAuthorTime();

  Map<String, String> getProperties();

  /**
   * Builds metadata from the message alone, leaving every other field null and the properties
   * empty.
   */
  static CommitMeta fromMessage(String message) {
    return ImmutableCommitMeta.builder().message(message).build();
  }
}
