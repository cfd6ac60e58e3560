/*
 * Tells the ArC container how to build and hand out the singleton ResteasyExceptionMapper. The
 * constructor loads the needed classes through the thread's context class loader. It wraps the
 * given ServerConfig supplier in an injection-point provider bound to the mapper's ServerConfig
 * constructor. create pulls ServerConfig through that provider and calls the constructor. get
 * instead goes through the active Singleton context, which calls create once and then hands back
 * the same instance, and equality rests on a fixed identifier string rather than object identity.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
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

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.galrarel.services.config.ServerConfig;

@SuppressWarnings("all")
public class ResteasyExceptionMapper_Bean implements InjectableBean, Supplier {
   /**
    * Bean types matched at injection points: the mapper class and Object, resolved once in the
    * constructor.
    */
   private final Set types;

   /**
    * Returns the one provider built in the constructor on every call.
    */
   private final Supplier injectProviderSupplier;

   public ResteasyExceptionMapper_Bean(Supplier serverConfigSupplier) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         Set defaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         Set annotations = new HashSet();
         Constructor constructor = Reflections.findConstructor(ResteasyExceptionMapper.class, ServerConfig.class);
         // Position 0 ties this injection point to the constructor's only parameter, and the empty
         // annotation set records no annotations on it.
         CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this, serverConfigSupplier, Class.forName(ServerConfig.class.getName(), true, classLoader), defaultQualifiers, annotations, constructor, 0);
         this.injectProviderSupplier = new FixedValueSupplier(provider);
         this.types = Sets.of(Class.forName(ResteasyExceptionMapper.class.getName(), true, classLoader), Class.forName(Object.class.getName(), true, classLoader));
      } catch (Throwable e) {
         // rethrow never returns; it throws e itself, so checked exceptions from class loading
         // escape unwrapped.
         throw rethrow(e);
      }

   }

   @Override
   public String getIdentifier() {
      return "a78b44c3c6f226f39de6c2527bb2efa920ef0f64";
   }

   @Override
   public Object get() {
      return this;
   }

   @Override
   public ResteasyExceptionMapper create(CreationalContext creationalContext) {
      InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier.get();
      // A child context lets objects created while resolving ServerConfig be tracked under this
      // mapper's creation.
      CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
      Object serverConfig = provider.get(childContext);
      ResteasyExceptionMapper mapper = new ResteasyExceptionMapper((ServerConfig)serverConfig);
      return mapper;
   }

   @Override
   public ResteasyExceptionMapper get(CreationalContext creationalContext) {
      ArcContainer container = Arc.container();
      CreationalContextImpl context = new CreationalContextImpl(this);
      Context activeContext = container.getActiveContext(Singleton.class);
      // The Singleton context calls create only when it holds no instance yet, so every call
      // returns the same mapper.
      return (ResteasyExceptionMapper)activeContext.get(this, context);
   }

   @Override
   public Set getTypes() {
      return this.types;
   }

   @Override
   public Class getScope() {
      return Singleton.class;
   }

   @Override
   public Class getBeanClass() {
      return ResteasyExceptionMapper.class;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o instanceof InjectableBean) {
         // Any bean reporting the same identifier counts as equal, whatever its class.
         return "a78b44c3c6f226f39de6c2527bb2efa920ef0f64".equals(((InjectableBean) o).getIdentifier());
      }
      return false;
   }

   @Override
   public int hashCode() {
      return -1734813905;
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable propagates as is.
      throw (T) thrown;
   }
}
