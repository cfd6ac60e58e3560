/*
 * Qualifies DatabaseAdapterBuilder beans with a store type. The nested Literal builds the same
 * annotation as an object, so code can choose a builder from a type known only at run time.
 */
package org.galrarel.server.providers;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.ElementType.PARAMETER;
import static java.lang.annotation.ElementType.TYPE;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;
import javax.enterprise.util.AnnotationLiteral;
import javax.inject.Qualifier;
import org.galrarel.server.config.VersionStoreConfig.VersionStoreType;

/** Qualifies the {@link DatabaseAdapterBuilder} of a version store type. */
@Qualifier
@Retention(RUNTIME)
@Target({TYPE, METHOD, FIELD, PARAMETER})
public @interface StoreType {

  VersionStoreType value();

  // AnnotationLiteral bases equals and hashCode on value(), so Literal(MONGO) matches a bean
  // annotated @StoreType(MONGO).
  final class Literal extends AnnotationLiteral<StoreType> implements StoreType {
    private final VersionStoreType value;

    public Literal(VersionStoreType value) {
      this.value = value;
    }

    @Override
    public VersionStoreType value() {
      return value;
    }
  }
}
