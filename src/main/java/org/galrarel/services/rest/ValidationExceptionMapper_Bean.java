/*
 * Supplies a single shared ValidationExceptionMapper for the container, built with one
 * ServerConfig dependency. The constructor resolves the one-argument constructor reflectively,
 * wraps the ServerConfig provider with its injection-point data, and records the two lookup types.
 * create() resolves the ServerConfig through a child creational context and constructs the mapper.
 * Unlike the request-scoped beans, get() uses no proxy: it asks the container's active Singleton
 * context directly, and that context calls create() when needed.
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

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.galrarel.services.config.ServerConfig;

public class ValidationExceptionMapper_Bean implements InjectableBean, Supplier {
   private final Set types;

   @Override
   public String getIdentifier() {
      return "d7af4f4daae5e5928d072134e323ed533a80b0d6";
   }

   @Override
   public Object get() {
      // Supplier view that returns the bean itself.
      return this;
   }

   @Override
   public ValidationExceptionMapper create(CreationalContext context) {
      // The provider is the one wrapped in the constructor; the child context ties the
      // ServerConfig reference to the mapper's creational context.
      InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
      CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
      ServerConfig serverConfig = (ServerConfig)provider.get(childContext);
      return new ValidationExceptionMapper(serverConfig);
   }

   @Override
   public ValidationExceptionMapper get(CreationalContext context) {
      ArcContainer container = Arc.container();
      CreationalContextImpl creationalContext = new CreationalContextImpl(this);
      return (ValidationExceptionMapper)container.getActiveContext(Singleton.class).get(this, creationalContext);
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
      return ValidationExceptionMapper.class;
   }

   /**
    * Beans compare equal when their identifiers match; identity short-circuits, and null or
    * non-bean objects are unequal.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other == null) {
            return false;
         } else {
            return other instanceof InjectableBean ? "d7af4f4daae5e5928d072134e323ed533a80b0d6".equals(((InjectableBean)other).getIdentifier()) : false;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      return -1357642664;
   }

   public ValidationExceptionMapper_Bean(Supplier serverConfigProviderSupplier) {
      try {
         Thread thread = Thread.currentThread();
         ClassLoader classLoader = thread.getContextClassLoader();
         // Default qualifiers and an empty annotation set describe an unqualified injection point.
         Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         HashSet annotations = new HashSet();
         Constructor constructor = Reflections.findConstructor(ValidationExceptionMapper.class, new Class[]{ServerConfig.class});
         // Index 0 marks the single ServerConfig parameter; the class is loaded and initialized
         // through the context class loader.
         CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this, serverConfigProviderSupplier, Class.forName("org.galrarel.services.config.ServerConfig", true, classLoader), qualifiers, annotations, constructor, 0);
         this.injectProviderSupplier1 = new FixedValueSupplier(provider);
         // The mapper can be resolved only by Object or its own class; no interface types are
         // recorded.
         Class[] beanTypes = new Class[]{Class.forName("java.lang.Object", true, classLoader), Class.forName("org.galrarel.services.rest.ValidationExceptionMapper", true, classLoader)};
         this.types = Sets.of(beanTypes);
      } catch (Throwable thrown) {
         // Lets the original throwable out unchanged, including checked ones such as
         // ClassNotFoundException.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Set once in the constructor; yields the same ServerConfig provider on every create().
    */
   private final Supplier injectProviderSupplier1;
}
