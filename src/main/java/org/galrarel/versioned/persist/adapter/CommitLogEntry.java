package org.galrarel.versioned.persist.adapter;

import java.util.List;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;

/**
 * A stored commit. {@code parents} starts with the direct parent. An entry whose {@code
 * keyListDistance} is 0 carries the full key list: {@code keyList} and the key-list entities
 * {@code keyListIds}.
 */
public record CommitLogEntry(
    Hash hash,
    List<Hash> parents,
    byte[] metadata,
    List<KeyWithBytes> puts,
    List<Key> deletes,
    List<Key> unchanged,
    int keyListDistance,
    List<KeyListEntry> keyList,
    List<Hash> keyListIds) {}
