/*
 * Registers a synthetic bean that builds QuarkusVersionStoreAdvancedConfig from properties under
 * nessie.version.store.advanced. It exposes that mapping under four types: the generic database
 * adapter config, the non-transactional and transactional adapter configs, and the Quarkus
 * interface itself. The constructor records those types and the prefix and mapping type. create()
 * passes them to ConfigMappingCreator. get(context) makes a new instance per call and registers it
 * with the caller's context.
 */
package org.galrarel.server.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class QuarkusVersionStoreAdvancedConfig_3a2f982bb2d377011fd58454ec8a08ccf134c55d_Synthetic_Bean implements InjectableBean, Supplier {
   /**
    * Listing all four types means an adapter asking only for its own config interface still
    * resolves to this one mapping.
    */
   private final Set types;
   private final Map params;

   public QuarkusVersionStoreAdvancedConfig_3a2f982bb2d377011fd58454ec8a08ccf134c55d_Synthetic_Bean() {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         // Each name is loaded and initialized through the context class loader; a missing class
         // aborts construction.
         Object[] beanTypes = new Object[]{Class.forName("org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig", true, classLoader), Class.forName("org.galrarel.server.config.QuarkusVersionStoreAdvancedConfig", true, classLoader), Class.forName("org.galrarel.versioned.persist.adapter.DatabaseAdapterConfig", true, classLoader), Class.forName("org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig", true, classLoader)};
         this.types = Sets.of(beanTypes);
         HashMap map = new HashMap();
         map.put("prefix", "nessie.version.store.advanced");
         map.put("type", QuarkusVersionStoreAdvancedConfig.class);
         this.params = map;
      } catch (Throwable thrown) {
         // Rethrown unchecked so the constructor declares no checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   public String getIdentifier() {
      return "3a2f982bb2d377011fd58454ec8a08ccf134c55d";
   }

   public Object get() {
      return this;
   }

   /**
    * The result is cast to QuarkusVersionStoreAdvancedConfig because that is the "type" recorded
    * in params.
    */
   public QuarkusVersionStoreAdvancedConfig create(CreationalContext context) {
      Map params = this.params;
      return (QuarkusVersionStoreAdvancedConfig)(new ConfigMappingCreator()).create(context, params);
   }

   /**
    * Every call builds a fresh mapping instead of returning a shared one.
    */
   public QuarkusVersionStoreAdvancedConfig get(CreationalContext context) {
      QuarkusVersionStoreAdvancedConfig config = this.create(context);
      // Ties the instance to the caller's context so it is released with that context.
      CreationalContextImpl.addDependencyToParent(this, config, context);
      return config;
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getBeanClass() {
      return QuarkusVersionStoreAdvancedConfig.class;
   }

   /**
    * Tells the container this bean comes from registration, not from a scanned class.
    */
   public Kind getKind() {
      return Kind.SYNTHETIC;
   }

   /**
    * Identity is the identifier string; any InjectableBean reporting it is equal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (other instanceof InjectableBean) {
         return "3a2f982bb2d377011fd58454ec8a08ccf134c55d".equals(((InjectableBean)other).getIdentifier());
      } else {
         return false;
      }
   }

   public int hashCode() {
      return -192304658;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
