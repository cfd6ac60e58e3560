/*
 * Exposes DynamoDatabaseAdapterBuilder to the ArC container as an injectable bean and builds its
 * instances by field injection. The constructor wraps the container-supplied provider for config
 * in an injection-point-aware provider, keeps the DynamoDbClient provider unchanged, and fixes the
 * bean's types and qualifiers once. create() makes a fresh builder and fills config, then
 * dynamoConfig, each under a child creational context. get() calls create() and registers the
 * result with the parent context when it has dependents. Equality rests only on the identifier
 * string.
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

import software.amazon.awssdk.services.dynamodb.DynamoDbClient;

/**
 * Quarkus ArC generated bean for {@link DynamoDatabaseAdapterBuilder}, qualified with the DYNAMO
 * version store type; injects the {@code config} and {@code dynamoConfig} fields.
 */
public class DynamoDatabaseAdapterBuilder_Bean
    implements InjectableBean, Supplier {

  /**
   * Matched types are the builder class, DatabaseAdapterBuilder and Object; the set is built once
   * here and returned as is by getTypes.
   */
  private final Set<Type> types;

  /**
   * Holds the DYNAMO store-type literal plus Any, so injection points asking for the DYNAMO store
   * type select this bean.
   */
  private final Set<Annotation> qualifiers;

  /**
   * Holds the wrapping FixedValueSupplier built below, not the supplier passed to the constructor.
   */
  private final Supplier configProviderSupplier;

  private final Supplier dynamoConfigProviderSupplier;

  public DynamoDatabaseAdapterBuilder_Bean(
      Supplier configProviderSupplier, Supplier dynamoConfigProviderSupplier) {
    // Class.forName throws the checked ClassNotFoundException, which is rethrown unchecked through
    // sneakyThrow so the constructor declares nothing.
    try {
      // Every class below is loaded through this loader, so construction must run on a thread
      // whose context loader sees the application classes.
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      // The config field has no explicit qualifier, so its injection point uses the default
      // qualifiers, and the annotation set records only @Inject.
      Set ipDefaultQualifiers_0 = Qualifiers.IP_DEFAULT_QUALIFIERS;
      HashSet queriedQualifiers_0 = new HashSet();
      queriedQualifiers_0.add(InjectLiteral.INSTANCE);
      Field field_0 = Reflections.findField(DynamoDatabaseAdapterBuilder.class, "config");
      Class cls_0 =
          Class.forName(
              "org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig",
              true,
              classLoader);
      // While this provider produces a value, the current injection point is the config field; -1
      // is passed because a field has no parameter position.
      CurrentInjectionPointProvider currentInjectionPointProvider_0 =
          new CurrentInjectionPointProvider(
              this,
              configProviderSupplier,
              cls_0,
              ipDefaultQualifiers_0,
              queriedQualifiers_0,
              field_0,
              -1);
      // Returns the same wrapper on every call, so all create() calls share one provider object.
      Supplier supplier_0 = new FixedValueSupplier(currentInjectionPointProvider_0);
      this.configProviderSupplier = supplier_0;
      // dynamoConfig gets no injection-point wrapper and uses the provider as given.
      this.dynamoConfigProviderSupplier = dynamoConfigProviderSupplier;
      Object[] typesArray_0 = new Object[3];
      Class cls_1 =
          Class.forName(
              "org.galrarel.server.providers.DynamoDatabaseAdapterBuilder",
              true,
              classLoader);
      typesArray_0[0] = cls_1;
      Class cls_2 =
          Class.forName(
              "org.galrarel.server.providers.DatabaseAdapterBuilder", true, classLoader);
      typesArray_0[1] = cls_2;
      typesArray_0[2] = Class.forName("java.lang.Object", true, classLoader);
      Set set_0 = Sets.of(typesArray_0);
      this.types = set_0;
      Object[] qualifiersArray_0 = new Object[2];
      StoreType_Shared_AnnotationLiteral object_0 =
          new StoreType_Shared_AnnotationLiteral(VersionStoreConfig.VersionStoreType.DYNAMO);
      qualifiersArray_0[0] = object_0;
      qualifiersArray_0[1] = Any.Literal.INSTANCE;
      Set set_1 = Sets.of(qualifiersArray_0);
      this.qualifiers = set_1;
    } catch (ClassNotFoundException e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "77bc6a15c44ea71abe92227df12acdda5baacc12";
  }

  public Object get() {
    return this;
  }

  /**
   * Makes a new builder on every call, with no caching. Each failure is rethrown as a
   * RuntimeException that names the field and keeps the cause; if dynamoConfig fails, the builder
   * with config already set is dropped.
   */
  public DynamoDatabaseAdapterBuilder create(CreationalContext creationalContext) {
    DynamoDatabaseAdapterBuilder dynamoDatabaseAdapterBuilder = new DynamoDatabaseAdapterBuilder();
    try {
      // A child of the caller's context for each field keeps any dependents the provider creates
      // tracked under this creation.
      InjectableReferenceProvider injectableReferenceProvider_0 =
          (InjectableReferenceProvider) this.configProviderSupplier.get();
      CreationalContextImpl creationalContextImpl_0 =
          CreationalContextImpl.child(
              (InjectableReferenceProvider<? super Object>) injectableReferenceProvider_0,
              creationalContext);
      NonTransactionalDatabaseAdapterConfig nonTransactionalDatabaseAdapterConfig_0 =
          (NonTransactionalDatabaseAdapterConfig)
              injectableReferenceProvider_0.get(creationalContextImpl_0);
      dynamoDatabaseAdapterBuilder.config = nonTransactionalDatabaseAdapterConfig_0;
    } catch (RuntimeException e) {
      throw new RuntimeException(
          "Error injecting org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig org.galrarel.server.providers.DynamoDatabaseAdapterBuilder.config",
          e);
    }
    try {
      InjectableReferenceProvider injectableReferenceProvider_0 =
          (InjectableReferenceProvider) this.dynamoConfigProviderSupplier.get();
      CreationalContextImpl creationalContextImpl_0 =
          CreationalContextImpl.child(
              (InjectableReferenceProvider<? super DynamoDbClient>) injectableReferenceProvider_0,
              creationalContext);
      DynamoDbClient dynamoDbClient_0 =
          (DynamoDbClient) injectableReferenceProvider_0.get(creationalContextImpl_0);
      dynamoDatabaseAdapterBuilder.dynamoConfig = dynamoDbClient_0;
      return dynamoDatabaseAdapterBuilder;
    } catch (RuntimeException e) {
      throw new RuntimeException(
          "Error injecting software.amazon.awssdk.services.dynamodb.DynamoDbClient org.galrarel.server.providers.DynamoDatabaseAdapterBuilder.dynamoConfig",
          e);
    }
  }

  /**
   * No scope lookup happens, so each call yields a new builder; the cast below fails with
   * ClassCastException if the context is not a CreationalContextImpl.
   */
  public DynamoDatabaseAdapterBuilder get(CreationalContext creationalContext) {
    DynamoDatabaseAdapterBuilder dynamoDatabaseAdapterBuilder =
        this.create(creationalContext);
    // The parent records the builder only when it has dependent instances that must be destroyed
    // with it.
    if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
      CreationalContextImpl.addDependencyToParent(
          this, dynamoDatabaseAdapterBuilder, creationalContext);
    }
    return dynamoDatabaseAdapterBuilder;
  }

  public Set getTypes() {
    return this.types;
  }

  public Set getQualifiers() {
    return this.qualifiers;
  }

  public Class getBeanClass() {
    return DynamoDatabaseAdapterBuilder.class;
  }

  /**
   * Any InjectableBean with the same identifier counts as equal; bean class, types and qualifiers
   * are not compared.
   */
  public boolean equals(Object o) {
    return this == o
        ? true
        : (
            (o != null)
                ? (
                    (o instanceof InjectableBean)
                        ? "77bc6a15c44ea71abe92227df12acdda5baacc12"
                            .equals(((InjectableBean) o).getIdentifier())
                        : false)
                : false);
  }

  public int hashCode() {
    return 1666938567;
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original exception propagates unchanged, with
    // its type and stack trace intact.
    throw (T) thrown;
  }
}
