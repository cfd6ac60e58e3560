package org.galrarel.services.rest;

import com.fasterxml.jackson.databind.JsonMappingException;
import javax.inject.Inject;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;
import org.galrarel.services.config.ServerConfig;

/** JSON that does not fit the expected type is a bad request. */
@Provider
public class NessieJaxRsJsonMappingExceptionMapper
    extends BaseExceptionMapper<JsonMappingException> {

  /** RESTEasy looks for a public constructor; the instance it uses comes from the container. */
  public NessieJaxRsJsonMappingExceptionMapper() {
    this(null);
  }

  @Inject
  public NessieJaxRsJsonMappingExceptionMapper(ServerConfig config) {
    super(config);
  }

  @Override
  public Response toResponse(JsonMappingException e) {
    // JAX-RS picks the mapper for the nearest superclass, so this one wins over the mapper for
    // Exception.
    return response(400, "Bad Request", e.getMessage(), e);
  }
}
