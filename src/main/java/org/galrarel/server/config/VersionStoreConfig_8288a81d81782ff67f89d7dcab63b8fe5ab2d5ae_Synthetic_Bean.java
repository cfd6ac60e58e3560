/*
 * Exposes the VersionStoreConfig mapping as an injectable bean. The constructor resolves the bean
 * type and stores the property prefix and the mapping type. create passes both to
 * ConfigMappingCreator. get calls create on every request and records the result as a dependent of
 * the caller's creational context. Identity rests only on the identifier string, and both equals
 * and the fixed hashCode follow it.
 */
package org.galrarel.server.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class VersionStoreConfig_8288a81d81782ff67f89d7dcab63b8fe5ab2d5ae_Synthetic_Bean
    implements InjectableBean<org.galrarel.server.config.VersionStoreConfig>,
        Supplier<Object> {

  private final Set<Type> types;
  private final Map<String, Object> params;

  public VersionStoreConfig_8288a81d81782ff67f89d7dcab63b8fe5ab2d5ae_Synthetic_Bean() {
    try {
      // Types are loaded through the thread's context class loader, and passing true runs their
      // static initialisers at this point.
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      types =
          Sets.of(Class.forName("org.galrarel.server.config.VersionStoreConfig", true, cl));
      // ConfigMappingCreator reads both entries in create; the prefix selects which configuration
      // properties fill the mapping.
      Map<String, Object> params = new HashMap<>();
      params.put("prefix", "nessie.version.store");
      params.put("type", org.galrarel.server.config.VersionStoreConfig.class);
      this.params = params;
    } catch (Throwable t) {
      // Any failure, including a checked ClassNotFoundException, leaves the constructor unwrapped
      // through rethrow.
      throw rethrow(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "8288a81d81782ff67f89d7dcab63b8fe5ab2d5ae";
  }

  @Override
  public Object get() {
    // Returning the bean itself lets it serve wherever a Supplier of this bean is expected.
    return this;
  }

  @Override
  public org.galrarel.server.config.VersionStoreConfig create(CreationalContext creationalContext) {
    return (org.galrarel.server.config.VersionStoreConfig) (new ConfigMappingCreator()).create(creationalContext, params);
  }

  @Override
  public org.galrarel.server.config.VersionStoreConfig get(CreationalContext creationalContext) {
    // No scope context is consulted, so each call builds a new mapping object and ties it to the
    // given context.
    org.galrarel.server.config.VersionStoreConfig instance = create(creationalContext);
    CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
    return instance;
  }

  @Override
  public Set<Type> getTypes() {
    return types;
  }

  @Override
  public Class<org.galrarel.server.config.VersionStoreConfig> getBeanClass() {
    return org.galrarel.server.config.VersionStoreConfig.class;
  }

  @Override
  public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.SYNTHETIC;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }

    if (obj instanceof InjectableBean) {
      // Any bean that reports the same identifier counts as equal, whatever its class.
      return "8288a81d81782ff67f89d7dcab63b8fe5ab2d5ae".equals(((InjectableBean<?>) obj).getIdentifier());
    } else {
      return false;
    }
  }

  public int hashCode() {
    return -248317432;
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // The cast to T is unchecked and erased at run time, so the throwable is rethrown as it is;
    // the RuntimeException return type only lets callers write throw rethrow(t).
    throw (T) t;
  }
}
