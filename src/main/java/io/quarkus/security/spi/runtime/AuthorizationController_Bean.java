/*
 * Describes a singleton AuthorizationController bean resolvable by its own class and Object.
 * create() simply calls the no-argument constructor. get(CreationalContext) fetches the instance
 * from the active Singleton context on every call, passing this bean so the context can call
 * create() the first time. Equality and hashing depend only on the identifier string.
 */
package io.quarkus.security.spi.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

// Identifier: 95c75cc35d8f7066185a00c5635e8717de3eed69
public class AuthorizationController_Bean implements InjectableBean, Supplier {

  public AuthorizationController_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // If either class fails to load, the throwable is rethrown unchecked and construction fails.
      this.types = Sets.of(Class.forName("io.quarkus.security.spi.runtime.AuthorizationController", true, cl),Class.forName("java.lang.Object", true, cl));
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private final Set types;

  @Override
  public String getIdentifier() {
    return "95c75cc35d8f7066185a00c5635e8717de3eed69";
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object get() {
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public io.quarkus.security.spi.runtime.AuthorizationController create(javax.enterprise.context.spi.CreationalContext creationalContext) {
    // No fields are injected, so the instance is returned exactly as the constructor leaves it.
    io.quarkus.security.spi.runtime.AuthorizationController instance = new io.quarkus.security.spi.runtime.AuthorizationController();
    return instance;
  }

  @SuppressWarnings("unchecked")
  @Override
  public io.quarkus.security.spi.runtime.AuthorizationController get(javax.enterprise.context.spi.CreationalContext creationalContext) {
    ArcContainer container = Arc.container();
    CreationalContextImpl ctx = new CreationalContextImpl<>(this);
    // A new creational context owned by this bean is passed along. The context only uses it when
    // no singleton instance exists yet.
    return (io.quarkus.security.spi.runtime.AuthorizationController) container.getActiveContext(javax.inject.Singleton.class).get(this, ctx);
  }

  @Override
  public Set getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    return javax.inject.Singleton.class;
  }

  @Override
  public Class getBeanClass() {
    return io.quarkus.security.spi.runtime.AuthorizationController.class;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (obj instanceof InjectableBean) {
      // Any InjectableBean with the same identifier is treated as this bean.
      return "95c75cc35d8f7066185a00c5635e8717de3eed69".equals(((InjectableBean) obj).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A constant hash that matches the identifier-only equals.
    return 1657277168;
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable>RuntimeException rethrow(Throwable t) throws T  {
    throw (T) t;
  }
}
