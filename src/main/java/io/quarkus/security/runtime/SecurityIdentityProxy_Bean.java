/*
 * Describes a request-scoped SecurityIdentityProxy bean that can also be resolved by the
 * SecurityIdentity type. create() builds the instance with its no-argument constructor. It then
 * fills the association field from the provider returned by injectProviderSupplier.
 * get(CreationalContext) returns a cached client proxy instead of the instance. Equality and
 * hashing depend only on the identifier.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

// Identifier: 3fe7767cea7608ae785d5ac61e84fcc0f58d1622
public class SecurityIdentityProxy_Bean implements InjectableBean, Supplier {

  public SecurityIdentityProxy_Bean(Supplier injectProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier = injectProviderSupplier;
      // Listing SecurityIdentity among the types is what lets this bean satisfy SecurityIdentity
      // injection points. If any of the three classes fails to load, construction fails.
      this.types = Sets.of(Class.forName("io.quarkus.security.identity.SecurityIdentity", true, cl),Class.forName("io.quarkus.security.runtime.SecurityIdentityProxy", true, cl),Class.forName("java.lang.Object", true, cl));
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private final Set types;

  private final Supplier injectProviderSupplier;

  /**
   * Volatile so a proxy stored by one thread becomes visible to others.
   */
  private volatile SecurityIdentityProxy_ClientProxy proxy;

  private SecurityIdentityProxy_ClientProxy proxy() {
    SecurityIdentityProxy_ClientProxy v = proxy;
    if (v == null) {
      v = new SecurityIdentityProxy_ClientProxy(this);
      proxy = v;
    }
    return v;
  }

  @Override
  public String getIdentifier() {
    return "3fe7767cea7608ae785d5ac61e84fcc0f58d1622";
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object get() {
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public io.quarkus.security.runtime.SecurityIdentityProxy create(javax.enterprise.context.spi.CreationalContext creationalContext) {
    try {
      io.quarkus.security.runtime.SecurityIdentityProxy instance = new io.quarkus.security.runtime.SecurityIdentityProxy();
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier.get();
        // The child context links whatever the provider creates for this field to the caller's
        // creational context.
        CreationalContextImpl ctx = CreationalContextImpl.child(provider, creationalContext);
        // The cast assumes the provider yields a SecurityIdentityAssociation. A mismatch throws
        // ClassCastException, which the catch below wraps.
        instance.association = (SecurityIdentityAssociation) provider.get(ctx);
      }
      catch (RuntimeException e) {
        // Only RuntimeExceptions get wrapped with the field's name. Errors and checked throwables
        // reach the outer catch unchanged.
        throw new RuntimeException("Error injecting io.quarkus.security.runtime.SecurityIdentityAssociation io.quarkus.security.runtime.SecurityIdentityProxy.association", e);
      }
      return instance;
    }
    catch (Throwable t) {
      // Everything, including the wrapped exception above, is rethrown as is without being
      // declared.
      throw rethrow(t);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public io.quarkus.security.runtime.SecurityIdentityProxy get(javax.enterprise.context.spi.CreationalContext creationalContext) {
    // Injection points receive the proxy, which resolves the request's instance on each call.
    return proxy();
  }

  @Override
  public Set getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    return RequestScoped.class;
  }

  @Override
  public Class getBeanClass() {
    return io.quarkus.security.runtime.SecurityIdentityProxy.class;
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
      return "3fe7767cea7608ae785d5ac61e84fcc0f58d1622".equals(((InjectableBean) obj).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with the identifier-based equals.
    return -946022112;
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable>RuntimeException rethrow(Throwable t) throws T  {
    throw (T) t;
  }
}
