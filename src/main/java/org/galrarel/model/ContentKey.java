/*
 * Builds keys from elements and converts them to and from the dotted URL form. A key needs at
 * least one element and no empty element, but only Bean Validation checks this.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import javax.validation.constraints.NotEmpty;
import org.immutables.value.Value;

/**
 * The key of a content: its path elements. In a URL path the elements are joined by '.', a '.'
 * inside an element written as '\u001D'.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableContentKey.class)
@JsonDeserialize(as = ImmutableContentKey.class)
public abstract class ContentKey {
  /**
   * Replaces a '.' inside an element so that the joining '.' stays unambiguous. For example,
   * elements ["a.b", "c"] become a, ZERO_BYTE_DOT, b, '.', c.
   */
  private static final char ZERO_BYTE_DOT = '\u001D';

  @NotEmpty
  public abstract List<@NotEmpty String> getElements();

  public static ContentKey of(String... elements) {
    return ImmutableContentKey.builder().addElements(elements).build();
  }

  public static ContentKey of(List<String> elements) {
    return ImmutableContentKey.builder().elements(elements).build();
  }

  @JsonIgnore
  public Namespace getNamespace() {
    List<String> elements = getElements();
    // Takes all elements but the last, so ["db", "s", "t"] gives the namespace "db.s". Math.max
    // keeps subList(0, -1) from throwing on an empty list. An empty list or a one-element key
    // yields a namespace with no elements.
    return Namespace.of(
        elements.subList(0, Math.max(0, elements.size() - 1)).toArray(new String[0]));
  }

  public String toPathString() {
    return getElements().stream()
        .map(e -> e.replace('.', ZERO_BYTE_DOT))
        .collect(Collectors.joining("."));
  }

  public static ContentKey fromPathString(String path) {
    // The limit -1 keeps trailing empty strings, so "a.b." splits into "a", "b" and a trailing
    // empty element rather than dropping it.
    return of(
        Arrays.stream(path.split("\\.", -1)).map(e -> e.replace(ZERO_BYTE_DOT, '.')).toList());
  }

  /**
   * Joins with a plain '.' and no replacement, so unlike toPathString the result cannot be split
   * back when an element holds a '.'.
   */
  @Override
  public String toString() {
    return String.join(".", getElements());
  }
}
