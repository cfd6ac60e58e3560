/*
 * Holds a commit hash as hex text. The compact constructor parses it, so odd-length or non-hex
 * input throws IllegalArgumentException; asBytes parses it again on every call.
 */
package org.galrarel.versioned;

import java.util.HexFormat;

/** A commit hash, kept as its hex string. */
public record Hash(String asString) {

  public Hash {
    HexFormat.of().parseHex(asString);
  }

  public static Hash of(String hash) {
    return new Hash(hash);
  }

  public static Hash of(byte[] bytes) {
    return new Hash(HexFormat.of().formatHex(bytes));
  }

  public byte[] asBytes() {
    return HexFormat.of().parseHex(asString);
  }

  @Override
  public String toString() {
    return asString;
  }
}
