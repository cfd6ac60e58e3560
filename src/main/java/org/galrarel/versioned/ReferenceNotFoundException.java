/*
 * Checked exception declared by reference lookups, reads and updates of the store.
 */
package org.galrarel.versioned;

public class ReferenceNotFoundException extends VersionStoreException {

  public ReferenceNotFoundException(String message) {
    super(message);
  }
}
