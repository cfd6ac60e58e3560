/*
 * A commit operation that carries only a key, with no value.
 */
package org.galrarel.versioned;

public record Delete<VALUE>(Key key) implements Operation<VALUE> {}
