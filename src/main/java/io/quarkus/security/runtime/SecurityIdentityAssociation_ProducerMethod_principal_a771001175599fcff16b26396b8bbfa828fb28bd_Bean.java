/*
 * Describes a request-scoped java.security.Principal whose value comes from calling principal() on
 * the SecurityIdentityAssociation instance supplied by the declaring bean's provider. Injection
 * goes through get(CreationalContext), which hands out a client proxy. create() is the step that
 * actually runs the producer and turns a null result into an IllegalProductException. The
 * declaring provider supplier serves two roles: create() uses its object as an
 * InjectableReferenceProvider, and getDeclaringBean() casts the same object to InjectableBean.
 * Bean equality rests only on the identifier string.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.security.Principal;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.IllegalProductException;

// Identifier: 6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0
public class SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean implements InjectableBean, Supplier {

  public SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean(Supplier declaringProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      // Both types are loaded and initialized through the thread's context class loader. A load
      // failure is thrown on unchecked through rethrow, so construction fails.
      this.types = Sets.of(Class.forName("java.security.Principal", true, cl),Class.forName("java.lang.Object", true, cl));
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private final Set types;

  private final Supplier declaringProviderSupplier;

  /**
   * Volatile so that a proxy stored by one thread is seen by others without locking.
   */
  private volatile SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_ClientProxy proxy;

  private SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_ClientProxy proxy() {
    // The field is read once into a local, so the null check and the return work on the same
    // value.
    SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_ClientProxy v = proxy;
    if (v == null) {
      v = new SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_ClientProxy(this);
      proxy = v;
    }
    return v;
  }

  @Override
  public String getIdentifier() {
    return "6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0";
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object get() {
    // As a Supplier the bean yields itself, the same pattern this class relies on when it reads
    // declaringProviderSupplier.
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public java.security.Principal create(javax.enterprise.context.spi.CreationalContext creationalContext) {
    try {
      // The declaring provider gets a fresh creational context owned by this bean rather than a
      // child of the caller's.
      CreationalContextImpl ctx = new CreationalContextImpl<>(this);
      // The provider returns a client proxy. arc_contextualInstance() unwraps it to the real
      // SecurityIdentityAssociation of the active context before principal() is called.
      java.security.Principal instance = ((SecurityIdentityAssociation) ((ClientProxy) ((InjectableReferenceProvider) declaringProviderSupplier.get())
          .get(ctx)).arc_contextualInstance()).principal();
      if (instance != null) {
        return instance;
      }
      // A normal-scoped product must never be null, because its client proxy needs a real instance
      // to delegate to.
      throw new IllegalProductException(
          "Normal scoped producer method may not return null: io.quarkus.security.runtime.SecurityIdentityAssociation.principal()");
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public java.security.Principal get(javax.enterprise.context.spi.CreationalContext creationalContext) {
    // Callers always get the shared proxy, never the produced Principal itself, so each call is
    // routed to the current request's instance.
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
  public InjectableBean getDeclaringBean() {
    // Only works if the supplier's object is also an InjectableBean.
    return (InjectableBean) declaringProviderSupplier.get();
  }

  @Override
  public Class getBeanClass() {
    return SecurityIdentityAssociation.class;
  }

  @Override
  public Kind getKind() {
    return Kind.PRODUCER_METHOD;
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
      // Any InjectableBean with the same identifier counts as equal, even if it is a different
      // object.
      return "6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0".equals(((InjectableBean) obj).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A fixed hash keeps hashCode consistent with the identifier-only equals.
    return 580061243;
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable>RuntimeException rethrow(Throwable t) throws T  {
    throw (T) t;
  }
}
