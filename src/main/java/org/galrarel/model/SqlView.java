/*
 * A view stored as SQL text together with the dialect it is written in, serialized in JSON with
 * type VIEW.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import javax.validation.constraints.NotBlank;
import org.immutables.value.Value;

@Value.Immutable
@JsonTypeName("VIEW")
@JsonSerialize(as = ImmutableSqlView.class)
@JsonDeserialize(as = ImmutableSqlView.class)
public interface SqlView extends Content {
  enum Dialect {
    HIVE,
    SPARK,
    PRESTO
  }

  @NotBlank
  String getSqlText();

  Dialect getDialect();

  @JsonIgnore
  @Override
  default Type getType() {
    return Type.VIEW;
  }
}
