/*
 * Maps ContentApi onto the contents path. A single key is read with GET and the key in the path.
 * Several keys are read with POST and their list in a JSON body. In both cases the reference and
 * hash travel as query parameters.
 */
package org.galrarel.api.http;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import org.galrarel.api.ContentApi;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.GetMultipleContentsRequest;
import org.galrarel.model.GetMultipleContentsResponse;

@Path("contents")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public interface HttpContentApi extends ContentApi {
  /**
   * Parameter constraints stay declared on ContentApi, because Bean Validation does not let an
   * overriding method add parameter constraints.
   */
  @GET
  @Path("{key}")
  @Override
  Content getContent(
      @PathParam("key") ContentKey key,
      @QueryParam("ref") String ref,
      @QueryParam("hashOnRef") String hashOnRef)
      throws NessieNotFoundException;

  /**
   * A read uses POST here because the key list travels in the body. The unannotated request
   * parameter is the JAX-RS entity.
   */
  @POST
  @Override
  GetMultipleContentsResponse getMultipleContents(
      @QueryParam("ref") String ref,
      @QueryParam("hashOnRef") String hashOnRef,
      GetMultipleContentsRequest request)
      throws NessieNotFoundException;
}
