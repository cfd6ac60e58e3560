/*
 * Shared plumbing for the content and tree APIs. It holds the configuration, version store, access
 * checker and caller, and turns request strings into store types through refOrDefault, namedRef,
 * hashOnRef, toHash and toKey. Store calls run inside read or write, so store exceptions come out
 * as API not-found or conflict errors, and page cuts listings into pages with a continuation
 * token.
 */
package org.galrarel.services.impl;

import java.security.Principal;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Stream;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.authz.AccessContext;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.VersionStoreException;

/** What both APIs share: the store, the caller, resolving references and the store's errors. */
abstract class BaseApiImpl {

  final ServerConfig config;
  final VersionStore<Content, CommitMeta, Content.Type> store;
  final AccessChecker accessChecker;
  /**
   * May be null; commitMultipleOperations uses the caller's name only when it is set.
   */
  final Principal principal;

  BaseApiImpl(
      ServerConfig config,
      VersionStore<Content, CommitMeta, Content.Type> store,
      AccessChecker accessChecker,
      Principal principal) {
    this.config = config;
    this.store = store;
    this.accessChecker = accessChecker;
    this.principal = principal;
  }

  /**
   * Built anew from the principal on each call, so every access check names the same caller.
   */
  AccessContext accessContext() {
    return AccessContext.of(principal);
  }

  String refOrDefault(String refName) {
    return refName == null ? config.getDefaultBranch() : refName;
  }

  /**
   * The store returns the reference together with its head hash, and only the reference is kept.
   */
  NamedRef namedRef(String refName) throws ReferenceNotFoundException {
    return store.getNamedRef(refName).value();
  }

  /** The reference's head, or {@code hashOnRef} once checked to be in the reference's log. */
  Hash hashOnRef(String refName, String hashOnRef) throws ReferenceNotFoundException {
    return store.hashOnReference(
        namedRef(refName), hashOnRef == null ? Optional.empty() : Optional.of(toHash(hashOnRef)));
  }

  /**
   * Lowercased with the root locale, so hex digits in either case give the same hash. A string
   * that Hash.of rejects with IllegalArgumentException is reported as a missing commit, not as a
   * bad request.
   */
  static Hash toHash(String hash) throws ReferenceNotFoundException {
    try {
      return Hash.of(hash.toLowerCase(Locale.ROOT));
    } catch (IllegalArgumentException e) {
      throw new ReferenceNotFoundException("Commit '" + hash + "' not found");
    }
  }

  static Key toKey(ContentKey key) {
    return new Key(key.getElements());
  }

  @FunctionalInterface
  interface StoreCall<T, E extends VersionStoreException> {
    T call() throws E;
  }

  /**
   * Only a missing reference or commit can escape the call, and it becomes NessieNotFoundException
   * with the same message and cause.
   */
  static <T> T read(StoreCall<T, ReferenceNotFoundException> call) throws NessieNotFoundException {
    try {
      return call.call();
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    }
  }

  /**
   * Runs a change: a missing reference or commit is not found, anything else refused a conflict.
   */
  static <T> T write(StoreCall<T, VersionStoreException> call)
      throws NessieNotFoundException, NessieConflictException {
    try {
      return call.call();
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    } catch (VersionStoreException e) {
      throw new NessieConflictException(e.getMessage(), e);
    }
  }

  /** A page of a listing; {@code token} names the first item of the next page. */
  record Page<T>(List<T> items, String token) {
    boolean hasMore() {
      return token != null;
    }
  }

  /** Up to {@code maxRecords} items (all of them without a limit). */
  static <T> Page<T> page(Stream<T> items, Integer maxRecords, Function<T, String> tokenOf) {
    // A null, zero or negative limit returns everything in one page with no token.
    if (maxRecords == null || maxRecords <= 0) {
      return new Page<>(items.toList(), null);
    }
    // One item beyond the limit is read to learn whether more follow, and the sum is taken as a
    // long so Integer.MAX_VALUE does not overflow. For maxRecords 2 and items a, b, c, d, this
    // reads a, b and c, returns a and b, and sets the token to tokenOf(c), so the next page starts
    // at c.
    List<T> list = items.limit(maxRecords + 1L).toList();
    return list.size() <= maxRecords
        ? new Page<>(list, null)
        : new Page<>(list.subList(0, maxRecords), tokenOf.apply(list.get(maxRecords)));
  }
}
