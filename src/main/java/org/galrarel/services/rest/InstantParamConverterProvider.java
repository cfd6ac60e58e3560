/*
 * Lets JAX-RS bind Instant request parameters through one shared converter that uses Instant's own
 * ISO-8601 parsing and printing.
 */
package org.galrarel.services.rest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.time.Instant;
import javax.ws.rs.ext.ParamConverter;
import javax.ws.rs.ext.ParamConverterProvider;
import javax.ws.rs.ext.Provider;

/** Reads and writes an {@link Instant} parameter in ISO-8601. */
@Provider
public class InstantParamConverterProvider implements ParamConverterProvider {

  private static final ParamConverter<Instant> CONVERTER =
      new ParamConverter<>() {
        @Override
        public Instant fromString(String value) {
          // Text that Instant.parse cannot read throws DateTimeParseException.
          return Instant.parse(value);
        }

        @Override
        public String toString(Instant value) {
          // Instant.toString prints a form that Instant.parse reads back.
          return value.toString();
        }
      };

  @Override
  @SuppressWarnings("unchecked")
  public <T> ParamConverter<T> getConverter(
      Class<T> rawType, Type genericType, Annotation[] annotations) {
    // Returns null for other types, so JAX-RS asks other providers.
    return rawType == Instant.class ? (ParamConverter<T>) CONVERTER : null;
  }
}
