/*
 * Exposes the VersionStore returned by ConfigurableVersionStoreFactory.getVersionStore as a
 * Singleton bean typed VersionStore<Content, CommitMeta, Content.Type>. get asks the active
 * Singleton context for the store, and the context calls create only when none exists. create
 * obtains the factory through the declaring provider supplier, unwraps its client proxy to the
 * actual factory and calls the producer method. The startup observer requests this bean by its
 * identifier, so creation normally happens at startup.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.versioned.VersionStore;

public class ConfigurableVersionStoreFactory_ProducerMethod_getVersionStore_87c12e871dca07f050a03378009c8ee309bb7e59_Bean
    implements InjectableBean<VersionStore<Content, CommitMeta, Content.Type>>, Supplier<Object> {

  private final Set<Type> types;
  /**
   * Its get is cast to both InjectableReferenceProvider and InjectableBean, which works because
   * the factory bean's Supplier get returns the bean itself.
   */
  private final Supplier declaringProviderSupplier;

  public ConfigurableVersionStoreFactory_ProducerMethod_getVersionStore_87c12e871dca07f050a03378009c8ee309bb7e59_Bean(
      Supplier param_declaringProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = param_declaringProviderSupplier;
      // Injection points must ask for VersionStore with exactly these three type arguments, or for
      // Object.
      types =
          Sets.of(
              new ParameterizedTypeImpl(
                  Class.forName("org.galrarel.versioned.VersionStore", true, cl),
                  new Type[] {
                    Class.forName("org.galrarel.model.Content", true, cl),
                    Class.forName("org.galrarel.model.CommitMeta", true, cl),
                    Class.forName("org.galrarel.model.Content$Type", true, cl)
                  }),
              Class.forName("java.lang.Object", true, cl));
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "88f43d01a4e9493ba23affe327a33a3a5b8234c0";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public VersionStore<Content, CommitMeta, Content.Type> create(CreationalContext creationalContext) {
    // The declaring context belongs to this bean rather than to the caller's context.
    CreationalContextImpl declaringContext = new CreationalContextImpl<>(this);
    InjectableReferenceProvider injectableReferenceProvider =
        (InjectableReferenceProvider) declaringProviderSupplier.get();
    // The factory bean's get returns its client proxy, which is why the next line can cast to
    // ClientProxy.
    Object dependency = injectableReferenceProvider.get(declaringContext);
    ConfigurableVersionStoreFactory bean =
        (ConfigurableVersionStoreFactory) ((ClientProxy) dependency).arc_contextualInstance();
    // Because the scope is Singleton, this runs once per Singleton context, and later lookups
    // receive the same store.
    return bean.getVersionStore();
  }

  @Override
  public VersionStore get(CreationalContext creationalContext) {
    ArcContainer container = Arc.container();
    CreationalContextImpl instanceContext = new CreationalContextImpl<>(this);
    // The context returns its stored store or calls create once, using a creational context owned
    // by this bean.
    return (VersionStore)
        container.getActiveContext(Singleton.class)
            .get(this, instanceContext);
  }

  @Override
  public Set<Type> getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    return Singleton.class;
  }

  public InjectableBean getDeclaringBean() {
    // This returns the ConfigurableVersionStoreFactory bean, because that bean's Supplier get
    // returns itself.
    return (InjectableBean) declaringProviderSupplier.get();
  }

  @Override
  public Class<ConfigurableVersionStoreFactory> getBeanClass() {
    return ConfigurableVersionStoreFactory.class;
  }

  @Override
  public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.PRODUCER_METHOD;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }

    if (obj instanceof InjectableBean) {
      // Only the identifier decides equality, so any bean reporting it counts as equal, and the
      // fixed hashCode stays consistent.
      return "88f43d01a4e9493ba23affe327a33a3a5b8234c0"
          .equals(((InjectableBean<?>) obj).getIdentifier());
    } else {
      return false;
    }
  }

  public int hashCode() {
    return 1916397360;
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
