/*
 * Turns each of the ten AccessChecker operations into a fixed operation name and passes it, with
 * the reference name and any content key, to check. check returns at once when authorization is
 * off. Otherwise it fills the CEL variables op, role, ref and path and asks
 * CompiledAuthorizationRules whether any rule allows them, throwing AccessControlException when
 * none does. The seven reference-level operations pass an empty path, so a rule can single them
 * out with path == ''.
 */
package org.galrarel.server.authz;

import java.security.AccessControlException;
import java.security.Principal;
import java.util.Map;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.galrarel.server.config.QuarkusNessieAuthorizationConfig;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.authz.AccessContext;

/**
 * Allows everything while authorization is disabled; otherwise allows an operation only when one
 * of the {@link CompiledAuthorizationRules} evaluates to true for it.
 */
@ApplicationScoped
@SuppressWarnings("removal")
public class CelAccessChecker implements AccessChecker {

  private final QuarkusNessieAuthorizationConfig config;
  private final CompiledAuthorizationRules rules;

  /** For the client proxy. */
  CelAccessChecker() {
    this(null, null);
  }

  /**
   * The container builds the working instance through this constructor, with the mapped
   * authorization config and the singleton compiled rules.
   */
  @Inject
  public CelAccessChecker(
      QuarkusNessieAuthorizationConfig config, CompiledAuthorizationRules rules) {
    this.config = config;
    this.rules = rules;
  }

  @Override
  public void canViewReference(AccessContext context, String refName) {
    check("VIEW_REFERENCE", context, refName, "");
  }

  @Override
  public void canCreateReference(AccessContext context, String refName) {
    check("CREATE_REFERENCE", context, refName, "");
  }

  @Override
  public void canAssignRefToHash(AccessContext context, String refName) {
    check("ASSIGN_REFERENCE_TO_HASH", context, refName, "");
  }

  @Override
  public void canDeleteReference(AccessContext context, String refName) {
    check("DELETE_REFERENCE", context, refName, "");
  }

  @Override
  public void canReadEntries(AccessContext context, String refName) {
    check("READ_ENTRIES", context, refName, "");
  }

  @Override
  public void canListCommitLog(AccessContext context, String refName) {
    check("LIST_COMMIT_LOG", context, refName, "");
  }

  @Override
  public void canCommitChangeAgainstReference(AccessContext context, String refName) {
    check("COMMIT_CHANGE_AGAINST_REFERENCE", context, refName, "");
  }

  @Override
  public void canReadEntityValue(AccessContext context, String refName, String contentKey) {
    check("READ_ENTITY_VALUE", context, refName, contentKey);
  }

  @Override
  public void canUpdateEntity(AccessContext context, String refName, String contentKey) {
    check("UPDATE_ENTITY", context, refName, contentKey);
  }

  @Override
  public void canDeleteEntity(AccessContext context, String refName, String contentKey) {
    check("DELETE_ENTITY", context, refName, contentKey);
  }

  private void check(String op, AccessContext context, String ref, String path) {
    if (!config.enabled()) {
      return;
    }
    Principal user = context.getUser();
    // An anonymous request has no principal and is checked under role '', so a rule that tests
    // role names only matches it if it accepts the empty string.
    String role = user == null ? "" : user.getName();
    // Map.of rejects null values, so ref and path must be non-null. Example: canViewReference for
    // principal 'analyst' on 'main' evaluates op='VIEW_REFERENCE', role='analyst', ref='main',
    // path=''. If no rule is true, it throws with the message 'VIEW_REFERENCE' is not allowed for
    // principal 'analyst' on reference 'main'.
    if (!rules.anyAllows(Map.of("op", op, "role", role, "ref", ref, "path", path))) {
      throw new AccessControlException(
          String.format("'%s' is not allowed for principal '%s' on reference '%s'", op, role, ref));
    }
  }
}
