/*
 * Registers a synthetic bean that builds QuarkusNessieAuthenticationConfig from configuration
 * under the nessie.server.authentication prefix. The constructor records the bean type and a
 * parameter map of prefix and mapping type. create() hands that map to ConfigMappingCreator, which
 * produces the mapping instance. get(context) builds a new instance on each call and registers it
 * as a dependency of the caller's context.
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

public class QuarkusNessieAuthenticationConfig_10a46ee49ed4f5999d8f189a5ef3dd453ac0c2bb_Synthetic_Bean
    implements
        InjectableBean,
        Supplier {
  /**
   * Holds only QuarkusNessieAuthenticationConfig, so only lookups by that exact type resolve here,
   * not by Object.
   */
  private final Set types;
  /**
   * Read by ConfigMappingCreator: "prefix" selects the property namespace and "type" the mapping
   * interface to build.
   */
  private final Map params;

  public QuarkusNessieAuthenticationConfig_10a46ee49ed4f5999d8f189a5ef3dd453ac0c2bb_Synthetic_Bean() {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      Object[] beanTypes =
          new Object[] {
            Class.forName(
                "org.galrarel.server.config.QuarkusNessieAuthenticationConfig",
                true,
                classLoader)
          };
      this.types = Sets.of(beanTypes);
      HashMap map = new HashMap();
      map.put("prefix", "nessie.server.authentication");
      map.put("type", QuarkusNessieAuthenticationConfig.class);
      this.params = map;
    } catch (Throwable thrown) {
      // Failures such as ClassNotFoundException are rethrown unchecked.
      throw sneakyThrow(thrown);
    }
  }

  public String getIdentifier() {
    return "10a46ee49ed4f5999d8f189a5ef3dd453ac0c2bb";
  }

  public Object get() {
    return this;
  }

  /**
   * The cast holds because "type" in params names this same interface.
   */
  public QuarkusNessieAuthenticationConfig create(CreationalContext context) {
    Map params = this.params;
    return (QuarkusNessieAuthenticationConfig)
        new ConfigMappingCreator().create(context, params);
  }

  /**
   * Without a scope override here, each call calls create() again rather than reusing an instance.
   */
  public QuarkusNessieAuthenticationConfig get(CreationalContext context) {
    QuarkusNessieAuthenticationConfig config = this.create(context);
    // Registering with the parent lets the instance be released when the caller's context is
    // destroyed.
    CreationalContextImpl.addDependencyToParent(this, config, context);
    return config;
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getBeanClass() {
    return QuarkusNessieAuthenticationConfig.class;
  }

  /**
   * SYNTHETIC marks a bean defined by registration, not by a discovered bean class.
   */
  public Kind getKind() {
    return Kind.SYNTHETIC;
  }

  /**
   * Any InjectableBean reporting the same identifier compares equal.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other == null) {
      return false;
    } else if (other instanceof InjectableBean) {
      return "10a46ee49ed4f5999d8f189a5ef3dd453ac0c2bb".equals(((InjectableBean) other).getIdentifier());
    } else {
      return false;
    }
  }

  public int hashCode() {
    return -1528493653;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
