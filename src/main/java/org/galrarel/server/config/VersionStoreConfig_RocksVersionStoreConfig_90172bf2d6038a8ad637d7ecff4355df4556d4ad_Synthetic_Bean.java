/*
 * Exposes the nested RocksVersionStoreConfig mapping as its own injectable bean. It works like the
 * VersionStoreConfig bean, but its prefix reaches one level deeper. The constructor resolves the
 * nested type and records the prefix and the mapping class. create turns them into a mapping
 * object through ConfigMappingCreator. get returns a new object on each call and registers it as a
 * dependent of the caller's creational context.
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

public class VersionStoreConfig_RocksVersionStoreConfig_90172bf2d6038a8ad637d7ecff4355df4556d4ad_Synthetic_Bean
    implements InjectableBean<org.galrarel.server.config.VersionStoreConfig.RocksVersionStoreConfig>,
        Supplier<Object> {

  private final Set<Type> types;
  private final Map<String, Object> params;

  public VersionStoreConfig_RocksVersionStoreConfig_90172bf2d6038a8ad637d7ecff4355df4556d4ad_Synthetic_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // Class.forName needs the binary name of a nested class, with a dollar sign before the inner
      // name rather than a dot.
      types =
          Sets.of(
              Class.forName(
                  "org.galrarel.server.config.VersionStoreConfig$RocksVersionStoreConfig",
                  true,
                  cl));
      Map<String, Object> params = new HashMap<>();
      // This prefix extends the one used for VersionStoreConfig, so this mapping reads only the
      // properties below it.
      params.put("prefix", "nessie.version.store.rocks");
      params.put("type", org.galrarel.server.config.VersionStoreConfig.RocksVersionStoreConfig.class);
      this.params = params;
    } catch (Throwable t) {
      // Checked exceptions from class loading pass through rethrow without being declared or
      // wrapped.
      throw rethrow(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "90172bf2d6038a8ad637d7ecff4355df4556d4ad";
  }

  @Override
  public Object get() {
    // The Supplier view returns the bean itself rather than a configuration instance.
    return this;
  }

  @Override
  public org.galrarel.server.config.VersionStoreConfig.RocksVersionStoreConfig create(CreationalContext creationalContext) {
    return (org.galrarel.server.config.VersionStoreConfig.RocksVersionStoreConfig) (new ConfigMappingCreator()).create(creationalContext, params);
  }

  @Override
  public org.galrarel.server.config.VersionStoreConfig.RocksVersionStoreConfig get(CreationalContext creationalContext) {
    org.galrarel.server.config.VersionStoreConfig.RocksVersionStoreConfig instance = create(creationalContext);
    // Registering the instance with the parent context ties its lifecycle to whatever requested
    // it.
    CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
    return instance;
  }

  @Override
  public Set<Type> getTypes() {
    // The type set holds only the nested mapping type, so injection points must ask for exactly
    // that type.
    return types;
  }

  @Override
  public Class<org.galrarel.server.config.VersionStoreConfig.RocksVersionStoreConfig> getBeanClass() {
    return org.galrarel.server.config.VersionStoreConfig.RocksVersionStoreConfig.class;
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
      // Equality compares only identifiers, and the constant hashCode below keeps equal beans
      // hashing alike.
      return "90172bf2d6038a8ad637d7ecff4355df4556d4ad"
          .equals(((InjectableBean<?>) obj).getIdentifier());
    } else {
      return false;
    }
  }

  public int hashCode() {
    return 935714301;
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // T is inferred as an unchecked type, so the compiler accepts throwing any throwable without a
    // throws clause.
    throw (T) t;
  }
}
