package org.galrarel.versioned.persist.adapter;

/** Settings of every database adapter. */
public interface DatabaseAdapterConfig {

  /** Prefixes every stored key, so that several repositories can share one database. */
  String getKeyPrefix();

  /** How many ancestor hashes each commit-log entry keeps, to fetch the log in batches. */
  int getParentsPerCommit();

  /** Every this many commits, a commit-log entry carries the full key list. */
  int getKeyListDistance();

  /** Bytes of key list embedded in a commit-log entry; the rest goes to key-list entities. */
  int getMaxKeyListSize();

  /** The size of a key-list entity where the backend has no limit of its own. */
  int getDefaultMaxKeyListSize();

  /** Milliseconds a commit may spend retrying. */
  long getCommitTimeout();

  /**
   * Retries after the first failed swap of the global pointer. With 3, a change makes at most 4
   * attempts, or fewer if the commit timeout passes first.
   */
  int getCommitRetries();
}
