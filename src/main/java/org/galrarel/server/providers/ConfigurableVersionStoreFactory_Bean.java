/*
 * Registers ConfigurableVersionStoreFactory as an application-scoped bean whose constructor takes
 * an Instance of DatabaseAdapterBuilder, a VersionStoreConfig and a ServerConfig. The bean
 * constructor prepares one reference provider for each constructor parameter and binds each to
 * that parameter's position. create asks the providers in that order for the three arguments and
 * then calls the factory's constructor. get never builds the factory itself; it returns one lazily
 * made client proxy, which obtains the real instance from the application context. The two
 * suppliers passed in provide the beans behind the two configuration parameters.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Any_Shared_AnnotationLiteral;
import javax.enterprise.inject.Instance;

import org.galrarel.server.config.VersionStoreConfig;
import org.galrarel.services.config.ServerConfig;

public class ConfigurableVersionStoreFactory_Bean
    implements InjectableBean<ConfigurableVersionStoreFactory>, Supplier<Object> {

  private final Set<Type> types;
  /**
   * These hold the providers for constructor parameters 0, 1 and 2 in that order, and create reads
   * them in the same order.
   */
  private final Supplier injectProviderSupplier1;
  private final Supplier injectProviderSupplier2;
  private final Supplier injectProviderSupplier3;

  // lazily created client proxy
  private volatile ConfigurableVersionStoreFactory_ClientProxy proxy;

  /**
   * The field is read once into a local, so the null check and the return see the same value;
   * volatile makes a proxy built on one thread visible to the others.
   */
  private ConfigurableVersionStoreFactory_ClientProxy proxy() {
    ConfigurableVersionStoreFactory_ClientProxy local = proxy;
    if (local == null) {
      proxy = local = new ConfigurableVersionStoreFactory_ClientProxy(this);
    }
    return local;
  }

  /**
   * The first supplier provides the VersionStoreConfig bean and the second the ServerConfig bean,
   * matching constructor positions 1 and 2.
   */
  public ConfigurableVersionStoreFactory_Bean(
      Supplier param_declaringProviderSupplier1, Supplier param_declaringProviderSupplier2) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set<Annotation> qualifiers1 = new HashSet<Annotation>();
      // The @Any qualifier lets the Instance reach DatabaseAdapterBuilder beans whatever their
      // qualifiers.
      qualifiers1.add(Any.Literal.INSTANCE);
      Class<?> clazz =
          Class.forName(
              "org.galrarel.server.providers.DatabaseAdapterBuilder",
              true,
              Thread.currentThread().getContextClassLoader());
      // The required type is built as Instance<DatabaseAdapterBuilder>, so lookups match the
      // generic argument rather than a raw Instance.
      ParameterizedTypeImpl instanceType =
          new ParameterizedTypeImpl(
              Class.forName(
                  "javax.enterprise.inject.Instance",
                  true,
                  Thread.currentThread().getContextClassLoader()),
              new Type[] {clazz});
      Set<Annotation> qualifiers2 = new HashSet<Annotation>();
      qualifiers2.add(new Any_Shared_AnnotationLiteral());
      // The constructor and position 0 identify which parameter this provider serves, so its
      // injection point can be described.
      Constructor<?> constructor =
          Reflections.findConstructor(
              ConfigurableVersionStoreFactory.class,
              Instance.class,
              VersionStoreConfig.class,
              ServerConfig.class);
      InstanceProvider instanceProvider =
          new InstanceProvider(
              instanceType, qualifiers1, this, qualifiers2, constructor, 0);
      // FixedValueSupplier hands back the same provider object on every get.
      this.injectProviderSupplier1 = new FixedValueSupplier(instanceProvider);
      constructor =
          Reflections.findConstructor(
              ConfigurableVersionStoreFactory.class,
              Instance.class,
              VersionStoreConfig.class,
              ServerConfig.class);
      // This wraps the supplier for VersionStoreConfig so the current injection point, parameter 1
      // with default qualifiers, is known while the config bean is resolved.
      CurrentInjectionPointProvider injectionPointProvider =
          new CurrentInjectionPointProvider(
              this,
              param_declaringProviderSupplier1,
              Class.forName("org.galrarel.server.config.VersionStoreConfig", true, cl),
              Qualifiers.IP_DEFAULT_QUALIFIERS,
              new HashSet(),
              constructor,
              1);
      this.injectProviderSupplier2 = new FixedValueSupplier(injectionPointProvider);
      constructor =
          Reflections.findConstructor(
              ConfigurableVersionStoreFactory.class,
              Instance.class,
              VersionStoreConfig.class,
              ServerConfig.class);
      // This is the same wrapping for ServerConfig at position 2, using the second supplier.
      injectionPointProvider =
          new CurrentInjectionPointProvider(
              this,
              param_declaringProviderSupplier2,
              Class.forName("org.galrarel.services.config.ServerConfig", true, cl),
              Qualifiers.IP_DEFAULT_QUALIFIERS,
              new HashSet(),
              constructor,
              2);
      this.injectProviderSupplier3 = new FixedValueSupplier(injectionPointProvider);
      // Including Object lets the bean match injection points of either type.
      this.types =
          Sets.of(
              Class.forName(
                  "org.galrarel.server.providers.ConfigurableVersionStoreFactory", true, cl),
              Class.forName("java.lang.Object", true, cl));
    } catch (Throwable t) {
      // Class loading and constructor lookup failures escape unchanged through rethrow.
      throw rethrow(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "baa6e231c5764bd48211e8e8d01c536cc58b44ac";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public ConfigurableVersionStoreFactory create(CreationalContext creationalContext) {
    InjectableReferenceProvider injectableReferenceProvider =
        (InjectableReferenceProvider) injectProviderSupplier1.get();
    // Each argument gets a child of the given creational context, so dependents created for it
    // belong to the factory instance being built.
    CreationalContextImpl childContext1 =
        CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
    Object arg1 = injectableReferenceProvider.get(childContext1);
    injectableReferenceProvider = (InjectableReferenceProvider) injectProviderSupplier2.get();
    CreationalContextImpl childContext2 =
        CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
    Object arg2 = injectableReferenceProvider.get(childContext2);
    injectableReferenceProvider = (InjectableReferenceProvider) injectProviderSupplier3.get();
    CreationalContextImpl childContext3 =
        CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
    Object arg3 = injectableReferenceProvider.get(childContext3);
    // The casts follow the constructor's parameter types; a provider yielding another type would
    // fail here with a ClassCastException.
    return new ConfigurableVersionStoreFactory((Instance) arg1, (VersionStoreConfig) arg2, (ServerConfig) arg3);
  }

  @Override
  public ConfigurableVersionStoreFactory get(CreationalContext creationalContext) {
    // Every call returns the same proxy; the real factory is created through create when the proxy
    // is first used within the application context.
    return this.proxy();
  }

  @Override
  public Set<Type> getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    return ApplicationScoped.class;
  }

  @Override
  public Class<ConfigurableVersionStoreFactory> getBeanClass() {
    return ConfigurableVersionStoreFactory.class;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }

    if (obj instanceof InjectableBean) {
      // Equality depends only on the identifier, consistent with the fixed hashCode.
      return "baa6e231c5764bd48211e8e8d01c536cc58b44ac"
          .equals(((InjectableBean<?>) obj).getIdentifier());
    } else {
      return false;
    }
  }

  public int hashCode() {
    return 1954432373;
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
