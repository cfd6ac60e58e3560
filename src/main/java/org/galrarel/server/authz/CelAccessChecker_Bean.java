/*
 * Registers CelAccessChecker as an application-scoped bean in the Quarkus ArC container. The
 * constructor builds the constructor injection point for the authorization config and keeps the
 * supplier of the compiled-rules bean. create() resolves both dependencies through child
 * creational contexts and passes them, in constructor order, to CelAccessChecker. get(context)
 * never builds an instance itself; it hands out one lazily made client proxy. Identity rests on a
 * fixed identifier string, so equals matches any InjectableBean that reports the same identifier.
 */
package org.galrarel.server.authz;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.galrarel.server.config.QuarkusNessieAuthorizationConfig;

public class CelAccessChecker_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Volatile so a proxy written by one thread is seen by others; creation is not synchronized,
     * so two threads arriving together may each build one, and the later write stays.
     */
    private volatile CelAccessChecker_ClientProxy proxy;
    private final Supplier rulesProviderSupplier;
    private final Supplier configProviderSupplier;

    /**
     * Reads the field once into a local so the null check and the returned reference are the same
     * object.
     */
    private CelAccessChecker_ClientProxy proxy() {
        CelAccessChecker_ClientProxy clientProxy = this.proxy;
        if (clientProxy == null) {
            clientProxy = new CelAccessChecker_ClientProxy(this);
            this.proxy = clientProxy;
        }
        return clientProxy;
    }

    /**
     * configBeanSupplier is wrapped in an injection point for the first constructor parameter;
     * rulesProviderSupplier is kept unchanged.
     */
    public CelAccessChecker_Bean(Supplier configBeanSupplier, Supplier rulesProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Default qualifiers and an empty annotation set describe a plain, unqualified
            // injection point.
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet annotations = new HashSet();
            Class[] parameterTypes = new Class[]{QuarkusNessieAuthorizationConfig.class, CompiledAuthorizationRules.class};
            // The constructor is found by its exact parameter types; a change to
            // CelAccessChecker's constructor signature must be mirrored here.
            Constructor constructor = Reflections.findConstructor(CelAccessChecker.class, parameterTypes);
            Class configType = Class.forName("org.galrarel.server.config.QuarkusNessieAuthorizationConfig", true, classLoader);
            // Index 0 marks the config as the first constructor parameter.
            CurrentInjectionPointProvider configProvider = new CurrentInjectionPointProvider(this, configBeanSupplier, configType, qualifiers, annotations, constructor, 0);
            // FixedValueSupplier returns the same provider on every call, so create() reuses one
            // injection point provider.
            this.configProviderSupplier = new FixedValueSupplier(configProvider);
            this.rulesProviderSupplier = rulesProviderSupplier;
            // Injection by AccessChecker, CelAccessChecker or Object resolves to this bean.
            Object[] beanTypes = new Object[]{Class.forName("org.galrarel.services.authz.AccessChecker", true, classLoader), Class.forName("org.galrarel.server.authz.CelAccessChecker", true, classLoader), Class.forName("java.lang.Object", true, classLoader)};
            this.types = Sets.of(beanTypes);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getIdentifier() {
        return "3e7926384a3ebb106bc2b5f0f1d4271c4a33faab";
    }

    /**
     * As a Supplier the bean returns itself, so other beans can hold it as their dependency
     * supplier.
     */
    public Object get() {
        return this;
    }

    /**
     * Each dependency gets a child context of the caller's context, so dependent objects made for
     * it are tied to that context.
     */
    public CelAccessChecker create(CreationalContext context) {
        Object configProvider = this.configProviderSupplier.get();
        CreationalContextImpl configContext = CreationalContextImpl.child((InjectableReferenceProvider)configProvider, context);
        Object config = ((InjectableReferenceProvider)configProvider).get(configContext);
        Object rulesProvider = this.rulesProviderSupplier.get();
        CreationalContextImpl rulesContext = CreationalContextImpl.child((InjectableReferenceProvider)rulesProvider, context);
        Object rules = ((InjectableReferenceProvider)rulesProvider).get(rulesContext);
        return new CelAccessChecker((QuarkusNessieAuthorizationConfig)config, (CompiledAuthorizationRules)rules);
    }

    /**
     * Callers always receive the shared client proxy; the passed context is not used here.
     */
    public CelAccessChecker get(CreationalContext context) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return CelAccessChecker.class;
    }

    /**
     * Two beans are equal when their identifier strings match, whatever their class.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (other instanceof InjectableBean) {
            return "3e7926384a3ebb106bc2b5f0f1d4271c4a33faab".equals(((InjectableBean)other).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -394199218;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
