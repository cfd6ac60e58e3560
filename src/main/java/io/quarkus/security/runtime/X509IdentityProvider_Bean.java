/*
 * Describes a singleton X509IdentityProvider bean. Its type set includes IdentityProvider
 * parameterized with CertificateAuthenticationRequest, so lookups by that generic type match it.
 * There is no client proxy: get(CreationalContext) asks the active Singleton context for the
 * instance on every call. It passes this bean and a new creational context so the context can call
 * create() when no instance exists yet. create() only runs the no-argument constructor, with no
 * injection.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

// Identifier: 9da2729e68d675a9ef5ce0d8a7169968b3905185
public class X509IdentityProvider_Bean implements InjectableBean, Supplier {

  public X509IdentityProvider_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // Single type argument, so the parameterized type built below reads as
      // IdentityProvider<CertificateAuthenticationRequest>.
      Type[] typeArguments = new Type[] { Class.forName("io.quarkus.security.identity.request.CertificateAuthenticationRequest", true, cl) };
      // Class loading failures are thrown on unchecked by the catch below, failing construction.
      this.types = Sets.of(new ParameterizedTypeImpl(Class.forName("io.quarkus.security.identity.IdentityProvider", true, cl),typeArguments),Class.forName("io.quarkus.security.runtime.X509IdentityProvider", true, cl),Class.forName("java.lang.Object", true, cl));
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private final Set types;

  @Override
  public String getIdentifier() {
    return "9da2729e68d675a9ef5ce0d8a7169968b3905185";
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object get() {
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public io.quarkus.security.runtime.X509IdentityProvider create(javax.enterprise.context.spi.CreationalContext creationalContext) {
    io.quarkus.security.runtime.X509IdentityProvider instance = new io.quarkus.security.runtime.X509IdentityProvider();
    return instance;
  }

  @SuppressWarnings("unchecked")
  @Override
  public io.quarkus.security.runtime.X509IdentityProvider get(javax.enterprise.context.spi.CreationalContext creationalContext) {
    // The container is looked up on every call rather than stored in a field.
    ArcContainer container = Arc.container();
    CreationalContextImpl ctx = new CreationalContextImpl<>(this);
    // The Singleton context keeps one instance per bean, so repeated calls return the same object.
    // The creational context is only used if create() has to run.
    return (io.quarkus.security.runtime.X509IdentityProvider) container.getActiveContext(javax.inject.Singleton.class).get(this, ctx);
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
    return io.quarkus.security.runtime.X509IdentityProvider.class;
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
      // Equal to any InjectableBean reporting the same identifier.
      return "9da2729e68d675a9ef5ce0d8a7169968b3905185".equals(((InjectableBean) obj).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fixed hash, consistent with identifier-based equality.
    return -451584263;
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable>RuntimeException rethrow(Throwable t) throws T  {
    throw (T) t;
  }
}
