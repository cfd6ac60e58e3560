/*
 * Describes to the dependency injection container an application-scoped managed executor bean
 * whose instance comes from a supplier in ArcRecorder.supplierMap rather than from a constructor.
 * The constructor resolves the bean types once. create looks up that supplier and returns its
 * instance, while get(CreationalContext) hands out one cached client proxy built over this bean.
 * Equality rests only on the identifier string.
 */
package io.smallrye.context;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean implements InjectableBean,
        Supplier {

    /**
     * Bean types resolved in the constructor and returned unchanged by getTypes.
     */
    private final Set types;

    /**
     * Cached client proxy; volatile so a proxy written by one thread is seen by others.
     */
    private volatile SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_ClientProxy proxy;

    private final Map params;

    private SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_ClientProxy proxy() {
        // Reads the field once into a local so the null check and the return see the same value.
        SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_ClientProxy v = proxy;
        if (v == null) {
            v = new SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_ClientProxy(this);
            proxy = v;
        }
        return v;
    }

    public SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean() {
        try {
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            // Loads each type by name through the thread's context class loader and initializes
            // it; a missing class throws, and rethrow passes that exception out unchanged, so
            // construction fails.
            types = Sets.of(
                    Class.forName("org.eclipse.microprofile.context.ManagedExecutor",
                            true, classLoader),
                    Class.forName("io.smallrye.context.SmallRyeManagedExecutor",
                            true, classLoader));
            // This bean takes no parameters.
            this.params = Collections.emptyMap();

        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "0505f622115eaa262b210fc3b01d9d188e2c3191";
    }

    @Override
    public Object get() {
        // As a Supplier the bean yields itself.
        return this;
    }

    @Override
    public SmallRyeManagedExecutor create(CreationalContext creationalContext) {
        try {
            // The key must already be in supplierMap when create runs; if it is absent, the
            // CreationException below is thrown, and because rethrow does not wrap it, it reaches
            // the caller as is.
            Object result = ArcRecorder.supplierMap
                    .get("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c");
            if (result != null) {
                return (SmallRyeManagedExecutor) ((Supplier) result).get();
            }
            throw new CreationException(
                    "Synthetic bean instance for io.smallrye.context.SmallRyeManagedExecutor not initialized yet: io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c\n	- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n	- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public SmallRyeManagedExecutor get(CreationalContext creationalContext) {
        // Callers get the shared proxy, not the object create returns.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return SmallRyeManagedExecutor.class;
    }

    @Override
    public boolean isDefaultBean() {
        return true;
    }

    @Override
    public Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    @Override
    public int hashCode() {
        // Constant, so it depends on no field.
        return -443402390;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when it is the same instance, or when obj is an InjectableBean whose getIdentifier
        // returns this identifier string; null and other types are not equal.
        return this == obj ? true : obj == null ? false
                : obj instanceof InjectableBean ? "0505f622115eaa262b210fc3b01d9d188e2c3191".equals(((InjectableBean) obj).getIdentifier()) : false;
    }

    // Rethrows any throwable without declaring it (checked exceptions included)
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
