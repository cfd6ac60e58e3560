/*
 * Names what to merge into a branch: a required, pattern-checked source reference name and an
 * optional hash on it.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import javax.annotation.Nullable;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;
import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableMerge.class)
@JsonDeserialize(as = ImmutableMerge.class)
public interface Merge {
  @NotBlank
  @Pattern(regexp = Validation.REF_NAME_REGEX)
  String getFromRefName();

  /**
   * Null passes the pattern check, so the hash can be left out.
   */
  @Nullable
  @Pattern(regexp = Validation.HASH_REGEX)
  String getFromHash();
}
