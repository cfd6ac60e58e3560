/*
 * Signals a conflict with status 409 and reason "Conflict"; the one-argument constructor leaves
 * the cause null.
 */
package org.galrarel.error;

public class NessieConflictException extends NessieException {
  public NessieConflictException(String message) {
    this(message, null);
  }

  public NessieConflictException(String message, Throwable cause) {
    super(message, cause, 409, "Conflict");
  }
}
