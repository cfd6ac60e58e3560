package org.galrarel.services.rest;

import java.util.stream.Collectors;
import javax.annotation.Priority;
import javax.inject.Inject;
import javax.validation.ConstraintViolationException;
import javax.validation.ValidationException;
import javax.ws.rs.Priorities;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;
import org.galrarel.services.config.ServerConfig;

/**
 * A failed validation is a bad request, its violations listed in the message. The framework's
 * ResteasyViolationExceptionMapper maps the same type with the default priority (USER); RESTEasy
 * keeps one mapper per type, the one with the lower priority value, so this one wins.
 */
@Provider
@Priority(Priorities.USER - 1)
public class ValidationExceptionMapper extends BaseExceptionMapper<ValidationException> {

  /** RESTEasy looks for a public constructor; the instance it uses comes from the container. */
  public ValidationExceptionMapper() {
    // Gives the base mapper a null config.
    this(null);
  }

  @Inject
  public ValidationExceptionMapper(ServerConfig config) {
    super(config);
  }

  @Override
  public Response toResponse(ValidationException e) {
    // Violations are sorted, so the message does not depend on the order of the violation set. For
    // example: "a: must not be null, b: must not be blank".
    String message =
        e instanceof ConstraintViolationException violations
            ? violations.getConstraintViolations().stream()
                .map(v -> v.getPropertyPath() + ": " + v.getMessage())
                .sorted()
                .collect(Collectors.joining(", "))
            : e.getMessage();
    return response(400, "Bad Request", message, e);
  }
}
