/*
 * Checked base of the store's reference exceptions; it carries only a message.
 */
package org.galrarel.versioned;

public class VersionStoreException extends Exception {

  public VersionStoreException(String message) {
    super(message);
  }
}
