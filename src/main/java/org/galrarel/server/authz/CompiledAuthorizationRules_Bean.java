/*
 * Registers CompiledAuthorizationRules as a singleton bean in the ArC container, built from the
 * authorization config. The constructor prepares an injection point for the single constructor
 * parameter. create() resolves the config through a child creational context and constructs the
 * rules. get(context) asks the active Singleton context for the instance instead of calling
 * create() itself. Under CDI's Context contract, that context returns its existing instance or
 * calls create() once. Identity rests on a fixed identifier string shared by equals.
 */
package org.galrarel.server.authz;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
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

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.galrarel.server.config.QuarkusNessieAuthorizationConfig;

public class CompiledAuthorizationRules_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Always holds the same injection point provider, made once in the constructor.
     */
    private final Supplier configProviderSupplier;

    /**
     * configBeanSupplier supplies the bean that provides the QuarkusNessieAuthorizationConfig
     * injected into the rules.
     */
    public CompiledAuthorizationRules_Bean(Supplier configBeanSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet annotations = new HashSet();
            // Must match the CompiledAuthorizationRules constructor exactly, or findConstructor
            // cannot locate it.
            Class[] parameterTypes = new Class[]{QuarkusNessieAuthorizationConfig.class};
            Constructor constructor = Reflections.findConstructor(CompiledAuthorizationRules.class, parameterTypes);
            Class configType = Class.forName("org.galrarel.server.config.QuarkusNessieAuthorizationConfig", true, classLoader);
            // Index 0 identifies the config as the constructor's first and only parameter.
            CurrentInjectionPointProvider configProvider = new CurrentInjectionPointProvider(this, configBeanSupplier, configType, qualifiers, annotations, constructor, 0);
            this.configProviderSupplier = new FixedValueSupplier(configProvider);
            // Lookups by CompiledAuthorizationRules or Object resolve to this bean.
            Object[] beanTypes = new Object[]{Class.forName("org.galrarel.server.authz.CompiledAuthorizationRules", true, classLoader), Class.forName("java.lang.Object", true, classLoader)};
            this.types = Sets.of(beanTypes);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getIdentifier() {
        return "21fca1f3efb7246cb4951729c8ae8ec080f1f657";
    }

    public Object get() {
        return this;
    }

    /**
     * The child context ties the config instance to the context in which the rules are created.
     */
    public CompiledAuthorizationRules create(CreationalContext context) {
        Object configProvider = this.configProviderSupplier.get();
        CreationalContextImpl configContext = CreationalContextImpl.child((InjectableReferenceProvider)configProvider, context);
        Object config = ((InjectableReferenceProvider)configProvider).get(configContext);
        return new CompiledAuthorizationRules((QuarkusNessieAuthorizationConfig)config);
    }

    /**
     * The caller's context is not used; a fresh CreationalContextImpl for this bean is given to
     * the singleton context, so the rules' lifetime is not bound to the caller.
     */
    public CompiledAuthorizationRules get(CreationalContext context) {
        ArcContainer container = Arc.container();
        CreationalContextImpl creationalContext = new CreationalContextImpl(this);
        // Every call returns the one instance held by the Singleton context.
        return (CompiledAuthorizationRules)container.getActiveContext(Singleton.class).get(this, creationalContext);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return CompiledAuthorizationRules.class;
    }

    /**
     * Equality is decided only by the identifier string of any InjectableBean.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (other instanceof InjectableBean) {
            return "21fca1f3efb7246cb4951729c8ae8ec080f1f657".equals(((InjectableBean)other).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -73454495;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
