/*
 * Exercises CelAccessChecker with two rules, compiled by CompiledAuthorizationRules from a small
 * anonymous config. A check passes when a rule's expression holds for its operation, role,
 * reference and path, and otherwise throws AccessControlException. With authorization disabled
 * every check passes, and a rule that does not compile or does not yield a boolean is rejected
 * when the rules are built.
 */
package org.galrarel.server.authz;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.security.AccessControlException;
import java.util.Map;
import org.galrarel.server.config.QuarkusNessieAuthorizationConfig;
import org.galrarel.services.authz.AccessContext;
import org.junit.jupiter.api.Test;

@SuppressWarnings("removal")
class CelAccessCheckerTest {

  /**
   * Rule names map to expressions over op, role, ref and path: the first lets only alice commit to
   * dev, the second lets anyone read values whose path starts with tables.
   */
  private static final Map<String, String> RULES =
      Map.of(
          "alice_commits_to_dev",
          "op == 'COMMIT_CHANGE_AGAINST_REFERENCE' && role == 'alice' && ref == 'dev'",
          "anyone_reads_tables",
          "op == 'READ_ENTITY_VALUE' && path.startsWith('tables.')");

  /**
   * The lambda supplies the name that the rules see as role.
   */
  private static final AccessContext ALICE = AccessContext.of(() -> "alice");
  private static final AccessContext BOB = AccessContext.of(() -> "bob");

  private static QuarkusNessieAuthorizationConfig config(boolean enabled, Map<String, String> rules) {
    return new QuarkusNessieAuthorizationConfig() {
      @Override
      public boolean enabled() {
        return enabled;
      }

      @Override
      public Map<String, String> rules() {
        return rules;
      }
    };
  }

  private static CelAccessChecker checker(boolean enabled) {
    QuarkusNessieAuthorizationConfig config = config(enabled, RULES);
    return new CelAccessChecker(config, new CompiledAuthorizationRules(config));
  }

  @Test
  void rulesAllowAndRefuse() {
    CelAccessChecker checker = checker(true);
    assertDoesNotThrow(() -> checker.canCommitChangeAgainstReference(ALICE, "dev"));
    assertDoesNotThrow(() -> checker.canReadEntityValue(BOB, "main", "tables.orders"));

    // The refusal message names the operation, the role and the reference.
    AccessControlException refused =
        assertThrows(
            AccessControlException.class,
            () -> checker.canCommitChangeAgainstReference(BOB, "dev"));
    assertTrue(
        refused.getMessage().contains("COMMIT_CHANGE_AGAINST_REFERENCE")
            && refused.getMessage().contains("bob")
            && refused.getMessage().contains("dev"),
        refused.getMessage());
    // Alice is refused on main because her rule pins ref to dev; below, a context with no
    // principal matches no rule, nor does a path outside tables.
    assertThrows(
        AccessControlException.class, () -> checker.canCommitChangeAgainstReference(ALICE, "main"));
    assertThrows(
        AccessControlException.class, () -> checker.canViewReference(AccessContext.of(null), "dev"));
    assertThrows(
        AccessControlException.class, () -> checker.canReadEntityValue(BOB, "main", "views.v1"));
  }

  @Test
  void disabledAllowsEverything() {
    CelAccessChecker checker = checker(false);
    assertDoesNotThrow(() -> checker.canCommitChangeAgainstReference(BOB, "dev"));
    // Disabled checks pass even for a context with no principal and an operation no rule mentions.
    assertDoesNotThrow(() -> checker.canDeleteReference(AccessContext.of(null), "main"));
  }

  @Test
  void ruleThatDoesNotCompileIsReported() {
    IllegalStateException e =
        assertThrows(
            IllegalStateException.class,
            () -> new CompiledAuthorizationRules(config(true, Map.of("broken_rule", "op == "))));
    assertTrue(e.getMessage().contains("broken_rule"), e.getMessage());
    // An expression that compiles but yields the ref string rather than a boolean is also refused
    // when the rules are built.
    assertThrows(
        IllegalStateException.class,
        () -> new CompiledAuthorizationRules(config(true, Map.of("not_bool", "ref"))));
  }
}
