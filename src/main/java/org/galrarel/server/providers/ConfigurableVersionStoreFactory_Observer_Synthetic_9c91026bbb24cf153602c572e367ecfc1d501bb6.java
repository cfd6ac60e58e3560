/*
 * Observes the startup event and asks the container for the VersionStore producer bean, looking it
 * up by identifier. This builds the store when the application starts instead of at its first
 * injection. The identifier matches the one returned by the getVersionStore producer bean's
 * getIdentifier.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableObserverMethod;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.EventContext;

public class ConfigurableVersionStoreFactory_Observer_Synthetic_9c91026bbb24cf153602c572e367ecfc1d501bb6
    implements InjectableObserverMethod {

  private final Type observedType;

  private Supplier declaringProviderSupplier;

  public ConfigurableVersionStoreFactory_Observer_Synthetic_9c91026bbb24cf153602c572e367ecfc1d501bb6() {
    try {
      // The observed event type is resolved by name through the context class loader; a failure is
      // rethrown unchanged.
      observedType =
          Class.forName(
              "io.quarkus.runtime.StartupEvent",
              true,
              Thread.currentThread().getContextClassLoader());
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public Type getObservedType() {
    return observedType;
  }

  @Override
  public Class getBeanClass() {
    // The observer is attributed to ConfigurableVersionStoreFactory, even though notify never
    // calls into that class directly.
    return ConfigurableVersionStoreFactory.class;
  }

  @Override
  public void notify(EventContext eventContext) {
    ArcContainer container = Arc.container();
    // eagerly obtain the version store bean on startup
    container.instance(container.bean("88f43d01a4e9493ba23affe327a33a3a5b8234c0"));
  }

  public String getDeclaringBeanIdentifier() {
    // No declaring bean identifier is reported for this observer.
    return null;
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
