/*
 * Exposes RegisterObjectMapper to the ArC container as a singleton bean with no injected members.
 * Its type set holds RegisterObjectMapper, ObjectMapperCustomizer,
 * Comparable<ObjectMapperCustomizer> and Object, so lookups for ObjectMapperCustomizer find it.
 * get() asks the active Singleton context for the instance, and that context calls create() only
 * when it holds none yet.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/** Quarkus ArC generated bean for: - {@link RegisterObjectMapper} - scope: {@link Singleton} */
public class RegisterObjectMapper_Bean
    implements InjectableBean, Supplier {

  /**
   * Holds four types, including Comparable parameterized with ObjectMapperCustomizer, which is
   * built with ParameterizedTypeImpl because a Class object cannot carry type arguments.
   */
  private final Set<Type> types;

  public RegisterObjectMapper_Bean() {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      Object[] typesArray_0 = new Object[4];
      Class cls_0 =
          Class.forName(
              "org.galrarel.server.providers.RegisterObjectMapper", true, classLoader);
      typesArray_0[0] = cls_0;
      Type[] typeArgumentsArray_0 = new Type[1];
      typeArgumentsArray_0[0] = Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", true, classLoader);
      Class cls_2 = Class.forName("java.lang.Comparable", true, classLoader);
      ParameterizedTypeImpl parameterizedTypeImpl_0 =
          new ParameterizedTypeImpl(cls_2, typeArgumentsArray_0);
      typesArray_0[1] = parameterizedTypeImpl_0;
      typesArray_0[2] = Class.forName("java.lang.Object", true, classLoader);
      typesArray_0[3] = Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", true, classLoader);
      Set set_0 = Sets.of(typesArray_0);
      this.types = set_0;
    } catch (ClassNotFoundException e) {
      // A class missing from the context loader makes construction fail with the checked
      // exception, thrown undeclared.
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "594a7f70391c98c55bf76a1f79673131fe6a0dec";
  }

  public Object get() {
    return this;
  }

  /**
   * Plain construction with nothing injected; callers should go through get() so the singleton
   * context keeps one instance.
   */
  public RegisterObjectMapper create(CreationalContext creationalContext) {
    RegisterObjectMapper registerObjectMapper = new RegisterObjectMapper();
    return registerObjectMapper;
  }

  /**
   * The caller's context is ignored: a fresh CreationalContextImpl for this bean is handed to the
   * Singleton context, which returns its stored instance or creates one through create().
   */
  public RegisterObjectMapper get(CreationalContext creationalContext) {
    ArcContainer arcContainer_0 = Arc.container();
    CreationalContextImpl creationalContextImpl_0 = new CreationalContextImpl(this);
    Context context_0 =
        arcContainer_0.getActiveContext(Singleton.class);
    RegisterObjectMapper registerObjectMapper_0 =
        (RegisterObjectMapper) context_0.get(this, creationalContextImpl_0);
    return registerObjectMapper_0;
  }

  public Set getTypes() {
    return this.types;
  }

  /**
   * Singleton scope, matching the context used in get().
   */
  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return RegisterObjectMapper.class;
  }

  /**
   * Equal to any InjectableBean with this identifier; nothing else is compared.
   */
  public boolean equals(Object o) {
    return this == o
        ? true
        : (
            (o != null)
                ? (
                    (o instanceof InjectableBean)
                        ? "594a7f70391c98c55bf76a1f79673131fe6a0dec"
                            .equals(((InjectableBean) o).getIdentifier())
                        : false)
                : false);
  }

  public int hashCode() {
    return 1402825723;
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
