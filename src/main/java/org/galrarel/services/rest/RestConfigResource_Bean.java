/*
 * Builds request-scoped RestConfigResource instances for the container, each constructed with one
 * ServerConfig dependency. The constructor finds that single-argument constructor reflectively,
 * wraps the given ServerConfig provider so it knows its injection point, and records the types the
 * bean can be looked up by. create() resolves the ServerConfig through a child creational context
 * and calls the constructor. get() never builds an instance itself; it returns one shared client
 * proxy, so callers bind to whatever request instance is current when they call it.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.InjectableBean;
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

import org.galrarel.services.config.ServerConfig;

public class RestConfigResource_Bean implements InjectableBean, Supplier {
   private final Set types;

   /**
    * Reads the volatile field once into a local so the null check and the return see the same
    * value; if two first calls race, each may build a proxy and the later write replaces the
    * earlier one.
    */
   private RestConfigResource_ClientProxy proxy() {
      RestConfigResource_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new RestConfigResource_ClientProxy(this);
         this.proxy = proxy;
      }

      return proxy;
   }

   @Override
   public String getIdentifier() {
      return "3b28b35b040fe9af2bbee34907a6a01ac0f900c1";
   }

   /**
    * As a Supplier the bean yields itself, so it can be passed wherever a supplier of this bean is
    * expected.
    */
   @Override
   public Object get() {
      return this;
   }

   @Override
   public RestConfigResource create(CreationalContext context) {
      // The supplier holds the provider built in the constructor; the child context ties the
      // ServerConfig reference to this bean's creational context so dependent objects can be
      // released along with it.
      InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
      CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
      ServerConfig serverConfig = (ServerConfig)provider.get(childContext);
      return new RestConfigResource(serverConfig);
   }

   /**
    * The passed context is not used; the proxy defers to the request context, which creates the
    * real instance through create() when needed.
    */
   @Override
   public RestConfigResource get(CreationalContext context) {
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
      return RestConfigResource.class;
   }

   /**
    * Equality rests only on the identifier, so any InjectableBean reporting the same identifier
    * string counts as equal, even if it is a different object.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other == null) {
            return false;
         } else {
            return other instanceof InjectableBean ? "3b28b35b040fe9af2bbee34907a6a01ac0f900c1".equals(((InjectableBean)other).getIdentifier()) : false;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      return 1381202965;
   }

   public RestConfigResource_Bean(Supplier serverConfigProviderSupplier) {
      try {
         Thread thread = Thread.currentThread();
         ClassLoader classLoader = thread.getContextClassLoader();
         // Default qualifiers and an empty annotation set describe a plain, unqualified injection
         // point.
         Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         HashSet annotations = new HashSet();
         Constructor constructor = Reflections.findConstructor(RestConfigResource.class, new Class[]{ServerConfig.class});
         // Index 0 marks the first constructor parameter as this injection point; the class is
         // loaded and initialized through the thread's context class loader.
         CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this, serverConfigProviderSupplier, Class.forName("org.galrarel.services.config.ServerConfig", true, classLoader), qualifiers, annotations, constructor, 0);
         this.injectProviderSupplier1 = new FixedValueSupplier(provider);
         // These four types are the ones the container can resolve this bean by, including both
         // API interfaces.
         Class[] beanTypes = new Class[]{Class.forName("org.galrarel.api.http.HttpConfigApi", true, classLoader), Class.forName("org.galrarel.services.rest.RestConfigResource", true, classLoader), Class.forName("org.galrarel.api.ConfigApi", true, classLoader), Class.forName("java.lang.Object", true, classLoader)};
         this.types = Sets.of(beanTypes);
      } catch (Throwable thrown) {
         // Any failure, such as ClassNotFoundException from Class.forName, passes out unchanged
         // rather than wrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Fixed after construction; always yields the same CurrentInjectionPointProvider for
    * ServerConfig.
    */
   private final Supplier injectProviderSupplier1;
   private volatile RestConfigResource_ClientProxy proxy;
}
