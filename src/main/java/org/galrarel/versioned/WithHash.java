/*
 * Pairs a value with a hash, for example a named reference with its hash.
 */
package org.galrarel.versioned;

public record WithHash<T>(Hash hash, T value) {}
