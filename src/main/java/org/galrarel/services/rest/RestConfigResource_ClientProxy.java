/*
 * Stands in for RestConfigResource wherever it is injected. Each call looks up the current
 * request's instance through ArC's ClientProxies and forwards to it.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import org.galrarel.model.NessieConfiguration;

/**
 * Client proxy for RestConfigResource. While a bean is attached, each call goes to the instance for
 * the current request.
 */
public class RestConfigResource_ClientProxy extends RestConfigResource implements ClientProxy {
   private final RestConfigResource_Bean bean;

   /**
    * Looked up on every call rather than cached, so a proxy held across requests reaches each
    * request's own instance.
    */
   private RestConfigResource arc$delegate() {
      return (RestConfigResource)ClientProxies.getDelegate(this.bean);
   }

   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public NessieConfiguration getConfig() {
      // Without a bean, the proxy answers with the inherited method on itself.
      return this.bean != null ? this.arc$delegate().getConfig() : super.getConfig();
   }

   public String toString() {
      return this.bean != null ? this.arc$delegate().toString() : super.toString();
   }

   public RestConfigResource_ClientProxy(RestConfigResource_Bean bean) {
      this.bean = bean;
   }
}
