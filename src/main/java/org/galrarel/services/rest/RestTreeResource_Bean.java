/*
 * Creates request-scoped RestTreeResource instances for the container from a ServerConfig, a
 * VersionStore, an AccessChecker and an interceptor. The constructor resolves the three-argument
 * constructor reflectively and wraps only the ServerConfig provider with injection-point data; the
 * other suppliers are stored unchanged. create() obtains each dependency through its own child
 * creational context, in parameter order, then builds the intercepted subclass with the context
 * and interceptor. get() hands out one lazily created client proxy, so the instance used is the
 * one belonging to the request active at call time.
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

public class RestTreeResource_Bean implements InjectableBean, Supplier {
   private final Set types;

   /**
    * The volatile field is read once into a local; if two first calls overlap, both may build a
    * proxy and the last assignment is the one kept.
    */
   private RestTreeResource_ClientProxy proxy() {
      RestTreeResource_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new RestTreeResource_ClientProxy(this);
         this.proxy = proxy;
      }

      return proxy;
   }

   @Override
   public String getIdentifier() {
      return "1d52b63e7de7f4e0c4526a2ee0d513b48dfdcc31";
   }

   @Override
   public Object get() {
      // As a Supplier the bean returns itself.
      return this;
   }

   @Override
   public RestTreeResource create(CreationalContext context) {
      // The three references are resolved ServerConfig first, then VersionStore, then
      // AccessChecker, matching the subclass constructor's parameter order.
      InjectableReferenceProvider configProvider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
      CreationalContextImpl configContext = CreationalContextImpl.child(configProvider, context);
      ServerConfig serverConfig = (ServerConfig)configProvider.get(configContext);
      // This provider comes from the supplier passed to the constructor as is, with no
      // injection-point wrapper.
      InjectableReferenceProvider storeProvider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
      CreationalContextImpl storeContext = CreationalContextImpl.child(storeProvider, context);
      VersionStore versionStore = (VersionStore)storeProvider.get(storeContext);
      InjectableReferenceProvider checkerProvider = (InjectableReferenceProvider)this.injectProviderSupplier3.get();
      CreationalContextImpl checkerContext = CreationalContextImpl.child(checkerProvider, context);
      AccessChecker accessChecker = (AccessChecker)checkerProvider.get(checkerContext);
      // Fetched fresh from its supplier on each create(); the subclass uses it together with the
      // context for its intercepted methods.
      InjectableInterceptor interceptor = (InjectableInterceptor)this.interceptorProviderSupplier4.get();
      return new RestTreeResource_Subclass(serverConfig, versionStore, accessChecker, context, interceptor);
   }

   @Override
   public RestTreeResource get(CreationalContext context) {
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
      return RestTreeResource.class;
   }

   /**
    * Equality is decided by identifier alone, so another InjectableBean with the same identifier
    * is equal even if it is a different object.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other == null) {
            return false;
         } else {
            return other instanceof InjectableBean ? "1d52b63e7de7f4e0c4526a2ee0d513b48dfdcc31".equals(((InjectableBean)other).getIdentifier()) : false;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      return 115710610;
   }

   public RestTreeResource_Bean(Supplier serverConfigProviderSupplier, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier interceptorProviderSupplier4) {
      try {
         Thread thread = Thread.currentThread();
         ClassLoader classLoader = thread.getContextClassLoader();
         // Default qualifiers and an empty annotation set describe an unqualified injection point.
         Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         HashSet annotations = new HashSet();
         Constructor constructor = Reflections.findConstructor(RestTreeResource.class, new Class[]{ServerConfig.class, VersionStore.class, AccessChecker.class});
         // Index 0 refers to the ServerConfig parameter; the class is loaded and initialized with
         // the thread's context class loader.
         CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this, serverConfigProviderSupplier, Class.forName("org.galrarel.services.config.ServerConfig", true, classLoader), qualifiers, annotations, constructor, 0);
         this.injectProviderSupplier1 = new FixedValueSupplier(provider);
         this.injectProviderSupplier2 = injectProviderSupplier2;
         this.injectProviderSupplier3 = injectProviderSupplier3;
         this.interceptorProviderSupplier4 = interceptorProviderSupplier4;
         // The bean can be resolved by either API interface, Object, or its own class.
         Class[] beanTypes = new Class[]{Class.forName("org.galrarel.api.TreeApi", true, classLoader), Class.forName("org.galrarel.api.http.HttpTreeApi", true, classLoader), Class.forName("java.lang.Object", true, classLoader), Class.forName("org.galrarel.services.rest.RestTreeResource", true, classLoader)};
         this.types = Sets.of(beanTypes);
      } catch (Throwable thrown) {
         // Passes any failure out as is, including checked exceptions from Class.forName.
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
   private final Supplier interceptorProviderSupplier4;
   private volatile RestTreeResource_ClientProxy proxy;
}
