/*
 * A branch, a named reference written in JSON with type BRANCH.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import org.immutables.value.Value;

@Value.Immutable
@JsonTypeName("BRANCH")
@JsonSerialize(as = ImmutableBranch.class)
@JsonDeserialize(as = ImmutableBranch.class)
public interface Branch extends Reference {
  /**
   * hash may be null because Reference.getHash is nullable; for example, Branch.of("main", null)
   * names a branch without a commit.
   */
  static Branch of(String name, String hash) {
    return ImmutableBranch.builder().name(name).hash(hash).build();
  }
}
