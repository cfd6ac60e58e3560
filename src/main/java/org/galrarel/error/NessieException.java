package org.galrarel.error;

/** A failure that reaches the client with its HTTP status and reason phrase. */
public abstract class NessieException extends Exception {
  /**
   * The HTTP status code and its reason phrase, e.g. 404 and Not Found. Both are fixed at
   * construction.
   */
  private final int status;
  private final String reason;

  protected NessieException(String message, Throwable cause, int status, String reason) {
    super(message, cause);
    this.status = status;
    this.reason = reason;
  }

  public int getStatus() {
    return status;
  }

  public String getReason() {
    return reason;
  }
}
