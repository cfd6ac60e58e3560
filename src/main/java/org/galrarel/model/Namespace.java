package org.galrarel.model;

import org.immutables.value.Value;

/** The elements of a key before its last, joined by '.'. */
@Value.Immutable
public interface Namespace {
  String getName();

  /**
   * (a, b) gives "a.b". No elements give an empty name.
   */
  static Namespace of(String... elements) {
    return ImmutableNamespace.builder().name(String.join(".", elements)).build();
  }
}
