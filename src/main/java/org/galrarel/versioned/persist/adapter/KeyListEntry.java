package org.galrarel.versioned.persist.adapter;

import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;

/** A key present at a commit, its value's type, and the commit that put its value. */
public record KeyListEntry(Key key, byte type, Hash commitId) {}
