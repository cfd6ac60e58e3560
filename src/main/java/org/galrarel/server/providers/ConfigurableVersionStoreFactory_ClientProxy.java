/*
 * Forwards getVersionStore and toString to the instance that ClientProxies.getDelegate resolves
 * for the stored bean on each call. When the bean is null, it runs the inherited code on the proxy
 * itself instead.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import org.galrarel.versioned.VersionStore;

/**
 * Client proxy for ConfigurableVersionStoreFactory: each call goes to the application-scoped
 * instance.
 */
public class ConfigurableVersionStoreFactory_ClientProxy extends ConfigurableVersionStoreFactory
    implements ClientProxy {

  private final ConfigurableVersionStoreFactory_Bean bean;

  public ConfigurableVersionStoreFactory_ClientProxy(ConfigurableVersionStoreFactory_Bean bean) {
    this.bean = bean;
  }

  private ConfigurableVersionStoreFactory arc$delegate() {
    return ClientProxies.getDelegate(this.bean);
  }

  public Object arc_contextualInstance() {
    return this.arc$delegate();
  }

  public InjectableBean arc_bean() {
    return this.bean;
  }

  /**
   * Calling this directly runs the producer body again and builds a new adapter; the singleton
   * scope applies only to the store the container injects.
   */
  public VersionStore getVersionStore() {
    return this.bean != null ? this.arc$delegate().getVersionStore() : super.getVersionStore();
  }

  public String toString() {
    return this.bean != null ? this.arc$delegate().toString() : super.toString();
  }
}
