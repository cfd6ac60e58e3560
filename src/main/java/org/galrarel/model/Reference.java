/*
 * The common type of Branch and Tag, told apart in JSON by a type property. Each reference has a
 * name matching REF_NAME_REGEX and an optional hash.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import javax.annotation.Nullable;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({@JsonSubTypes.Type(Branch.class), @JsonSubTypes.Type(Tag.class)})
public interface Reference {
  @NotBlank
  @Pattern(regexp = Validation.REF_NAME_REGEX)
  String getName();

  // Null passes @Pattern, so a reference may name no commit.
  @Nullable
  @Pattern(regexp = Validation.HASH_REGEX)
  String getHash();
}
