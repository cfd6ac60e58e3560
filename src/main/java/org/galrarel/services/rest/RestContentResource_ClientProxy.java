/*
 * Stands in for the request-scoped content resource. Each API method and toString fetch, through
 * the bean the proxy was built with, the instance for the current request and call it there. With
 * no bean, calls fall back to the inherited methods, which run on the proxy's own state, whose
 * dependencies the implicit no-argument super constructor left null.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.GetMultipleContentsRequest;
import org.galrarel.model.GetMultipleContentsResponse;

/**
 * Client proxy for RestContentResource. While a bean is attached, each API call goes to the
 * instance for the current request.
 */
public class RestContentResource_ClientProxy extends RestContentResource implements ClientProxy {
   private final RestContentResource_Bean bean;

   private RestContentResource arc$delegate() {
      // The delegate is fetched again on every call, so one proxy can be shared while each request
      // reaches its own instance.
      return (RestContentResource)ClientProxies.getDelegate(this.bean);
   }

   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public Content getContent(ContentKey key, String ref, String hashOnRef) throws NessieNotFoundException {
      return this.bean != null ? this.arc$delegate().getContent(key, ref, hashOnRef) : super.getContent(key, ref, hashOnRef);
   }

   public GetMultipleContentsResponse getMultipleContents(String ref, String hashOnRef, GetMultipleContentsRequest request) throws NessieNotFoundException {
      return this.bean != null ? this.arc$delegate().getMultipleContents(ref, hashOnRef, request) : super.getMultipleContents(ref, hashOnRef, request);
   }

   public String toString() {
      return this.bean != null ? this.arc$delegate().toString() : super.toString();
   }

   public RestContentResource_ClientProxy(RestContentResource_Bean bean) {
      this.bean = bean;
   }
}
