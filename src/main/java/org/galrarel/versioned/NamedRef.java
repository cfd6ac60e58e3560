package org.galrarel.versioned;

/** A named reference: a branch or a tag. */
public sealed interface NamedRef permits BranchName, TagName {

  /**
   * The interface is sealed, so a switch over BranchName and TagName covers every case.
   */
  String name();
}
