/*
 * Makes the SecurityDomain returned by ElytronSecurityDomainManager.getDomain() available as a
 * bean. declaringProviderSupplier supplies the manager's bean. create() asks that bean for its
 * client proxy, unwraps the real manager instance and calls getDomain on it. get() runs create on
 * every call and links the new domain to the caller's context only when that context already
 * tracks dependent instances.
 */
package io.quarkus.elytron.security.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

import org.wildfly.security.auth.server.SecurityDomain;

public class ElytronSecurityDomainManager_ProducerMethod_getDomain_6ec726b4edd13135bf22b1e3cd9f820db2d7ab6f_Bean implements InjectableBean, Supplier {
  private final Set types;

  /**
   * This supplier yields the declaring manager bean, which serves both as the reference provider
   * in create and as the result of getDeclaringBean.
   */
  private final Supplier declaringProviderSupplier;

  public ElytronSecurityDomainManager_ProducerMethod_getDomain_6ec726b4edd13135bf22b1e3cd9f820db2d7ab6f_Bean(Supplier declaringProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      types = Sets.of(Class.forName("org.wildfly.security.auth.server.SecurityDomain",true,cl), Class.forName("java.lang.Object",true,cl));
    }
    catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  public String getIdentifier() {
    return "918d536e848fee972b2075a8a8be93a78ddddee7";
  }

  public Object get() {
    return this;
  }

  public SecurityDomain create(CreationalContext ctx) {
    // This child context is built from this bean alone and is not linked to the ctx that was
    // passed in.
    CreationalContextImpl childCtx = new CreationalContextImpl(this);
    ElytronSecurityDomainManager declaringBeanInstance = 
      (ElytronSecurityDomainManager) ((ClientProxy)((InjectableReferenceProvider) declaringProviderSupplier.get()).get(childCtx)).arc_contextualInstance();
    return declaringBeanInstance.getDomain();
  }

  public SecurityDomain get(CreationalContext ctx) {
    SecurityDomain instance = create(ctx);
    // ctx must be a CreationalContextImpl, or this cast throws ClassCastException.
    if (!((CreationalContextImpl)ctx).hasDependentInstances()) {
      return instance;
    }
    // The new domain is recorded as a dependency of ctx, so it is tied to the same lifecycle as
    // the other dependent instances.
    CreationalContextImpl.addDependencyToParent(this, instance, ctx);
    return instance;
  }

  public Set getTypes() {
    return types;
  }

  public InjectableBean getDeclaringBean() {
    return (InjectableBean) declaringProviderSupplier.get();
  }

  public Class getBeanClass() {
    return ElytronSecurityDomainManager.class;
  }

  public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.PRODUCER_METHOD;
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
    return 1305647269;
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T)t;
  }
}
