/*
 * Registers a synthetic bean that builds QuarkusNessieAuthorizationConfig from configuration under
 * the nessie.server.authorization prefix. The constructor records the bean type and a parameter
 * map of prefix and mapping type. create() passes that map to ConfigMappingCreator to produce the
 * mapping instance. get(context) builds a new instance on each call and records it as a dependency
 * of the caller's context. Both CelAccessChecker_Bean and CompiledAuthorizationRules_Bean inject
 * this type.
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

public class QuarkusNessieAuthorizationConfig_0ca97866ea5e27af15088e5fa91e08dfc77f2fb9_Synthetic_Bean
    implements
        InjectableBean,
        Supplier {
  /**
   * Only QuarkusNessieAuthorizationConfig is listed, so Object lookups do not match this bean.
   */
  private final Set types;
  /**
   * "prefix" picks the property namespace and "type" the mapping interface for
   * ConfigMappingCreator.
   */
  private final Map params;

  public QuarkusNessieAuthorizationConfig_0ca97866ea5e27af15088e5fa91e08dfc77f2fb9_Synthetic_Bean() {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      Object[] beanTypes =
          new Object[] {
            Class.forName(
                "org.galrarel.server.config.QuarkusNessieAuthorizationConfig",
                true,
                classLoader)
          };
      this.types = Sets.of(beanTypes);
      HashMap map = new HashMap();
      map.put("prefix", "nessie.server.authorization");
      map.put("type", QuarkusNessieAuthorizationConfig.class);
      this.params = map;
    } catch (Throwable thrown) {
      // Class loading failures escape unchecked through sneakyThrow.
      throw sneakyThrow(thrown);
    }
  }

  public String getIdentifier() {
    return "0ca97866ea5e27af15088e5fa91e08dfc77f2fb9";
  }

  public Object get() {
    return this;
  }

  /**
   * The cast is valid because params names this interface as the type to build.
   */
  public QuarkusNessieAuthorizationConfig create(CreationalContext context) {
    Map params = this.params;
    return (QuarkusNessieAuthorizationConfig)
        new ConfigMappingCreator().create(context, params);
  }

  /**
   * No instance is cached; every resolution creates a fresh mapping.
   */
  public QuarkusNessieAuthorizationConfig get(CreationalContext context) {
    QuarkusNessieAuthorizationConfig config = this.create(context);
    // The new instance is bound to the caller's context and released with it.
    CreationalContextImpl.addDependencyToParent(this, config, context);
    return config;
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getBeanClass() {
    return QuarkusNessieAuthorizationConfig.class;
  }

  public Kind getKind() {
    return Kind.SYNTHETIC;
  }

  /**
   * Equality depends only on the identifier reported by the other bean.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other == null) {
      return false;
    } else if (other instanceof InjectableBean) {
      return "0ca97866ea5e27af15088e5fa91e08dfc77f2fb9".equals(((InjectableBean) other).getIdentifier());
    } else {
      return false;
    }
  }

  public int hashCode() {
    return -2105970192;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
