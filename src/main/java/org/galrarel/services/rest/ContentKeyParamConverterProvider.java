/*
 * Lets JAX-RS bind ContentKey request parameters from and to their path-string form, through one
 * converter shared by all requests.
 */
package org.galrarel.services.rest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import javax.ws.rs.ext.ParamConverter;
import javax.ws.rs.ext.ParamConverterProvider;
import javax.ws.rs.ext.Provider;
import org.galrarel.model.ContentKey;

/** Reads and writes a {@link ContentKey} parameter as its path string. */
@Provider
public class ContentKeyParamConverterProvider implements ParamConverterProvider {

  private static final ParamConverter<ContentKey> CONVERTER =
      new ParamConverter<>() {
        @Override
        public ContentKey fromString(String value) {
          return ContentKey.fromPathString(value);
        }

        @Override
        public String toString(ContentKey value) {
          return value.toPathString();
        }
      };

  @Override
  @SuppressWarnings("unchecked")
  public <T> ParamConverter<T> getConverter(
      Class<T> rawType, Type genericType, Annotation[] annotations) {
    // Returning null for any other type tells JAX-RS that this provider does not handle it. The
    // unchecked cast holds because T is ContentKey whenever the raw type matches.
    return rawType == ContentKey.class ? (ParamConverter<T>) CONVERTER : null;
  }
}
