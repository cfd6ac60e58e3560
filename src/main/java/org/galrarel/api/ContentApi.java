/*
 * Declares reading stored contents by key, one key or several at once. Each call names a reference
 * and optionally a commit hash on it, and reports a not-found case as NessieNotFoundException.
 */
package org.galrarel.api;

import static org.galrarel.model.Validation.HASH_REGEX;
import static org.galrarel.model.Validation.REF_NAME_REGEX;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.GetMultipleContentsRequest;
import org.galrarel.model.GetMultipleContentsResponse;

/** Contents by key, at a reference (default: the default branch) and optionally a hash on it. */
public interface ContentApi {
  Content getContent(
      @NotNull @Valid ContentKey key,
      @Pattern(regexp = REF_NAME_REGEX) String ref,
      @Pattern(regexp = HASH_REGEX) String hashOnRef)
      throws NessieNotFoundException;

  GetMultipleContentsResponse getMultipleContents(
      @Pattern(regexp = REF_NAME_REGEX) String ref,
      @Pattern(regexp = HASH_REGEX) String hashOnRef,
      @NotNull @Valid GetMultipleContentsRequest request)
      throws NessieNotFoundException;
}
