/*
 * Reads content at a reference, or at a commit on it, by resolving the hash with hashOnRef and
 * asking the store for one value or a batch of values.
 */
package org.galrarel.services.impl;

import java.security.Principal;
import java.util.List;
import java.util.Map;
import org.galrarel.api.ContentApi;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.GetMultipleContentsRequest;
import org.galrarel.model.GetMultipleContentsResponse;
import org.galrarel.model.GetMultipleContentsResponse.ContentWithKey;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.VersionStore;

/** The content API on the version store; without a reference it reads the default branch. */
public class ContentApiImpl extends BaseApiImpl implements ContentApi {

  public ContentApiImpl(
      ServerConfig config,
      VersionStore<Content, CommitMeta, Content.Type> store,
      AccessChecker accessChecker,
      Principal principal) {
    super(config, store, accessChecker, principal);
  }

  @Override
  public Content getContent(ContentKey key, String ref, String hashOnRef)
      throws NessieNotFoundException {
    // The reference lookup runs inside read, so a missing reference or commit is not found. A key
    // with no value at the resolved commit is also not found, with its own message.
    return read(() -> store.getValue(hashOnRef(refOrDefault(ref), hashOnRef), toKey(key)))
        .orElseThrow(() -> new NessieNotFoundException("Content for key '" + key + "' not found"));
  }

  @Override
  public GetMultipleContentsResponse getMultipleContents(
      String ref, String hashOnRef, GetMultipleContentsRequest request)
      throws NessieNotFoundException {
    List<ContentKey> keys = request.getRequestedKeys();
    // All requested keys go to the store in one call, resolved against the same commit.
    Map<Key, Content> values =
        read(
            () ->
                store.getValues(
                    hashOnRef(refOrDefault(ref), hashOnRef),
                    keys.stream().map(BaseApiImpl::toKey).toList()));
    // Results follow the request's order, and keys without a value are left out, so the response
    // can be shorter than the request. A key requested twice appears twice. Each lookup builds a
    // new Key, so matching rests on Key's equality.
    return GetMultipleContentsResponse.of(
        keys.stream()
            .filter(k -> values.containsKey(toKey(k)))
            .map(k -> ContentWithKey.of(k, values.get(toKey(k))))
            .toList());
  }
}
