package org.galrarel.versioned;

/** Asserts that the key was not changed since the commit's expected head. */
public record Unchanged<VALUE>(Key key) implements Operation<VALUE> {}
