package org.galrarel.server.providers;

import javax.inject.Inject;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.services.rest.BaseExceptionMapper;

/**
 * Gives the framework's HTTP errors (unknown path, method not allowed, bad parameter...) their
 * status and headers with a NessieError body.
 */
@Provider
public class ResteasyExceptionMapper extends BaseExceptionMapper<WebApplicationException> {

  /** RESTEasy looks for a public constructor; the instance it uses comes from the container. */
  public ResteasyExceptionMapper() {
    this(null);
  }

  @Inject
  public ResteasyExceptionMapper(ServerConfig config) {
    // config may be null when built through the public no-argument constructor.
    super(config);
  }

  @Override
  public Response toResponse(WebApplicationException e) {
    Response.StatusType status = e.getResponse().getStatusInfo();
    // fromResponse keeps the original status and headers. The body becomes an error with the same
    // code and reason plus the exception's message.
    return response(
        Response.fromResponse(e.getResponse()),
        error(status.getStatusCode(), status.getReasonPhrase(), e.getMessage(), e));
  }
}
