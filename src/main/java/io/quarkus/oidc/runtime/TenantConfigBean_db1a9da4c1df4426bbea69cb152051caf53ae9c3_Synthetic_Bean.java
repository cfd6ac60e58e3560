/*
 * Declares a singleton synthetic bean for TenantConfigBean whose instance comes from a supplier
 * stored in ArcRecorder.supplierMap under a fixed key. get(context) asks the active Singleton
 * context for the instance; under the CDI contract, that context calls create when it holds none.
 * create fails with CreationException while no supplier is registered. destroy hands the instance
 * to a new TenantConfigBean.Destroyer together with an empty parameter map.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class TenantConfigBean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Always the empty map set in the constructor; passed through to the destroyer unchanged.
     */
    private final Map params;

    public TenantConfigBean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_Synthetic_Bean() {
        try {
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Registered under TenantConfigBean alone, without Object among its types.
            this.types = Sets.of(Class.forName("io.quarkus.oidc.runtime.TenantConfigBean", true, classLoader));
            this.params = Collections.emptyMap();
        } catch (final Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "db1a9da4c1df4426bbea69cb152051caf53ae9c3";
    }

    @Override
    public Object get() {
        return this;
    }

    public void destroy(TenantConfigBean instance, CreationalContext creationalContext) {
        final Map params = this.params;
        // A new Destroyer is made for each destroy call and receives the instance, the context and
        // params.
        new TenantConfigBean.Destroyer().destroy(instance, creationalContext, params);
    }

    @Override
    public void destroy(Object instance, CreationalContext creationalContext) {
        // Casts before delegating, so an instance that is not a TenantConfigBean fails with
        // ClassCastException.
        destroy((TenantConfigBean) instance, creationalContext);
    }

    @Override
    public TenantConfigBean create(final CreationalContext context) {
        // A missing entry means no supplier has been registered under this key yet.
        Object instance = ArcRecorder.supplierMap.get("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c");
        if (instance != null) {
            // Each create call asks the supplier afresh; the Singleton context is what keeps the
            // result for later gets.
            return ((Supplier<TenantConfigBean>) instance).get();
        }
        // Reached when the instance is requested before its supplier exists; the message states
        // the timing rule between STATIC_INIT and RUNTIME_INIT.
        throw new CreationException("Synthetic bean instance for io.quarkus.oidc.runtime.TenantConfigBean not initialized yet: io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c\n"
            + "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n"
            + "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
    }

    @Override
    public TenantConfigBean get(final CreationalContext context) {
        ArcContainer arc = Arc.container();
        CreationalContextImpl<TenantConfigBean> ctx = new CreationalContextImpl(this);
        // Delegates to the active Singleton context, which returns the held instance or makes one
        // through this bean's create using ctx.
        return arc.getActiveContext(javax.inject.Singleton.class).get(this, ctx);
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // Singleton scope has no client proxy here; get(context) returns the instance itself.
        return javax.inject.Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return TenantConfigBean.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            // Any InjectableBean with this identifier is equal to this bean.
            return "db1a9da4c1df4426bbea69cb152051caf53ae9c3".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1526599387;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
