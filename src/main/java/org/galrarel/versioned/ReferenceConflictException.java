/*
 * Checked exception declared by commits, merges, transplants and reference changes.
 */
package org.galrarel.versioned;

public class ReferenceConflictException extends VersionStoreException {

  public ReferenceConflictException(String message) {
    super(message);
  }
}
