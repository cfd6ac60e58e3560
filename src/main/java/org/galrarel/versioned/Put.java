/*
 * A commit operation carrying a key and the value for that key.
 */
package org.galrarel.versioned;

public record Put<VALUE>(Key key, VALUE value) implements Operation<VALUE> {}
