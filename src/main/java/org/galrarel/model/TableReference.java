package org.galrarel.model;

import javax.annotation.Nullable;
import javax.validation.constraints.NotBlank;
import org.immutables.value.Value;

/** A table name with the reference and hash it is read at. */
@Value.Immutable
public interface TableReference {
  @NotBlank
  String getName();

  /**
   * reference and hash may each be null. No pattern checks apply to this type.
   */
  @Nullable
  String getReference();

  @Nullable
  String getHash();
}
