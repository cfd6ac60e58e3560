/*
 * Creates request-scoped RestContentResource instances for the container, using three constructor
 * dependencies plus an interceptor. The constructor looks up the three-argument constructor, wraps
 * only the ServerConfig provider in an injection-point-aware provider, and keeps the VersionStore,
 * AccessChecker and interceptor suppliers as given. create() resolves each dependency in
 * constructor order, each in its own child creational context. It then builds the intercepted
 * subclass rather than the plain class, handing it the context and interceptor so intercepted
 * methods go through it. get() returns one lazily built client proxy, not an instance.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;

public class RestContentResource_Bean implements InjectableBean, Supplier {
   private final Set types;

   /**
    * Lazy, single-proxy creation; the local copy keeps the null check and return on one read of
    * the volatile field, and a racing first call can at worst build a second proxy that overwrites
    * the first.
    */
   private RestContentResource_ClientProxy proxy() {
      RestContentResource_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new RestContentResource_ClientProxy(this);
         this.proxy = proxy;
      }

      return proxy;
   }

   @Override
   public String getIdentifier() {
      return "968076a27e2df4038e33770e31fcb1d8b9f6f140";
   }

   @Override
   public Object get() {
      // Supplier view of the bean returns the bean object itself.
      return this;
   }

   @Override
   public RestContentResource create(CreationalContext context) {
      // Dependencies are resolved in the order ServerConfig, VersionStore, AccessChecker, matching
      // the parameter order the subclass constructor takes.
      InjectableReferenceProvider configProvider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
      CreationalContextImpl configContext = CreationalContextImpl.child(configProvider, context);
      ServerConfig serverConfig = (ServerConfig)configProvider.get(configContext);
      // Unlike the first supplier, this one came straight from the constructor argument without an
      // injection-point wrapper.
      InjectableReferenceProvider storeProvider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
      CreationalContextImpl storeContext = CreationalContextImpl.child(storeProvider, context);
      VersionStore versionStore = (VersionStore)storeProvider.get(storeContext);
      InjectableReferenceProvider checkerProvider = (InjectableReferenceProvider)this.injectProviderSupplier3.get();
      CreationalContextImpl checkerContext = CreationalContextImpl.child(checkerProvider, context);
      AccessChecker accessChecker = (AccessChecker)checkerProvider.get(checkerContext);
      // The interceptor is fetched on each create(), not cached, and is passed with the parent
      // context so the subclass can bind interception to this instance.
      InjectableInterceptor interceptor = (InjectableInterceptor)this.interceptorProviderSupplier4.get();
      return new RestContentResource_Subclass(serverConfig, versionStore, accessChecker, context, interceptor);
   }

   @Override
   public RestContentResource get(CreationalContext context) {
      return this.proxy();
   }

   @Override
   public Set getTypes() {
      return this.types;
   }

   @Override
   public Class getScope() {
      return RequestScoped.class;
   }

   @Override
   public Class getBeanClass() {
      return RestContentResource.class;
   }

   /**
    * Two beans are equal when their identifiers match, whatever their class; identity
    * short-circuits first and null is never equal.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other == null) {
            return false;
         } else {
            return other instanceof InjectableBean ? "968076a27e2df4038e33770e31fcb1d8b9f6f140".equals(((InjectableBean)other).getIdentifier()) : false;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      return 2048854724;
   }

   public RestContentResource_Bean(Supplier serverConfigProviderSupplier, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier interceptorProviderSupplier4) {
      try {
         Thread thread = Thread.currentThread();
         ClassLoader classLoader = thread.getContextClassLoader();
         // Default qualifiers with no extra annotations describe the unqualified ServerConfig
         // injection point.
         Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         HashSet annotations = new HashSet();
         Constructor constructor = Reflections.findConstructor(RestContentResource.class, new Class[]{ServerConfig.class, VersionStore.class, AccessChecker.class});
         // Position 0 is the ServerConfig parameter of the constructor found above; Class.forName
         // uses the context class loader and initializes the class.
         CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this, serverConfigProviderSupplier, Class.forName("org.galrarel.services.config.ServerConfig", true, classLoader), qualifiers, annotations, constructor, 0);
         this.injectProviderSupplier1 = new FixedValueSupplier(provider);
         this.injectProviderSupplier2 = injectProviderSupplier2;
         this.injectProviderSupplier3 = injectProviderSupplier3;
         this.interceptorProviderSupplier4 = interceptorProviderSupplier4;
         // The bean can be resolved by either API interface, its own class, or Object.
         Class[] beanTypes = new Class[]{Class.forName("org.galrarel.api.ContentApi", true, classLoader), Class.forName("org.galrarel.api.http.HttpContentApi", true, classLoader), Class.forName("org.galrarel.services.rest.RestContentResource", true, classLoader), Class.forName("java.lang.Object", true, classLoader)};
         this.types = Sets.of(beanTypes);
      } catch (Throwable thrown) {
         // Rethrows the original throwable, checked or not, without wrapping it.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private final Supplier injectProviderSupplier1;
   private final Supplier injectProviderSupplier2;
   private final Supplier injectProviderSupplier3;
   /**
    * Supplies the interceptor instance passed to the subclass on each create().
    */
   private final Supplier interceptorProviderSupplier4;
   private volatile RestContentResource_ClientProxy proxy;
}
