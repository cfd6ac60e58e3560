/*
 * Makes ElytronSecurityDomainManager available as an application-scoped bean that has no injected
 * fields. The constructor only records the bean types, create() calls the no-argument constructor,
 * and get() returns a client proxy that is built once and cached.
 */
package io.quarkus.elytron.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class ElytronSecurityDomainManager_Bean implements InjectableBean, Supplier {
  private final Set types;

  private volatile ElytronSecurityDomainManager_ClientProxy proxy;

  private ElytronSecurityDomainManager_ClientProxy proxy() {
    ElytronSecurityDomainManager_ClientProxy v = proxy;
    // If the field is still null, a new proxy is built and stored, and every later call returns
    // that stored proxy.
    if (v == null) {
      v = new ElytronSecurityDomainManager_ClientProxy(this);
      proxy = v;
    }
    return v;
  }

  public ElytronSecurityDomainManager_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // Passing true to Class.forName also initializes each class, and a failure escapes through
      // rethrow without wrapping.
      types = Sets.of(Class.forName("io.quarkus.elytron.security.runtime.ElytronSecurityDomainManager",true,cl), Class.forName("java.lang.Object",true,cl));
    }
    catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  public String getIdentifier() {
    return "71f9f0fc3b5d28e6fec31398e8dd692ff752d8df";
  }

  public Object get() {
    return this;
  }

  public ElytronSecurityDomainManager create(CreationalContext ctx) {
    return new ElytronSecurityDomainManager();
  }

  /**
   * The producer-method bean for getDomain depends on this method returning a ClientProxy, because
   * it casts the result to one.
   */
  public ElytronSecurityDomainManager get(CreationalContext ctx) {
    return proxy();
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return ElytronSecurityDomainManager.class;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (other instanceof InjectableBean) {
      return getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }
    return false;
  }

  public int hashCode() {
    return 970489191;
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T)t;
  }
}
