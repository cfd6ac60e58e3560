/*
 * Carries the commit log's optional range and paging parameters. JAX-RS fills them through the
 * no-argument constructor and the @QueryParam fields, or code sets them with of. Each field stays
 * null when its parameter is absent.
 */
package org.galrarel.api.params;

import javax.validation.constraints.Pattern;
import javax.ws.rs.QueryParam;
import org.galrarel.model.Validation;

/** Pages the log back from startHash (default: the reference's head), stopping at endHash. */
public class CommitLogParams {
  @Pattern(regexp = Validation.HASH_REGEX)
  @QueryParam("startHash")
  private String startHash;

  @Pattern(regexp = Validation.HASH_REGEX)
  @QueryParam("endHash")
  private String endHash;

  /**
   * Integer rather than int, so an absent parameter stays null instead of becoming 0.
   */
  @QueryParam("maxRecords")
  private Integer maxRecords;

  @QueryParam("pageToken")
  private String pageToken;

  public CommitLogParams() {}

  /**
   * The argument order is startHash, endHash, maxRecords, pageToken. Swapping the two hashes still
   * compiles.
   */
  public static CommitLogParams of(
      String startHash, String endHash, Integer maxRecords, String pageToken) {
    CommitLogParams params = new CommitLogParams();
    params.startHash = startHash;
    params.endHash = endHash;
    params.maxRecords = maxRecords;
    params.pageToken = pageToken;
    return params;
  }

  public String getStartHash() {
    return startHash;
  }

  public String getEndHash() {
    return endHash;
  }

  public Integer getMaxRecords() {
    return maxRecords;
  }

  public String getPageToken() {
    return pageToken;
  }
}
