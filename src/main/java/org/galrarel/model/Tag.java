/*
 * A tag, a named reference written in JSON with type TAG.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import org.immutables.value.Value;

@Value.Immutable
@JsonTypeName("TAG")
@JsonSerialize(as = ImmutableTag.class)
@JsonDeserialize(as = ImmutableTag.class)
public interface Tag extends Reference {
  /**
   * Uses the same builder pattern as Branch.of. The setters name and hash come from the package
   * style stripping get from the accessors.
   */
  static Tag of(String name, String hash) {
    return ImmutableTag.builder().name(name).hash(hash).build();
  }
}
