/*
 * Registers SinglePageAppRoutingFilter as a Singleton bean. create builds the filter with its
 * no-argument constructor. get asks the active Singleton context for the instance, and the context
 * calls create only when none exists yet, so every lookup shares one filter. The type set also
 * includes Object, so the bean matches injection points of either type.
 */
package org.galrarel.server.filters;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class SinglePageAppRoutingFilter_Bean
    implements InjectableBean<org.galrarel.server.filters.SinglePageAppRoutingFilter>,
        Supplier<Object> {

  private final Set<Type> types;

  public SinglePageAppRoutingFilter_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      types =
          Sets.of(
              Class.forName("org.galrarel.server.filters.SinglePageAppRoutingFilter", true, cl),
              Class.forName("java.lang.Object", true, cl));
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "ddad7f077667c90478e321914d2342ce71837c57";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public org.galrarel.server.filters.SinglePageAppRoutingFilter create(CreationalContext creationalContext) {
    // Nothing is injected here; the Singleton context reached through get decides when this runs.
    return new org.galrarel.server.filters.SinglePageAppRoutingFilter();
  }

  @Override
  public org.galrarel.server.filters.SinglePageAppRoutingFilter get(CreationalContext creationalContext) {
    ArcContainer container = Arc.container();
    // The new creational context belongs to this bean, not to the caller, so the shared filter is
    // not tied to any one injection point.
    CreationalContextImpl instanceContext = new CreationalContextImpl<>(this);
    return (org.galrarel.server.filters.SinglePageAppRoutingFilter)
        container.getActiveContext(Singleton.class)
            .get(this, instanceContext);
  }

  @Override
  public Set<Type> getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    // Singleton scope gives one shared instance and no client proxy; get hands out the instance
    // itself.
    return Singleton.class;
  }

  @Override
  public Class<org.galrarel.server.filters.SinglePageAppRoutingFilter> getBeanClass() {
    return org.galrarel.server.filters.SinglePageAppRoutingFilter.class;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }

    if (obj instanceof InjectableBean) {
      // Any bean with the same identifier is treated as equal, whatever its class.
      return "ddad7f077667c90478e321914d2342ce71837c57"
          .equals(((InjectableBean<?>) obj).getIdentifier());
    } else {
      return false;
    }
  }

  public int hashCode() {
    return 354705549;
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // The erased cast rethrows the original throwable unchanged.
    throw (T) t;
  }
}
