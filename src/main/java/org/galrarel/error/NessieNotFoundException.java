/*
 * Signals something not found with status 404 and reason "Not Found"; the one-argument constructor
 * leaves the cause null.
 */
package org.galrarel.error;

public class NessieNotFoundException extends NessieException {
  public NessieNotFoundException(String message) {
    this(message, null);
  }

  public NessieNotFoundException(String message, Throwable cause) {
    super(message, cause, 404, "Not Found");
  }
}
