/*
 * Tells the ArC container how to build and serve the singleton
 * NessieJaxRsJsonMappingExceptionMapper. The constructor loads classes via the thread's context
 * class loader and wraps the ServerConfig supplier in an injection-point provider tied to
 * parameter 0 of the mapper's ServerConfig constructor. create obtains ServerConfig from that
 * provider and calls that constructor. get defers to the active Singleton context, which runs
 * create once and then keeps returning that instance; identity for equals comes from a fixed
 * identifier string.
 */
package org.galrarel.services.rest;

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
public class NessieJaxRsJsonMappingExceptionMapper_Bean implements InjectableBean, Supplier {
   /**
    * Bean types for resolution: Object and NessieJaxRsJsonMappingExceptionMapper, loaded once in
    * the constructor.
    */
   private final Set types;

   /**
    * Gives back the single ServerConfig provider on each call.
    */
   private final Supplier injectProviderSupplier;

   public NessieJaxRsJsonMappingExceptionMapper_Bean(Supplier serverConfigSupplier) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         Set defaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         Set annotations = new HashSet();
         Constructor constructor = Reflections.findConstructor(NessieJaxRsJsonMappingExceptionMapper.class, ServerConfig.class);
         // The constructor reference and index 0 tell the provider which parameter it feeds, and
         // the annotation set stays empty.
         CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this, serverConfigSupplier, Class.forName(ServerConfig.class.getName(), true, classLoader), defaultQualifiers, annotations, constructor, 0);
         this.injectProviderSupplier = new FixedValueSupplier(provider);
         this.types = Sets.of(Class.forName(Object.class.getName(), true, classLoader), Class.forName(NessieJaxRsJsonMappingExceptionMapper.class.getName(), true, classLoader));
      } catch (Throwable e) {
         // Rethrows whatever class loading or lookup threw, without wrapping, so bean setup fails
         // at once.
         throw rethrow(e);
      }

   }

   @Override
   public String getIdentifier() {
      return "0a5b9a0da1cbea5e0032eeb3a85aaffed2108815";
   }

   @Override
   public Object get() {
      return this;
   }

   @Override
   public NessieJaxRsJsonMappingExceptionMapper create(CreationalContext creationalContext) {
      InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier.get();
      // The child context ties anything created for ServerConfig to this mapper's creation.
      CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
      Object serverConfig = provider.get(childContext);
      NessieJaxRsJsonMappingExceptionMapper mapper = new NessieJaxRsJsonMappingExceptionMapper((ServerConfig)serverConfig);
      return mapper;
   }

   @Override
   public NessieJaxRsJsonMappingExceptionMapper get(CreationalContext creationalContext) {
      ArcContainer container = Arc.container();
      CreationalContextImpl context = new CreationalContextImpl(this);
      Context activeContext = container.getActiveContext(Singleton.class);
      // create runs only when the Singleton context holds no mapper yet, so all callers share one
      // instance.
      return (NessieJaxRsJsonMappingExceptionMapper)activeContext.get(this, context);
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
      return NessieJaxRsJsonMappingExceptionMapper.class;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o instanceof InjectableBean) {
         // Equal whenever the other bean reports the same identifier, regardless of class.
         return "0a5b9a0da1cbea5e0032eeb3a85aaffed2108815".equals(((InjectableBean) o).getIdentifier());
      }
      return false;
   }

   @Override
   public int hashCode() {
      // Fixed hash, independent of instance state like equals.
      return 1843265725;
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is erased, so checked throwables pass through undeclared.
      throw (T) thrown;
   }
}
