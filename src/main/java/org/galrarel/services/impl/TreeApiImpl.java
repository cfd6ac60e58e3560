/*
 * Serves references, entries, the commit log, and branch or tag changes from the version store.
 * Reads go through read and changes through write, so store errors become not-found or conflict
 * errors. Every hash from a request is first turned into a store hash with toHash or checked
 * against a reference with hashOnRef. Listings sort their whole stream, drop items before the page
 * token, and hand the rest to page, whose token is the key of the first item left out. Subclasses
 * add checks by overriding the public methods and the listed hook.
 */
package org.galrarel.services.impl;

import static java.util.Comparator.comparing;

import java.security.Principal;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;
import org.galrarel.api.TreeApi;
import org.galrarel.api.params.CommitLogParams;
import org.galrarel.api.params.EntriesParams;
import org.galrarel.api.params.ReferencesParams;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Branch;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.EntriesResponse.Entry;
import org.galrarel.model.ImmutableCommitMeta;
import org.galrarel.model.ImmutableEntriesResponse;
import org.galrarel.model.ImmutableLogResponse;
import org.galrarel.model.ImmutableReferencesResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.Merge;
import org.galrarel.model.Operation;
import org.galrarel.model.Operations;
import org.galrarel.model.Reference;
import org.galrarel.model.ReferencesResponse;
import org.galrarel.model.Tag;
import org.galrarel.model.Transplant;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Commit;
import org.galrarel.versioned.Delete;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.Put;
import org.galrarel.versioned.TagName;
import org.galrarel.versioned.Unchanged;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.WithHash;

/**
 * The tree API on the version store. Pages of references and entries are sorted by name, and their
 * token is the name to continue from; a page of the log continues from the commit its token names.
 */
public class TreeApiImpl extends BaseApiImpl implements TreeApi {

  public TreeApiImpl(
      ServerConfig config,
      VersionStore<Content, CommitMeta, Content.Type> store,
      AccessChecker accessChecker,
      Principal principal) {
    super(config, store, accessChecker, principal);
  }

  @Override
  public ReferencesResponse getAllReferences(ReferencesParams params) {
    // A missing params object behaves like one with every field unset: no token and no limit.
    ReferencesParams p = params == null ? new ReferencesParams() : params;
    String token = p.getPageToken();
    // Sorting comes before the token filter, so pages split at the same names on every call. The
    // comparison is inclusive because the token is the name of the first reference not yet
    // returned.
    Page<Reference> page =
        page(
            store
                .getNamedRefs()
                .map(TreeApiImpl::toReference)
                .filter(this::listed)
                .sorted(comparing(Reference::getName))
                .filter(r -> token == null || r.getName().compareTo(token) >= 0),
            p.getMaxRecords(),
            Reference::getName);
    return ImmutableReferencesResponse.builder()
        .references(page.items())
        .hasMore(page.hasMore())
        .token(page.token())
        .build();
  }

  /** Whether the listing of all references shows this one. */
  boolean listed(Reference ref) {
    // Every reference is listed here; the authorizing subclass overrides this to hide some.
    return true;
  }

  @Override
  public Branch getDefaultBranch() throws NessieNotFoundException {
    String name = config.getDefaultBranch();
    // An empty hash asks for the branch's head, and a missing branch is not found.
    return read(
        () ->
            Branch.of(
                name, store.hashOnReference(new BranchName(name), Optional.empty()).asString()));
  }

  @Override
  public Reference createReference(String sourceRefName, Reference reference)
      throws NessieNotFoundException, NessieConflictException {
    // Any reference that is not a Tag becomes a branch.
    NamedRef ref =
        reference instanceof Tag
            ? new TagName(reference.getName())
            : new BranchName(reference.getName());
    String hash = reference.getHash();
    // Choosing the start point: with a source reference, the hash is resolved on it, giving its
    // head when the hash is null, or else the given hash once found in its log. With no source, a
    // given hash is taken as is; with neither, the store gets an empty start.
    Hash head =
        write(
            () ->
                store.create(
                    ref,
                    sourceRefName != null
                        ? Optional.of(hashOnRef(sourceRefName, hash))
                        : hash != null ? Optional.of(toHash(hash)) : Optional.empty()));
    // The returned reference carries the head the store reports, not the hash from the request.
    return toReference(new WithHash<>(head, ref));
  }

