/*
 * Tells the ArC container how to build and supply the singleton NessieExceptionMapper. The
 * constructor resolves classes through the thread's context class loader and binds the given
 * ServerConfig supplier to the mapper's one-argument constructor through an injection-point
 * provider. create resolves ServerConfig through that provider and passes it to the constructor.
 * get asks the active Singleton context, which invokes create on first use and reuses the result
 * afterwards, and equals compares fixed identifier strings.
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
public class NessieExceptionMapper_Bean implements InjectableBean, Supplier {
   /**
    * Bean types offered for lookup: Object and NessieExceptionMapper.
    */
   private final Set types;

   /**
    * Fixed supplier of the provider for the ServerConfig constructor argument.
    */
   private final Supplier injectProviderSupplier;

   public NessieExceptionMapper_Bean(Supplier serverConfigSupplier) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         Set defaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         Set annotations = new HashSet();
         Constructor constructor = Reflections.findConstructor(NessieExceptionMapper.class, ServerConfig.class);
         // Position 0 binds this injection point to the first and only constructor parameter,
         // which carries no annotations here.
         CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this, serverConfigSupplier, Class.forName(ServerConfig.class.getName(), true, classLoader), defaultQualifiers, annotations, constructor, 0);
         this.injectProviderSupplier = new FixedValueSupplier(provider);
         this.types = Sets.of(Class.forName(Object.class.getName(), true, classLoader), Class.forName(NessieExceptionMapper.class.getName(), true, classLoader));
      } catch (Throwable e) {
         // Failures in class loading or constructor lookup surface unchecked and unwrapped.
         throw rethrow(e);
      }

   }

   @Override
   public String getIdentifier() {
      return "d020053ea98330ce240122924e35aa4b67e4a2a9";
   }

   @Override
   public Object get() {
      return this;
   }

   @Override
   public NessieExceptionMapper create(CreationalContext creationalContext) {
      InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier.get();
      CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
      // Resolved inside a child context so dependents created for ServerConfig belong to this
      // mapper's creation.
      Object serverConfig = provider.get(childContext);
      NessieExceptionMapper mapper = new NessieExceptionMapper((ServerConfig)serverConfig);
      return mapper;
   }

   @Override
   public NessieExceptionMapper get(CreationalContext creationalContext) {
      ArcContainer container = Arc.container();
      CreationalContextImpl context = new CreationalContextImpl(this);
      Context activeContext = container.getActiveContext(Singleton.class);
      // The Singleton context calls create only on the first request and returns the stored mapper
      // afterwards.
      return (NessieExceptionMapper)activeContext.get(this, context);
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
      return NessieExceptionMapper.class;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o instanceof InjectableBean) {
         // Any InjectableBean with the same identifier counts as equal.
         return "d020053ea98330ce240122924e35aa4b67e4a2a9".equals(((InjectableBean) o).getIdentifier());
      }
      return false;
   }

   @Override
   public int hashCode() {
      // Constant hash, so it never depends on instance state.
      return -1164276183;
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure makes the cast a no-op, so the throwable leaves as is.
      throw (T) thrown;
   }
}
