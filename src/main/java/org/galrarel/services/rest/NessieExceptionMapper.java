package org.galrarel.services.rest;

import java.security.AccessControlException;
import javax.inject.Inject;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;
import org.galrarel.error.NessieException;
import org.galrarel.services.config.ServerConfig;
import org.jboss.logging.Logger;

/**
 * Maps what no more specific mapper takes: a {@link NessieException} to its status, a refused
 * access check to 403, anything else to 500.
 */
@Provider
@SuppressWarnings("removal")
public class NessieExceptionMapper extends BaseExceptionMapper<Exception> {

  private static final Logger LOGGER = Logger.getLogger(NessieExceptionMapper.class);

  /** RESTEasy looks for a public constructor; the instance it uses comes from the container. */
  public NessieExceptionMapper() {
    this(null);
  }

  @Inject
  public NessieExceptionMapper(ServerConfig config) {
    super(config);
  }

  @Override
  public Response toResponse(Exception e) {
    // A NessieException brings its own status and reason, so not-found and conflict errors keep
    // theirs.
    if (e instanceof NessieException known) {
      return response(known.getStatus(), known.getReason(), e.getMessage(), e);
    }
    // Refused access checks from the authorizing APIs surface here as 403.
    if (e instanceof AccessControlException) {
      return response(403, "Forbidden", e.getMessage(), e);
    }
    // Only unexpected exceptions are logged; the others are ordinary answers.
    LOGGER.error("Unhandled exception", e);
    return response(500, "Internal Server Error", e.getMessage(), e);
  }
}
