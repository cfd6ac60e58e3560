package org.galrarel.versioned;

/** An entry of the commit log. */
public record Commit<METADATA>(Hash hash, METADATA metadata, Hash parent) {}
