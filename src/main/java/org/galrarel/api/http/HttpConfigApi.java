/*
 * Binds ConfigApi.getConfig to a GET on the config path, answering with the configuration as JSON.
 */
package org.galrarel.api.http;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import org.galrarel.api.ConfigApi;
import org.galrarel.model.NessieConfiguration;

@Path("config")
@Produces(MediaType.APPLICATION_JSON)
public interface HttpConfigApi extends ConfigApi {
  @GET
  @Override
  NessieConfiguration getConfig();
}
