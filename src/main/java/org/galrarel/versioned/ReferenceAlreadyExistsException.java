/*
 * Checked exception declared by create in the version store and the database adapter.
 */
package org.galrarel.versioned;

public class ReferenceAlreadyExistsException extends VersionStoreException {

  public ReferenceAlreadyExistsException(String message) {
    super(message);
  }
}
