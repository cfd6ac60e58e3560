/*
 * Registers a synthetic bean that builds QuarkusServerConfig from properties under the
 * nessie.server prefix. It also exposes that mapping as ServerConfig. The constructor records both
 * bean types and the prefix and type parameters. create() lets ConfigMappingCreator build the
 * mapping. get(context) creates a new instance on each call and ties it to the caller's context.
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

public class QuarkusServerConfig_d817d6674f6dd6b5a719cc3112dd8ea486a5ea96_Synthetic_Bean implements InjectableBean, Supplier {
   /**
    * Both ServerConfig and QuarkusServerConfig are listed, so code depending only on ServerConfig
    * is served by this Quarkus mapping.
    */
   private final Set types;
   /**
    * The prefix is nessie.server; a property such as nessie.server.x is read relative to it.
    */
   private final Map params;

   public QuarkusServerConfig_d817d6674f6dd6b5a719cc3112dd8ea486a5ea96_Synthetic_Bean() {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         Object[] beanTypes = new Object[]{Class.forName("org.galrarel.services.config.ServerConfig", true, classLoader), Class.forName("org.galrarel.server.config.QuarkusServerConfig", true, classLoader)};
         this.types = Sets.of(beanTypes);
         HashMap map = new HashMap();
         map.put("prefix", "nessie.server");
         map.put("type", QuarkusServerConfig.class);
         this.params = map;
      } catch (Throwable thrown) {
         // Any loading failure, including ClassNotFoundException, is rethrown unchecked.
         throw sneakyThrow(thrown);
      }
   }

   public String getIdentifier() {
      return "d817d6674f6dd6b5a719cc3112dd8ea486a5ea96";
   }

   public Object get() {
      return this;
   }

   /**
    * ConfigMappingCreator uses "type" from params, so the result is always a QuarkusServerConfig.
    */
   public QuarkusServerConfig create(CreationalContext context) {
      Map params = this.params;
      return (QuarkusServerConfig)(new ConfigMappingCreator()).create(context, params);
   }

   /**
    * No instance is cached; each call makes a new one via create().
    */
   public QuarkusServerConfig get(CreationalContext context) {
      QuarkusServerConfig config = this.create(context);
      // The caller's context becomes responsible for the instance's lifetime.
      CreationalContextImpl.addDependencyToParent(this, config, context);
      return config;
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getBeanClass() {
      return QuarkusServerConfig.class;
   }

   /**
    * Reports the bean as synthetic to the container.
    */
   public Kind getKind() {
      return Kind.SYNTHETIC;
   }

   /**
    * Beans with equal identifier strings compare equal, regardless of class.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (other instanceof InjectableBean) {
         return "d817d6674f6dd6b5a719cc3112dd8ea486a5ea96".equals(((InjectableBean)other).getIdentifier());
      } else {
         return false;
      }
   }

   public int hashCode() {
      return -634574502;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
