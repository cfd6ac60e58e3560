/*
 * Names commits to copy onto a branch: the source reference and the hashes to transplant.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.util.List;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.Pattern;
import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableTransplant.class)
@JsonDeserialize(as = ImmutableTransplant.class)
public interface Transplant {
  @NotBlank
  @Pattern(regexp = Validation.REF_NAME_REGEX)
  String getFromRefName();

  /**
   * Must hold at least one hash, kept in the order given.
   */
  @NotEmpty
  List<String> getHashesToTransplant();
}
