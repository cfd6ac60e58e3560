package org.galrarel.services.rest;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import java.util.List;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;

import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.GetMultipleContentsRequest;
import org.galrarel.model.GetMultipleContentsResponse;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;

/**
 * Intercepted subclass of RestContentResource: both resource methods run through the JAX-RS
 * endpoint validation interceptor, which then proceeds to the inherited method.
 */
public class RestContentResource_Subclass extends RestContentResource implements Subclass {
   /**
    * Built once per instance. It holds the chain, the superclass Method and the bindings used for
    * every getContent call.
    */
   private final InterceptedMethodMetadata arc$getContent;
   private final InterceptedMethodMetadata arc$getMultipleContents;

   /**
    * The raw VersionStore reaches the typed superclass constructor through an unchecked
    * conversion.
    */
   public RestContentResource_Subclass(ServerConfig serverConfig, VersionStore versionStore, AccessChecker accessChecker, CreationalContext context, InjectableInterceptor interceptor) {
      super(serverConfig, versionStore, accessChecker);
      // The interceptor instance is made once, in a child of this bean's context, so it is destroyed
      // together with this instance.
      Object interceptorInstance = interceptor.get(CreationalContextImpl.child(interceptor, context));
      // An unmodifiable chain with a single around-invoke entry.
      List chain = List.of(InterceptorInvocation.aroundInvoke(interceptor, interceptorInstance));
      // The methods are bound to the interceptor by its only binding, so its bindings are theirs.
      Set bindings = interceptor.getInterceptorBindings();
      this.arc$getContent = new InterceptedMethodMetadata(chain, Reflections.findMethod(RestContentResource.class, "getContent", ContentKey.class, String.class, String.class), bindings);
      this.arc$getMultipleContents = new InterceptedMethodMetadata(chain, Reflections.findMethod(RestContentResource.class, "getMultipleContents", String.class, String.class, GetMultipleContentsRequest.class), bindings);
   }

   // Runs the chain; its end calls forward with the (possibly replaced) parameters. A checked
   // exception of the inherited method passes through unwrapped.
   private Object arc$intercept(InterceptedMethodMetadata metadata, Forward forward, Object... args) {
      try {
         // The lambda is the end of the chain and runs only if the interceptor proceeds.
         return InvocationContexts.performAroundInvoke(this, metadata.method, ctx -> {
            try {
               return forward.apply(ctx.getParameters());
            } catch (Exception e) {
               throw rethrow(e);
            }
         }, args, metadata.chain, metadata.bindings);
      } catch (Exception e) {
         // Whatever the chain threw leaves as it is, so callers see NessieNotFoundException itself
         // and not a wrapper.
         throw rethrow(e);
      }
   }

   /**
    * Like a Function, except that apply may throw checked exceptions.
    */
   private interface Forward {
      Object apply(Object[] args) throws Exception;
   }

   public Content getContent(ContentKey key, String ref, String hashOnRef) throws NessieNotFoundException {
      // This cast is checked only at run time. An interceptor that replaces the result must keep
      // its type, or a ClassCastException follows.
      return (Content)arc$intercept(this.arc$getContent, a -> super.getContent((ContentKey)a[0], (String)a[1], (String)a[2]), key, ref, hashOnRef);
   }

   public GetMultipleContentsResponse getMultipleContents(String ref, String hashOnRef, GetMultipleContentsRequest request) throws NessieNotFoundException {
      return (GetMultipleContentsResponse)arc$intercept(this.arc$getMultipleContents, a -> super.getMultipleContents((String)a[0], (String)a[1], (GetMultipleContentsRequest)a[2]), ref, hashOnRef, request);
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable leaves unwrapped. The return type lets
      // callers write "throw rethrow(e)".
      throw (T) thrown;
   }
}
