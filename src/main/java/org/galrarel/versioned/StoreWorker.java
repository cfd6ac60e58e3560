package org.galrarel.versioned;

/** Turns values and commit metadata into the bytes a version store keeps, and back. */
public interface StoreWorker<VALUE, METADATA, VALUE_TYPE extends Enum<VALUE_TYPE>> {

  byte[] toStoreValue(VALUE value);

  VALUE valueFromStore(byte[] bytes);

  byte[] toStoreMetadata(METADATA metadata);

  METADATA metadataFromStore(byte[] bytes);

  /**
   * Returns one of the constants of the enum class that getValueTypeClass returns.
   */
  VALUE_TYPE getType(VALUE value);

  Class<VALUE_TYPE> getValueTypeClass();
}
