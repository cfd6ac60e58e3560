/*
 * Declares reading the server's configuration: its default branch and highest API version.
 */
package org.galrarel.api;

import org.galrarel.model.NessieConfiguration;

public interface ConfigApi {
  NessieConfiguration getConfig();
}
