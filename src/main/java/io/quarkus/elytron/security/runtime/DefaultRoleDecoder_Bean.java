/*
 * Makes DefaultRoleDecoder available as an application-scoped bean. The constructor builds two
 * injection providers, one for the String field groupsAttribute and one for the
 * Instance<RoleDecoder> field userInstances, and it records the bean types. create() builds a new
 * DefaultRoleDecoder and fills both fields from those providers, while get() hands callers a
 * shared client proxy instead of that instance. Equality between bean objects depends only on the
 * identifier string.
 */
package io.quarkus.elytron.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Any_Shared_AnnotationLiteral;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class DefaultRoleDecoder_Bean implements InjectableBean, Supplier {
  private final Set types;

  /**
   * Holds the provider for userInstances; the FixedValueSupplier returns the same provider object
   * on every get().
   */
  private final Supplier injectProviderSupplier2;

  /**
   * Holds the provider for groupsAttribute, which resolves a String qualified by the
   * config-property literal built in the constructor.
   */
  private final Supplier injectProviderSupplier1;

  /**
   * The proxy is created lazily on the first get(ctx); volatile makes a written proxy visible to
   * other threads.
   */
  private volatile DefaultRoleDecoder_ClientProxy proxy;

  private DefaultRoleDecoder_ClientProxy proxy() {
    // The field is read once into a local, so the null check and the return see the same
    // reference.
    DefaultRoleDecoder_ClientProxy v = proxy;
    if (v == null) {
      v = new DefaultRoleDecoder_ClientProxy(this);
      proxy = v;
    }
    return v;
  }

  public DefaultRoleDecoder_Bean(Supplier beanDeployment) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set qualifiers1 = new HashSet();
      // qualifiers1 holds only the config-property qualifier used for resolution, while
      // qualifiers2 adds @Inject to describe every annotation on the injection point.
      qualifiers1.add(new ConfigProperty_Shared_AnnotationLiteral("groups", "quarkus.security.roles-claim-name"));
      Set qualifiers2 = new HashSet();
      qualifiers2.add(new ConfigProperty_Shared_AnnotationLiteral("groups", "quarkus.security.roles-claim-name"));
      qualifiers2.add(InjectLiteral.INSTANCE);
      Field f1 = Reflections.findField(DefaultRoleDecoder.class, "groupsAttribute");
      injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, beanDeployment, Class.forName("java.lang.String",true,cl), qualifiers1, qualifiers2, f1, -1)) ;
      Set qualifiers3 = new HashSet();
      qualifiers3.add(Any.Literal.INSTANCE);
      // type4 is Instance<RoleDecoder>, the declared type of userInstances, and it is resolved
      // through the context class loader.
      Type type4 = new ParameterizedTypeImpl(Class.forName("javax.enterprise.inject.Instance",true,Thread.currentThread().getContextClassLoader()), Class.forName("org.wildfly.security.authz.RoleDecoder",true,Thread.currentThread().getContextClassLoader()));
      Set qualifiers4 = new HashSet();
      qualifiers4.add(new Any_Shared_AnnotationLiteral());
      qualifiers4.add(InjectLiteral.INSTANCE);
      Field f2 = Reflections.findField(DefaultRoleDecoder.class, "userInstances");
      injectProviderSupplier2 = new FixedValueSupplier(new InstanceProvider(type4, qualifiers3, this, qualifiers4, f2, -1)) ;
      types = Sets.of(Class.forName("java.lang.Object",true,cl), Class.forName("io.quarkus.elytron.security.runtime.DefaultRoleDecoder",true,cl));
    }
    catch (Throwable ex) {
      // A checked failure such as ClassNotFoundException from Class.forName leaves the constructor
      // unwrapped, through rethrow.
      throw rethrow(ex);
    }
  }

  public String getIdentifier() {
    return "51a7ac2979dc9c464f644bf406e1247be1611ad3";
  }

  public Object get() {
    return this;
  }

  public DefaultRoleDecoder create(CreationalContext ctx) {
    try {
      DefaultRoleDecoder instance = new DefaultRoleDecoder();
    {
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
      // Each injection gets its own child context, so any dependent objects the provider creates
      // are tracked under ctx.
      CreationalContextImpl childCtx = CreationalContextImpl.child(provider, ctx);
      instance.groupsAttribute = (java.lang.String) provider.get(childCtx);
      } catch (RuntimeException e) {
      // The wrapper names the field that failed; groupsAttribute is injected first, so a failure
      // here means userInstances is never set.
      throw new RuntimeException("Error injecting java.lang.String io.quarkus.elytron.security.runtime.DefaultRoleDecoder.groupsAttribute",e);
      }
    }
    {
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier2.get();
      CreationalContextImpl childCtx = CreationalContextImpl.child(provider, ctx);
      Object val = provider.get(childCtx);
      Reflections.writeField(DefaultRoleDecoder.class, "userInstances",instance, val);
      } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting javax.enterprise.inject.Instance<org.wildfly.security.authz.RoleDecoder> io.quarkus.elytron.security.runtime.DefaultRoleDecoder.userInstances",e);
      }
    }
    return instance;
    }
    catch (Throwable ex) {
      // Any RuntimeException thrown by the injection blocks above passes through here unchanged.
      throw rethrow(ex);
    }
  }

  public DefaultRoleDecoder get(CreationalContext ctx) {
    // Callers always get the one shared client proxy, never the instance that create builds.
    return proxy();
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return DefaultRoleDecoder.class;
  }

  /**
   * Two bean objects are equal when their identifiers match, and the constant hashCode stays
   * consistent with that.
   */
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
    return 1019889881;
  }

  /**
   * At each call site T is inferred as RuntimeException, so a checked Throwable gets past the
   * compiler unwrapped; the return type lets callers write throw rethrow(ex).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T)t;
  }
}