  @Override
  public Reference getReferenceByName(String refName) throws NessieNotFoundException {
    return toReference(read(() -> store.getNamedRef(refName)));
  }

  @Override
  public EntriesResponse getEntries(String ref, EntriesParams params)
      throws NessieNotFoundException {
    EntriesParams p = params == null ? new EntriesParams() : params;
    String namespace = p.getNamespace();
    String token = p.getPageToken();
    // The reference name is passed as is, with no default branch filled in. Entries are filtered
    // by namespace, then sorted and paged by their path string, which also serves as the inclusive
    // token.
    Page<Entry> page =
        page(
            read(() -> store.getKeys(hashOnRef(ref, p.getHashOnRef())))
                .map(k -> Entry.of(k.type(), ContentKey.of(k.key().elements())))
                .filter(e -> namespace == null || inNamespace(e.getName(), namespace))
                .sorted(comparing((Entry e) -> e.getName().toPathString()))
                .filter(e -> token == null || e.getName().toPathString().compareTo(token) >= 0),
            p.getMaxRecords(),
            e -> e.getName().toPathString());
    return ImmutableEntriesResponse.builder()
        .entries(page.items())
        .hasMore(page.hasMore())
        .token(page.token())
        .build();
  }

  @Override
  public LogResponse getCommitLog(String ref, CommitLogParams params)
      throws NessieNotFoundException {
    CommitLogParams p = params == null ? new CommitLogParams() : params;
    // A page token wins over the start hash. It is the hash of the first commit the previous page
    // left out, and hashOnRef checks that it is still in the reference's log.
    String start = p.getPageToken() != null ? p.getPageToken() : p.getStartHash();
    Stream<Commit<CommitMeta>> commits = read(() -> store.getCommits(hashOnRef(ref, start)));
    if (p.getEndHash() != null) {
      // A malformed end hash is reported as not found, like a missing commit.
      Hash end = read(() -> toHash(p.getEndHash()));
      // A lambda can only capture effectively final locals, so the flag lives in a one-element
      // array.
      boolean[] past = {false};
      commits =
          commits.takeWhile(
              c -> {
                // Keeps commits up to and including the end hash. For commits x, e, y with end e,
                // x is kept, e is kept and sets the flag, and y is dropped, which stops the
                // stream. If e never appears, the whole log is kept.
                boolean keep = !past[0];
                past[0] = c.hash().equals(end);
                return keep;
              });
    }
    // Pages are cut after the end filter, so a page never runs past the end hash.
    Page<Commit<CommitMeta>> page = page(commits, p.getMaxRecords(), c -> c.hash().asString());
    return ImmutableLogResponse.builder()
        .operations(
            page.items().stream()
                .map(c -> ImmutableCommitMeta.copyOf(c.metadata()).withHash(c.hash().asString()))
                .toList())
        .hasMore(page.hasMore())
        .token(page.token())
        .build();
  }

  @Override
  public void assignBranch(String branchName, String expectedHash, Reference assignTo)
      throws NessieNotFoundException, NessieConflictException {
    assign(new BranchName(branchName), expectedHash, assignTo);
  }

  @Override
  public void deleteBranch(String branchName, String expectedHash)
      throws NessieConflictException, NessieNotFoundException {
    delete(new BranchName(branchName), expectedHash);
  }

  @Override
  public void assignTag(String tagName, String expectedHash, Reference assignTo)
      throws NessieNotFoundException, NessieConflictException {
    assign(new TagName(tagName), expectedHash, assignTo);
  }

  @Override
  public void deleteTag(String tagName, String expectedHash)
      throws NessieConflictException, NessieNotFoundException {
    delete(new TagName(tagName), expectedHash);
  }

