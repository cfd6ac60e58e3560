package org.galrarel.versioned.persist.adapter;

import org.galrarel.versioned.Key;

/** A put: the key, the value's type (its ordinal) and the serialized value. */
public record KeyWithBytes(Key key, byte type, byte[] value) {}
