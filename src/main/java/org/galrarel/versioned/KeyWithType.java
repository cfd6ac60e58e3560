/*
 * Pairs a key with its value type, as returned by the version store's getKeys.
 */
package org.galrarel.versioned;

public record KeyWithType<VALUE_TYPE>(Key key, VALUE_TYPE type) {}
