/*
 * Builds the error body and JSON response that the concrete exception mappers return, using the
 * status, reason and message they pass in.
 */
package org.galrarel.services.rest;

import java.io.PrintWriter;
import java.io.StringWriter;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import org.galrarel.error.ImmutableNessieError;
import org.galrarel.error.NessieError;
import org.galrarel.services.config.ServerConfig;

/**
 * Answers an exception with a {@link NessieError} body; the server's stack trace goes with it only
 * when {@link ServerConfig#sendStacktraceToClient()}.
 */
public abstract class BaseExceptionMapper<T extends Throwable> implements ExceptionMapper<T> {

  private final ServerConfig config;

  protected BaseExceptionMapper(ServerConfig config) {
    this.config = config;
  }

  protected NessieError error(int status, String reason, String message, Throwable e) {
    String stackTrace = null;
    // The stack trace is written into a string only when the configuration allows sending it to
    // the client; otherwise the field stays null.
    if (config.sendStacktraceToClient()) {
      StringWriter out = new StringWriter();
      e.printStackTrace(new PrintWriter(out));
      stackTrace = out.toString();
    }
    // An exception without a message gets the reason text in its place.
    return ImmutableNessieError.builder()
        .status(status)
        .reason(reason)
        .message(message != null ? message : reason)
        .serverStackTrace(stackTrace)
        .build();
  }

  protected Response response(Response.ResponseBuilder builder, NessieError error) {
    return builder.entity(error).type(MediaType.APPLICATION_JSON_TYPE).build();
  }

  protected Response response(int status, String reason, String message, Throwable e) {
    // The same status goes both on the HTTP response and in the body.
    return response(Response.status(status), error(status, reason, message, e));
  }
}
