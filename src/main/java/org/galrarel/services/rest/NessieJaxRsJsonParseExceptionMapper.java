package org.galrarel.services.rest;

import com.fasterxml.jackson.core.JsonParseException;
import javax.inject.Inject;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;
import org.galrarel.services.config.ServerConfig;

/** A request body that is not JSON is a bad request. */
@Provider
public class NessieJaxRsJsonParseExceptionMapper extends BaseExceptionMapper<JsonParseException> {

  /** RESTEasy looks for a public constructor; the instance it uses comes from the container. */
  public NessieJaxRsJsonParseExceptionMapper() {
    this(null);
  }

  @Inject
  public NessieJaxRsJsonParseExceptionMapper(ServerConfig config) {
    super(config);
  }

  @Override
  public Response toResponse(JsonParseException e) {
    // A body that fails to parse is the client's error, hence 400 rather than the generic 500.
    return response(400, "Bad Request", e.getMessage(), e);
  }
}
