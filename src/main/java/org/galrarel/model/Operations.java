/*
 * Bundles a commit's metadata with its list of operations, forming the body of
 * commitMultipleOperations.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.util.List;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import org.immutables.value.Value;

/** A commit's message and operations, as a client sends them. */
@Value.Immutable
@JsonSerialize(as = ImmutableOperations.class)
@JsonDeserialize(as = ImmutableOperations.class)
public interface Operations {
  @NotNull
  @Valid
  CommitMeta getCommitMeta();

  @NotNull
  List<@Valid Operation> getOperations();
}
