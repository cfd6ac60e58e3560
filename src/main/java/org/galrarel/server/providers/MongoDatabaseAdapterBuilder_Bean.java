/*
 * Exposes MongoDatabaseAdapterBuilder to the ArC container as an injectable bean with two injected
 * fields: config, and the String databaseName read from the quarkus.mongodb.database configuration
 * property. The constructor wraps each container-supplied provider in an injection-point-aware
 * provider bound to its field and fixes the type and qualifier sets. create() fills config first,
 * then databaseName, each under a child creational context. get() returns the new builder, linking
 * it to the parent context when it has dependents.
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

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.galrarel.server.config.VersionStoreConfig;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

/**
 * Quarkus ArC generated bean for {@link MongoDatabaseAdapterBuilder}, qualified with the MONGO
 * version store type; injects the {@code config} field and the {@code databaseName} config
 * property.
 */
public class MongoDatabaseAdapterBuilder_Bean
    implements InjectableBean, Supplier {

  /**
   * Holds the builder class, DatabaseAdapterBuilder and Object, fixed in the constructor.
   */
  private final Set<Type> types;

  /**
   * Holds the MONGO store-type literal plus Any, so injection points requiring the MONGO store
   * type pick this builder.
   */
  private final Set<Annotation> qualifiers;

  private final Supplier configProviderSupplier;

  /**
   * Wraps the provider for databaseName so that, while it runs, the current injection point is the
   * databaseName field with its ConfigProperty qualifier.
   */
  private final Supplier databaseNameProviderSupplier;

  public MongoDatabaseAdapterBuilder_Bean(
      Supplier configProviderSupplier, Supplier databaseNameProviderSupplier) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      // The config field has no qualifier of its own, so the default qualifiers describe it.
      Set ipDefaultQualifiers_0 = Qualifiers.IP_DEFAULT_QUALIFIERS;
      HashSet queriedQualifiers_0 = new HashSet();
      queriedQualifiers_0.add(InjectLiteral.INSTANCE);
      Field field_0 = Reflections.findField(MongoDatabaseAdapterBuilder.class, "config");
      Class cls_0 =
          Class.forName(
              "org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig",
              true,
              classLoader);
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
      // Holds the qualifiers the databaseName injection point requires: just the ConfigProperty
      // literal for the key quarkus.mongodb.database.
      Set set_0 = new HashSet();
      ConfigProperty_Shared_AnnotationLiteral configPropertyLiteral =
          new ConfigProperty_Shared_AnnotationLiteral(
              "org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
              "quarkus.mongodb.database");
      set_0.add(configPropertyLiteral);
      // Holds all annotations on the field, @Inject and the ConfigProperty literal; a second,
      // equal literal is built for this set.
      Set set_1 = new HashSet();
      set_1.add(InjectLiteral.INSTANCE);
      ConfigProperty_Shared_AnnotationLiteral object_0 =
          new ConfigProperty_Shared_AnnotationLiteral(
              "org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
              "quarkus.mongodb.database");
      set_1.add(object_0);
      // The field is looked up by name, so renaming databaseName in the builder requires changing
      // this string too.
      Field field_1 = Reflections.findField(MongoDatabaseAdapterBuilder.class, "databaseName");
      Class cls_1 = Class.forName("java.lang.String", true, classLoader);
      // Same wrapping as for config, but typed String and carrying the ConfigProperty qualifier
      // set.
      CurrentInjectionPointProvider currentInjectionPointProvider_1 =
          new CurrentInjectionPointProvider(
              this,
              databaseNameProviderSupplier,
              cls_1,
              set_0,
              set_1,
              field_1,
              -1);
      Supplier supplier_1 = new FixedValueSupplier(currentInjectionPointProvider_1);
      this.databaseNameProviderSupplier = supplier_1;
      Object[] typesArray_0 = new Object[3];
      Class cls_2 =
          Class.forName(
              "org.galrarel.server.providers.DatabaseAdapterBuilder", true, classLoader);
      typesArray_0[0] = cls_2;
      Class cls_3 =
          Class.forName(
              "org.galrarel.server.providers.MongoDatabaseAdapterBuilder", true, classLoader);
      typesArray_0[1] = cls_3;
      typesArray_0[2] = Class.forName("java.lang.Object", true, classLoader);
      Set set_2 = Sets.of(typesArray_0);
      this.types = set_2;
      Object[] qualifiersArray_0 = new Object[2];
      StoreType_Shared_AnnotationLiteral object_1 =
          new StoreType_Shared_AnnotationLiteral(VersionStoreConfig.VersionStoreType.MONGO);
      qualifiersArray_0[0] = object_1;
      qualifiersArray_0[1] = Any.Literal.INSTANCE;
      Set set_3 = Sets.of(qualifiersArray_0);
      this.qualifiers = set_3;
    } catch (ClassNotFoundException e) {
      // A missing class surfaces as the ClassNotFoundException, thrown unchecked, so bean
      // construction fails at once.
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "c88f5e4cfe314140e8d8679222df4597b85a455b";
  }

  public Object get() {
    return this;
  }

  /**
   * Builds a new builder on every call, injecting config before databaseName. If databaseName
   * fails, the builder with config set is dropped and the error is rethrown naming the failed
   * field, with the cause kept.
   */
  public MongoDatabaseAdapterBuilder create(CreationalContext creationalContext) {
    MongoDatabaseAdapterBuilder mongoDatabaseAdapterBuilder = new MongoDatabaseAdapterBuilder();
    try {
      InjectableReferenceProvider injectableReferenceProvider_0 =
          (InjectableReferenceProvider) this.configProviderSupplier.get();
      CreationalContextImpl creationalContextImpl_0 =
          CreationalContextImpl.child(
              (InjectableReferenceProvider<? super Object>) injectableReferenceProvider_0,
              creationalContext);
      NonTransactionalDatabaseAdapterConfig nonTransactionalDatabaseAdapterConfig_0 =
          (NonTransactionalDatabaseAdapterConfig)
              injectableReferenceProvider_0.get(creationalContextImpl_0);
      mongoDatabaseAdapterBuilder.config = nonTransactionalDatabaseAdapterConfig_0;
    } catch (RuntimeException e) {
      throw new RuntimeException(
          "Error injecting org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig org.galrarel.server.providers.MongoDatabaseAdapterBuilder.config",
          e);
    }
    try {
      InjectableReferenceProvider injectableReferenceProvider_0 =
          (InjectableReferenceProvider) this.databaseNameProviderSupplier.get();
      // The child context keeps anything dependent that is created while resolving the property
      // under this creation.
      CreationalContextImpl creationalContextImpl_0 =
          CreationalContextImpl.child(
              (InjectableReferenceProvider<? super String>) injectableReferenceProvider_0,
              creationalContext);
      // Cast to String; the provider's result is stored unchanged, and a null result is stored as
      // null.
      String string_0 =
          (String) injectableReferenceProvider_0.get(creationalContextImpl_0);
      mongoDatabaseAdapterBuilder.databaseName = string_0;
      return mongoDatabaseAdapterBuilder;
    } catch (RuntimeException e) {
      throw new RuntimeException(
          "Error injecting java.lang.String org.galrarel.server.providers.MongoDatabaseAdapterBuilder.databaseName",
          e);
    }
  }

  /**
   * Unscoped: every call runs create(), and the cast below assumes the container's
   * CreationalContextImpl.
   */
  public MongoDatabaseAdapterBuilder get(CreationalContext creationalContext) {
    MongoDatabaseAdapterBuilder mongoDatabaseAdapterBuilder =
        this.create(creationalContext);
    // Registers with the parent only when the builder's creation left dependent instances to
    // destroy later.
    if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
      CreationalContextImpl.addDependencyToParent(
          this, mongoDatabaseAdapterBuilder, creationalContext);
    }
    return mongoDatabaseAdapterBuilder;
  }

  public Set getTypes() {
    return this.types;
  }

  public Set getQualifiers() {
    return this.qualifiers;
  }

  public Class getBeanClass() {
    return MongoDatabaseAdapterBuilder.class;
  }

  /**
   * Compares only identifiers, so any InjectableBean reporting this string is equal.
   */
  public boolean equals(Object o) {
    return this == o
        ? true
        : (
            (o != null)
                ? (
                    (o instanceof InjectableBean)
                        ? "c88f5e4cfe314140e8d8679222df4597b85a455b"
                            .equals(((InjectableBean) o).getIdentifier())
                        : false)
                : false);
  }

  /**
   * Fixed hash, independent of the type and qualifier sets.
   */
  public int hashCode() {
    return -657334678;
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Throws the given exception as is; the declared RuntimeException return type lets callers
    // write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
