/*
 * Names a tag; two instances with the same name are equal records.
 */
package org.galrarel.versioned;

public record TagName(String name) implements NamedRef {}
