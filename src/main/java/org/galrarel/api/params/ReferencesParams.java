/*
 * Holds the reference listing's optional page size and continuation token. They are bound from
 * query parameters or built with of; either may be null, and neither is validated.
 */
package org.galrarel.api.params;

import javax.ws.rs.QueryParam;

public class ReferencesParams {
  @QueryParam("maxRecords")
  private Integer maxRecords;

  @QueryParam("pageToken")
  private String pageToken;

  public ReferencesParams() {}

  public static ReferencesParams of(Integer maxRecords, String pageToken) {
    ReferencesParams params = new ReferencesParams();
    params.maxRecords = maxRecords;
    params.pageToken = pageToken;
    return params;
  }

  public Integer getMaxRecords() {
    return maxRecords;
  }

  public String getPageToken() {
    return pageToken;
  }
}
