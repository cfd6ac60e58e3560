/*
 * The error response body as an immutable JSON value: status code, reason phrase, message and an
 * optional server stack trace.
 */
package org.galrarel.error;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import javax.annotation.Nullable;
import org.immutables.value.Value;

/** The body of an error response. */
@Value.Immutable
@JsonSerialize(as = ImmutableNessieError.class)
@JsonDeserialize(as = ImmutableNessieError.class)
public interface NessieError {
  int getStatus();

  String getReason();

  String getMessage();

  /**
   * Nullable, so a body without a stack trace still deserializes.
   */
  @Nullable
  String getServerStackTrace();
}
