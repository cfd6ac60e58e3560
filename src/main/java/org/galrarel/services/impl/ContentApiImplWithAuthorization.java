/*
 * Puts a read check for each key in front of the content reads. The checks name the reference,
 * defaulted as in the parent, and the key's string form; the hash is not checked.
 */
package org.galrarel.services.impl;

import java.security.Principal;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.GetMultipleContentsRequest;
import org.galrarel.model.GetMultipleContentsResponse;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;

/** {@link ContentApiImpl} that asks the {@link AccessChecker} to read each key first. */
public class ContentApiImplWithAuthorization extends ContentApiImpl {

  public ContentApiImplWithAuthorization(
      ServerConfig config,
      VersionStore<Content, CommitMeta, Content.Type> store,
      AccessChecker accessChecker,
      Principal principal) {
    super(config, store, accessChecker, principal);
  }

  @Override
  public Content getContent(ContentKey key, String ref, String hashOnRef)
      throws NessieNotFoundException {
    // A refused check throws from the checker before the store is touched.
    accessChecker.canReadEntityValue(accessContext(), refOrDefault(ref), key.toString());
    return super.getContent(key, ref, hashOnRef);
  }

  @Override
  public GetMultipleContentsResponse getMultipleContents(
      String ref, String hashOnRef, GetMultipleContentsRequest request)
      throws NessieNotFoundException {
    // Every key is checked before any value is read, so one refused key fails the whole request
    // and returns nothing.
    for (ContentKey key : request.getRequestedKeys()) {
      accessChecker.canReadEntityValue(accessContext(), refOrDefault(ref), key.toString());
    }
    return super.getMultipleContents(ref, hashOnRef, request);
  }
}
