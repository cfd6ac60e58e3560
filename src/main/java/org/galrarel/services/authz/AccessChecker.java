package org.galrarel.services.authz;

import java.security.AccessControlException;

/**
 * Checks whether the caller of a REST operation may perform it; each method returns normally when
 * allowed and throws {@link AccessControlException} when refused. {@code contentKey} is the key's
 * dotted path.
 */
@SuppressWarnings("removal")
public interface AccessChecker {

  /**
   * Reference-level checks take only the reference name; the last three also take the content key
   * of one entry.
   */
  void canViewReference(AccessContext context, String refName) throws AccessControlException;

  void canCreateReference(AccessContext context, String refName) throws AccessControlException;

  void canAssignRefToHash(AccessContext context, String refName) throws AccessControlException;

  void canDeleteReference(AccessContext context, String refName) throws AccessControlException;

  void canReadEntries(AccessContext context, String refName) throws AccessControlException;

  void canListCommitLog(AccessContext context, String refName) throws AccessControlException;

  void canCommitChangeAgainstReference(AccessContext context, String refName)
      throws AccessControlException;

  /**
   * contentKey arrives as the dotted path. For example, a key with elements db and table arrives
   * as db.table.
   */
  void canReadEntityValue(AccessContext context, String refName, String contentKey)
      throws AccessControlException;

  void canUpdateEntity(AccessContext context, String refName, String contentKey)
      throws AccessControlException;

  void canDeleteEntity(AccessContext context, String refName, String contentKey)
      throws AccessControlException;
}
