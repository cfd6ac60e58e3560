package org.galrarel.model;

import javax.annotation.Nullable;
import org.immutables.value.Value;

/** A page of a listing; the token asks for the next page when there is more. */
public interface PaginatedResponse {
  /**
   * False unless set, so a response built without it reads as the last page.
   */
  @Value.Default
  default boolean isHasMore() {
    return false;
  }

  /**
   * May be null.
   */
  @Nullable
  String getToken();
}
