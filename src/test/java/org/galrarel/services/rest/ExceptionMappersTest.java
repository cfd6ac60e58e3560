/*
 * Calls each JAX-RS exception mapper directly. Each response must carry the expected status and a
 * JSON NessieError entity that repeats the status and its reason phrase. The fallback mapper picks
 * the status by exception type. The server config's stack-trace flag decides whether the error
 * body includes the server stack trace. The parse, mapping and validation mappers answer 400, and
 * the RESTEasy mapper answers 405 here.
 */
package org.galrarel.services.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import java.security.AccessControlException;
import javax.validation.ConstraintViolationException;
import javax.validation.Validation;
import javax.validation.ValidationException;
import javax.ws.rs.NotAllowedException;
import javax.ws.rs.core.Response;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieError;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.ImmutableTransplant;
import org.galrarel.server.providers.ResteasyExceptionMapper;
import org.galrarel.services.config.ServerConfig;
import org.hibernate.validator.messageinterpolation.ParameterMessageInterpolator;
import org.junit.jupiter.api.Test;

@SuppressWarnings("removal")
class ExceptionMappersTest {

  /**
   * A config whose only variable part is the stack-trace flag.
   */
  static ServerConfig config(boolean sendStacktrace) {
    return new ServerConfig() {
      @Override
      public String getDefaultBranch() {
        return "main";
      }

      @Override
      public boolean sendStacktraceToClient() {
        return sendStacktrace;
      }
    };
  }

  /**
   * Asserts the common shape of a mapped response and returns its entity for further checks. The
   * cast fails if a mapper answers with another entity type.
   */
  private static NessieError body(Response response, int status, String reason) {
    NessieError error = (NessieError) response.getEntity();
    assertEquals(status, response.getStatus());
    assertEquals(status, error.getStatus());
    assertEquals(reason, error.getReason());
    assertEquals("application/json", response.getMediaType().toString());
    return error;
  }

  @Test
  void mappersAnswerWithStatusAndNessieError() {
    ServerConfig quiet = config(false);
    NessieExceptionMapper fallback = new NessieExceptionMapper(quiet);
    NessieError notFound =
        body(fallback.toResponse(new NessieNotFoundException("no ref")), 404, "Not Found");
    assertEquals("no ref", notFound.getMessage());
    // With the flag off, the stack trace is left out.
    assertNull(notFound.getServerStackTrace());
    body(fallback.toResponse(new NessieConflictException("stale")), 409, "Conflict");
    body(fallback.toResponse(new AccessControlException("refused")), 403, "Forbidden");
    // An exception type with no mapping of its own gets 500.
    body(fallback.toResponse(new IllegalStateException()), 500, "Internal Server Error");
    assertNotNull(
        body(
                new NessieExceptionMapper(config(true))
                    .toResponse(new NessieConflictException("x")),
                409,
                "Conflict")
            .getServerStackTrace());

    body(
        new NessieJaxRsJsonParseExceptionMapper(quiet)
            .toResponse(new JsonParseException(null, "bad json")),
        400,
        "Bad Request");
    body(
        new NessieJaxRsJsonMappingExceptionMapper(quiet)
            .toResponse(new JsonMappingException(null, "bad type")),
        400,
        "Bad Request");

    ValidationExceptionMapper validation = new ValidationExceptionMapper(quiet);
    // Validates a transplant with an invalid ref name and no hashes, which gives two violations.
    // ParameterMessageInterpolator works without an Expression Language implementation.
    var violations =
        Validation.byDefaultProvider()
            .configure()
            .messageInterpolator(new ParameterMessageInterpolator())
            .buildValidatorFactory()
            .getValidator()
            .validate(ImmutableTransplant.builder().fromRefName("..").build());
    NessieError invalid =
        body(
            validation.toResponse(new ConstraintViolationException(violations)),
            400,
            "Bad Request");
    assertTrue(
        invalid
            .getMessage()
            .matches("fromRefName: must match .*, hashesToTransplant: must not be empty"),
        invalid.getMessage());
    // A plain ValidationException without violations still gives 400.
    body(validation.toResponse(new ValidationException("broken")), 400, "Bad Request");

    Response notAllowed =
        new ResteasyExceptionMapper(quiet)
            .toResponse(new NotAllowedException("GET", new String[0]));
    body(notAllowed, 405, "Method Not Allowed");
    // The mapped response must keep the Allow header with that method.
    assertEquals("GET", notAllowed.getHeaderString("Allow"));
  }
}
