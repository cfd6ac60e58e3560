/*
 * Names a branch; two instances with the same name are equal records.
 */
package org.galrarel.versioned;

public record BranchName(String name) implements NamedRef {}
