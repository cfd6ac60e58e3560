/*
 * A key made of elements, copied into an immutable list that rejects nulls; toString joins the
 * elements with dots.
 */
package org.galrarel.versioned;

import java.util.List;

public record Key(List<String> elements) {

  public Key {
    elements = List.copyOf(elements);
  }

  public static Key of(String... elements) {
    return new Key(List.of(elements));
  }

  @Override
  public String toString() {
    return String.join(".", elements);
  }
}
