/*
 * Holds the entries listing's optional query parameters. JAX-RS binds them through the no-argument
 * constructor and the @QueryParam fields, or code sets them with of, and any of them may be null.
 */
package org.galrarel.api.params;

import javax.validation.constraints.Pattern;
import javax.ws.rs.QueryParam;
import org.galrarel.model.Validation;

/** Pages the entries at hashOnRef (default: the reference's head), keeping those in namespace. */
public class EntriesParams {
  @Pattern(regexp = Validation.HASH_REGEX)
  @QueryParam("hashOnRef")
  private String hashOnRef;

  /**
   * Integer, so a missing maxRecords stays null; no range is enforced here.
   */
  @QueryParam("maxRecords")
  private Integer maxRecords;

  @QueryParam("pageToken")
  private String pageToken;

  /**
   * Unlike hashOnRef, namespace has no pattern constraint.
   */
  @QueryParam("namespace")
  private String namespace;

  public EntriesParams() {}

  /**
   * The arguments are ordered hashOnRef, maxRecords, pageToken, namespace. The three String
   * parameters can be swapped without a compile error.
   */
  public static EntriesParams of(
      String hashOnRef, Integer maxRecords, String pageToken, String namespace) {
    EntriesParams params = new EntriesParams();
    params.hashOnRef = hashOnRef;
    params.maxRecords = maxRecords;
    params.pageToken = pageToken;
    params.namespace = namespace;
    return params;
  }

  public String getHashOnRef() {
    return hashOnRef;
  }

  public Integer getMaxRecords() {
    return maxRecords;
  }

  public String getPageToken() {
    return pageToken;
  }

  public String getNamespace() {
    return namespace;
  }
}
