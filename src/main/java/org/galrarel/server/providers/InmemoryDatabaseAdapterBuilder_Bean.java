/*
 * Exposes InmemoryDatabaseAdapterBuilder to the ArC container as an injectable bean whose only
 * injected member is the config field. The constructor wraps the config provider in an
 * injection-point-aware provider and fixes the type and qualifier sets. create() builds a fresh
 * builder and sets config, and get() returns that result, linking it to the parent context when it
 * has dependents.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.literal.InjectLiteral;

import org.galrarel.server.config.VersionStoreConfig;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

/**
 * Quarkus ArC generated bean for {@link InmemoryDatabaseAdapterBuilder}, qualified with the
 * INMEMORY version store type; injects the {@code config} field.
 */
public class InmemoryDatabaseAdapterBuilder_Bean
    implements InjectableBean, Supplier {

  /**
   * Holds the builder class, DatabaseAdapterBuilder and Object; the set is queried by membership,
   * so the array order below has no effect.
   */
  private final Set<Type> types;

  /**
   * Holds the INMEMORY store-type literal plus Any, which separates this bean from the other
   * DatabaseAdapterBuilder beans by store type.
   */
  private final Set<Annotation> qualifiers;

  /**
   * Holds the FixedValueSupplier around the injection-point wrapper, not the raw supplier
   * argument.
   */
  private final Supplier configProviderSupplier;

  public InmemoryDatabaseAdapterBuilder_Bean(Supplier configProviderSupplier) {
    try {
      // Loading by name through the context loader requires that loader to see the application
      // classes when the bean is constructed.
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      Set ipDefaultQualifiers_0 = Qualifiers.IP_DEFAULT_QUALIFIERS;
      HashSet queriedQualifiers_0 = new HashSet();
      queriedQualifiers_0.add(InjectLiteral.INSTANCE);
      Field field_0 = Reflections.findField(InmemoryDatabaseAdapterBuilder.class, "config");
      Class cls_0 =
          Class.forName(
              "org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig",
              true,
              classLoader);
      // Sets the current injection point to the config field while the raw provider runs; default
      // qualifiers apply because the field has none.
      CurrentInjectionPointProvider currentInjectionPointProvider_0 =
          new CurrentInjectionPointProvider(
              this,
              configProviderSupplier,
              cls_0,
              ipDefaultQualifiers_0,
              queriedQualifiers_0,
              field_0,
              -1);
      Supplier supplier_0 = new FixedValueSupplier(currentInjectionPointProvider_0);
      this.configProviderSupplier = supplier_0;
      Object[] typesArray_0 = new Object[3];
      Class cls_1 =
          Class.forName(
              "org.galrarel.server.providers.DatabaseAdapterBuilder", true, classLoader);
      typesArray_0[0] = cls_1;
      typesArray_0[1] = Class.forName("java.lang.Object", true, classLoader);
      Class cls_3 =
          Class.forName(
              "org.galrarel.server.providers.InmemoryDatabaseAdapterBuilder",
              true,
              classLoader);
      typesArray_0[2] = cls_3;
      Set set_0 = Sets.of(typesArray_0);
      this.types = set_0;
      Object[] qualifiersArray_0 = new Object[2];
      StoreType_Shared_AnnotationLiteral object_0 =
          new StoreType_Shared_AnnotationLiteral(VersionStoreConfig.VersionStoreType.INMEMORY);
      qualifiersArray_0[0] = object_0;
      qualifiersArray_0[1] = Any.Literal.INSTANCE;
      Set set_1 = Sets.of(qualifiersArray_0);
      this.qualifiers = set_1;
    } catch (ClassNotFoundException e) {
      // Reached only if a named class cannot be loaded; the checked exception escapes undeclared.
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "64d7365dcfbbf48559df256a3752086a6cd71f8d";
  }

  public Object get() {
    return this;
  }

  /**
   * Builds a new builder on every call. Any RuntimeException while obtaining config is wrapped
   * with a message naming the field, with the original as cause.
   */
  public InmemoryDatabaseAdapterBuilder create(CreationalContext creationalContext) {
    InmemoryDatabaseAdapterBuilder inmemoryDatabaseAdapterBuilder =
        new InmemoryDatabaseAdapterBuilder();
    try {
      InjectableReferenceProvider injectableReferenceProvider_0 =
          (InjectableReferenceProvider) this.configProviderSupplier.get();
      // The child context ties dependents created for config to this creation.
      CreationalContextImpl creationalContextImpl_0 =
          CreationalContextImpl.child(
              (InjectableReferenceProvider<? super Object>) injectableReferenceProvider_0,
              creationalContext);
      NonTransactionalDatabaseAdapterConfig nonTransactionalDatabaseAdapterConfig_0 =
          (NonTransactionalDatabaseAdapterConfig)
              injectableReferenceProvider_0.get(creationalContextImpl_0);
      inmemoryDatabaseAdapterBuilder.config = nonTransactionalDatabaseAdapterConfig_0;
      return inmemoryDatabaseAdapterBuilder;
    } catch (RuntimeException e) {
      throw new RuntimeException(
          "Error injecting org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig org.galrarel.server.providers.InmemoryDatabaseAdapterBuilder.config",
          e);
    }
  }

  /**
   * No scope context is consulted, so every call creates a new builder; the cast assumes a
   * CreationalContextImpl.
   */
  public InmemoryDatabaseAdapterBuilder get(CreationalContext creationalContext) {
    InmemoryDatabaseAdapterBuilder inmemoryDatabaseAdapterBuilder =
        this.create(creationalContext);
    // Registers with the parent only when something dependent was created and must be destroyed
    // alongside the builder.
    if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
      CreationalContextImpl.addDependencyToParent(
          this, inmemoryDatabaseAdapterBuilder, creationalContext);
    }
    return inmemoryDatabaseAdapterBuilder;
  }

  public Set getTypes() {
    return this.types;
  }

  public Set getQualifiers() {
    return this.qualifiers;
  }

  public Class getBeanClass() {
    return InmemoryDatabaseAdapterBuilder.class;
  }

  /**
   * Equal to itself or to any InjectableBean reporting this identifier; nothing else is compared.
   */
  public boolean equals(Object o) {
    return this == o
        ? true
        : (
            (o != null)
                ? (
                    (o instanceof InjectableBean)
                        ? "64d7365dcfbbf48559df256a3752086a6cd71f8d"
                            .equals(((InjectableBean) o).getIdentifier())
                        : false)
                : false);
  }

  public int hashCode() {
    return 45531706;
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure makes the cast a no-op, so the caught exception is thrown as is.
    throw (T) thrown;
  }
}