  /**
   * Commits at the current time; an authenticated caller becomes the committer unless one is set.
   */
  @Override
  public Branch commitMultipleOperations(
      String branchName, String expectedHash, Operations operations)
      throws NessieNotFoundException, NessieConflictException {
    CommitMeta meta = operations.getCommitMeta();
    // The commit time is always set to now, replacing any time the client sent.
    ImmutableCommitMeta.Builder commitMeta =
        ImmutableCommitMeta.builder().from(meta).commitTime(Instant.now());
    // A committer given by the client is kept. Otherwise an authenticated caller's name is used,
    // and with no principal none is set.
    if (meta.getCommitter() == null && principal != null) {
      commitMeta.committer(principal.getName());
    }
    List<org.galrarel.versioned.Operation<Content>> ops =
        operations.getOperations().stream().map(TreeApiImpl::toStoreOperation).toList();
    // The expected hash is passed through toHash inside write, so a malformed one ends as not
    // found. A branch that has moved from it is refused as a conflict.
    Hash head =
        write(
            () ->
                store.commit(
                    new BranchName(branchName),
                    Optional.of(toHash(expectedHash)),
                    commitMeta.build(),
                    ops));
    return Branch.of(branchName, head.asString());
  }

  @Override
  public void mergeRefIntoBranch(String branchName, String expectedHash, Merge merge)
      throws NessieNotFoundException, NessieConflictException {
    // The source commit is resolved on the origin reference, giving its head when the merge names
    // no hash.
    write(
        () ->
            store.merge(
                hashOnRef(merge.getFromRefName(), merge.getFromHash()),
                new BranchName(branchName),
                Optional.of(toHash(expectedHash))));
  }

  @Override
  public void transplantCommitsIntoBranch(
      String branchName, String expectedHash, String message, Transplant transplant)
      throws NessieNotFoundException, NessieConflictException {
    write(
        () -> {
          List<Hash> hashes = new ArrayList<>();
          // Every hash is checked against the origin reference, in the given order, before the
          // store is called. The first one missing there ends the request as not found.
          for (String hash : transplant.getHashesToTransplant()) {
            hashes.add(hashOnRef(transplant.getFromRefName(), hash));
          }
          return store.transplant(
              new BranchName(branchName), Optional.of(toHash(expectedHash)), hashes);
        });
  }

  private void assign(NamedRef ref, String expectedHash, Reference assignTo)
      throws NessieNotFoundException, NessieConflictException {
    write(
        () -> {
          // The reference moves only if it still points at the expected hash. The new target is
          // resolved on the reference that assignTo names.
          store.assign(
              ref,
              Optional.of(toHash(expectedHash)),
              hashOnRef(assignTo.getName(), assignTo.getHash()));
          // store.assign returns nothing, so the call yields null to fit StoreCall.
          return null;
        });
  }

  private void delete(NamedRef ref, String expectedHash)
      throws NessieNotFoundException, NessieConflictException {
    write(
        () -> {
          store.delete(ref, Optional.of(toHash(expectedHash)));
          return null;
        });
  }

  private static Reference toReference(WithHash<NamedRef> ref) {
    String name = ref.value().name();
    String hash = ref.hash().asString();
    // Tag names become tags, and any other named reference is reported as a branch.
    return ref.value() instanceof TagName ? Tag.of(name, hash) : Branch.of(name, hash);
  }

  /** Whether the key lies in the namespace or in one nested in it. */
  private static boolean inNamespace(ContentKey key, String namespace) {
    String name = key.getNamespace().getName();
    // The added dot keeps a sibling with a longer name out: for namespace "a", the names "a" and
    // "a.b" match but "ab" does not.
    return name.equals(namespace) || name.startsWith(namespace + ".");
  }

  private static org.galrarel.versioned.Operation<Content> toStoreOperation(Operation op) {
    if (op instanceof Operation.Put put) {
      return new Put<>(toKey(op.getKey()), put.getContent());
    }
    // Anything that is neither a put nor a delete becomes an unchanged marker on its key.
    return op instanceof Operation.Delete
        ? new Delete<>(toKey(op.getKey()))
        : new Unchanged<>(toKey(op.getKey()));
  }
}
