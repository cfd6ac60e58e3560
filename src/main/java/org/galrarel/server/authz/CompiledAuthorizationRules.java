package org.galrarel.server.authz;

import dev.cel.bundle.Cel;
import dev.cel.bundle.CelFactory;
import dev.cel.common.CelValidationException;
import dev.cel.common.types.SimpleType;
import dev.cel.runtime.CelEvaluationException;
import dev.cel.runtime.Program;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.galrarel.server.config.QuarkusNessieAuthorizationConfig;

/**
 * The configured authorization rules, compiled once (eagerly at startup) as CEL expressions over
 * the string variables {@code op}, {@code role}, {@code ref} and {@code path}.
 */
@Singleton
public class CompiledAuthorizationRules {

  /**
   * Shared by all instances. With four string variables and a bool result type, an expression of
   * another type fails at compile time, not at evaluation.
   */
  private static final Cel CEL =
      CelFactory.standardCelBuilder()
          .addVar("op", SimpleType.STRING)
          .addVar("role", SimpleType.STRING)
          .addVar("ref", SimpleType.STRING)
          .addVar("path", SimpleType.STRING)
          .setResultType(SimpleType.BOOL)
          .build();

  private final Map<String, Program> rules = new HashMap<>();

  @Inject
  public CompiledAuthorizationRules(QuarkusNessieAuthorizationConfig config) {
    config
        .rules()
        .forEach(
            (id, expression) -> {
              try {
                // A failing rule makes construction throw, so a partial rule set is never served.
                rules.put(id, CEL.createProgram(CEL.compile(expression).getAst()));
              } catch (CelValidationException | CelEvaluationException e) {
                throw new IllegalStateException(
                    String.format(
                        "Authorization rule '%s' (%s) does not compile: %s",
                        id, expression, e.getMessage()),
                    e);
              }
            });
  }

  /** Whether at least one rule evaluates to true for these variable values. */
  public boolean anyAllows(Map<String, String> variables) {
    // HashMap order is unspecified but irrelevant, because one true result suffices.
    for (Program rule : rules.values()) {
      try {
        if (Boolean.TRUE.equals(rule.eval(variables))) {
          return true;
        }
      } catch (CelEvaluationException e) {
        // a rule that fails to evaluate allows nothing
      }
    }
    // No rules at all also gives false.
    return false;
  }
}
