package org.galrarel.versioned;

/** One change to a key in a commit. */
public sealed interface Operation<VALUE> permits Put, Delete, Unchanged {

  /**
   * Every operation names exactly one key.
   */
  Key key();
}
