package org.galrarel.model;

/** Patterns the model and the API check reference names and hashes against. */
public final class Validation {
  /**
   * Must start with a letter and may not contain "..". The last character cannot be '/'. "dev/x"
   * and "a." pass; "a..b" and "a/" fail.
   */
  public static final String REF_NAME_REGEX =
      "^[A-Za-z](((?![.][.])[A-Za-z0-9./_-])*[A-Za-z0-9._-])?$";
  /**
   * 16 to 64 hex digits, in either case.
   */
  public static final String HASH_REGEX = "^[0-9a-fA-F]{16,64}$";

  private Validation() {}
}
