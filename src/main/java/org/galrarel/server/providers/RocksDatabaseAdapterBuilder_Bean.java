/*
 * Tells the ArC container how to build a RocksDatabaseAdapterBuilder and inject its two fields.
 * The constructor sets up one injection-point provider per field: config of type
 * NonTransactionalDatabaseAdapterConfig, and rocksConfig of type RocksVersionStoreConfig. It also
 * records the bean's types and its ROCKS store-type qualifier. create builds the builder with its
 * no-argument constructor and then fills config before rocksConfig, each through its own provider
 * and child context. get calls create on every request and links the new builder to the parent
 * context when that context tracks dependent instances.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.literal.InjectLiteral;

import org.galrarel.server.config.VersionStoreConfig;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

@SuppressWarnings("all")
public class RocksDatabaseAdapterBuilder_Bean implements InjectableBean, Supplier {
   /**
    * Lookups for DatabaseAdapterBuilder, RocksDatabaseAdapterBuilder or Object can resolve to this
    * bean.
    */
   private final Set types;

   /**
    * Holds the StoreType qualifier with ROCKS plus Any, so an injection point asking for a
    * DatabaseAdapterBuilder with StoreType ROCKS resolves here.
    */
   private final Set qualifiers;

   private final Supplier configProviderSupplier;

   /**
    * Provider for the rocksConfig field, kept apart from configProviderSupplier so each field
    * resolves through its own injection point.
    */
   private final Supplier rocksConfigProviderSupplier;

   public RocksDatabaseAdapterBuilder_Bean(Supplier configSupplier, Supplier rocksConfigSupplier) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         Set defaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         Set annotations = new HashSet();
         // Field injection points record @Inject as their annotation, and the position -1 passed
         // next goes with a field, which has no parameter index.
         annotations.add(InjectLiteral.INSTANCE);
         Field configField = Reflections.findField(RocksDatabaseAdapterBuilder.class, "config");
         CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this, configSupplier, Class.forName(NonTransactionalDatabaseAdapterConfig.class.getName(), true, classLoader), defaultQualifiers, annotations, configField, -1);
         this.configProviderSupplier = new FixedValueSupplier(provider);
         defaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         // A fresh set for the second field, so the two injection points never share one mutable
         // annotation set.
         annotations = new HashSet();
         annotations.add(InjectLiteral.INSTANCE);
         Field rocksConfigField = Reflections.findField(RocksDatabaseAdapterBuilder.class, "rocksConfig");
         provider = new CurrentInjectionPointProvider(this, rocksConfigSupplier, Class.forName(VersionStoreConfig.RocksVersionStoreConfig.class.getName(), true, classLoader), defaultQualifiers, annotations, rocksConfigField, -1);
         this.rocksConfigProviderSupplier = new FixedValueSupplier(provider);
         this.types = Sets.of(Class.forName(DatabaseAdapterBuilder.class.getName(), true, classLoader), Class.forName(RocksDatabaseAdapterBuilder.class.getName(), true, classLoader), Class.forName(Object.class.getName(), true, classLoader));
         this.qualifiers = Sets.of(new StoreType_Shared_AnnotationLiteral(VersionStoreConfig.VersionStoreType.ROCKS), Any.Literal.INSTANCE);
      } catch (Throwable e) {
         throw rethrow(e);
      }

   }

   @Override
   public String getIdentifier() {
      return "db16c0e85e1c7e27b5122e88596f32f0280f7b7a";
   }

   @Override
   public Object get() {
      return this;
   }

   @Override
   public RocksDatabaseAdapterBuilder create(CreationalContext creationalContext) {
      try {
         // Fields are assigned directly after the no-argument constructor runs, so both stay unset
         // until the two blocks below succeed.
         RocksDatabaseAdapterBuilder builder = new RocksDatabaseAdapterBuilder();
         InjectableReferenceProvider provider;
         CreationalContextImpl childContext;
         try {
            provider = (InjectableReferenceProvider)this.configProviderSupplier.get();
            childContext = CreationalContextImpl.child(provider, creationalContext);
            builder.config = (NonTransactionalDatabaseAdapterConfig)provider.get(childContext);
         } catch (RuntimeException e) {
            // Names the failing field in the message; rocksConfig is then never injected and no
            // builder is returned.
            throw new RuntimeException("Error injecting org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig org.galrarel.server.providers.RocksDatabaseAdapterBuilder.config", e);
         }

         try {
            provider = (InjectableReferenceProvider)this.rocksConfigProviderSupplier.get();
            childContext = CreationalContextImpl.child(provider, creationalContext);
            builder.rocksConfig = (VersionStoreConfig.RocksVersionStoreConfig)provider.get(childContext);
         } catch (RuntimeException e) {
            // Same wrapping for the second field, run only after config was injected.
            throw new RuntimeException("Error injecting org.galrarel.server.config.VersionStoreConfig$RocksVersionStoreConfig org.galrarel.server.providers.RocksDatabaseAdapterBuilder.rocksConfig", e);
         }

         return builder;
      } catch (Throwable e) {
         // Passes on the wrapped RuntimeException, or anything else thrown, unchanged.
         throw rethrow(e);
      }
   }

   @Override
   public RocksDatabaseAdapterBuilder get(CreationalContext creationalContext) {
      // There is no caching: each call builds and injects a new builder.
      RocksDatabaseAdapterBuilder builder = this.create(creationalContext);
      CreationalContextImpl context = (CreationalContextImpl)creationalContext;
      // The cast assumes the container passes a CreationalContextImpl, and the builder is linked
      // to the parent only when that context holds dependent instances, so it can be destroyed
      // along with its owner.
      if (context.hasDependentInstances()) {
         CreationalContextImpl.addDependencyToParent(this, builder, creationalContext);
      }

      return builder;
   }

   @Override
   public Set getTypes() {
      return this.types;
   }

   @Override
   public Set getQualifiers() {
      return this.qualifiers;
   }

   @Override
   public Class getBeanClass() {
      return RocksDatabaseAdapterBuilder.class;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o instanceof InjectableBean) {
         // Equality is by identifier string, so any bean reporting the same one counts as equal.
         return "db16c0e85e1c7e27b5122e88596f32f0280f7b7a".equals(((InjectableBean) o).getIdentifier());
      }
      return false;
   }

   @Override
   public int hashCode() {
      return -1308937939;
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast lets a checked throwable leave without a throws clause.
      throw (T) thrown;
   }
}
