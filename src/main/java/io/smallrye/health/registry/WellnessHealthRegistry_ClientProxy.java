/*
 * Forwards every HealthRegistry operation of the wellness registry bean to the instance the
 * container resolves for it. For each call, a non-null bean sends the work to the target from
 * arc$delegate(). A null bean runs the inherited registry code on the proxy's own fields. Values
 * returned by register, remove, checksChanged and getChecks come back unchanged.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.health.AsyncHealthCheckFactory;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.health.api.HealthRegistry;
import io.smallrye.mutiny.Uni;

import java.util.Collection;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;

public class WellnessHealthRegistry_ClientProxy extends WellnessHealthRegistry implements ClientProxy {
    /**
     * Assigned after the superclass constructor completes. Overrides invoked from that constructor
     * therefore see null and use the inherited code.
     */
    private final WellnessHealthRegistry_Bean bean;

    public WellnessHealthRegistry_ClientProxy(WellnessHealthRegistry_Bean bean) {
        this.bean = bean;
    }

    /**
     * Asks ClientProxies for this bean's target on each call and casts it to the wellness registry
     * type; nothing is kept between calls.
     */
    private WellnessHealthRegistry arc$delegate() {
        return (WellnessHealthRegistry) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public HealthRegistry remove(String id) {
        return bean != null ? arc$delegate().remove(id) : super.remove(id);
    }

    /**
     * The id and check go to the target as given; the proxy adds no checks on null or duplicate
     * ids.
     */
    public HealthRegistry register(String id, HealthCheck healthCheck) {
        return bean != null ? arc$delegate().register(id, healthCheck) : super.register(id, healthCheck);
    }

    public HealthRegistry register(String id, AsyncHealthCheck asyncHealthCheck) {
        return bean != null ? arc$delegate().register(id, asyncHealthCheck) : super.register(id, asyncHealthCheck);
    }

    public void setAsyncHealthCheckFactory(AsyncHealthCheckFactory asyncHealthCheckFactory) {
        if (bean != null) {
            arc$delegate().setAsyncHealthCheckFactory(asyncHealthCheckFactory);
        } else {
            super.setAsyncHealthCheckFactory(asyncHealthCheckFactory);
        }
    }

    public boolean checksChanged() {
        return bean != null ? arc$delegate().checksChanged() : super.checksChanged();
    }

    /**
     * The target's collection is returned as is, without wrapping or copying.
     */
    public Collection<Uni<HealthCheckResponse>> getChecks() {
        return bean != null ? arc$delegate().getChecks() : super.getChecks();
    }

    public HealthRegistry remove(HealthCheck healthCheck) {
        return bean != null ? arc$delegate().remove(healthCheck) : super.remove(healthCheck);
    }

    public HealthRegistry remove(AsyncHealthCheck asyncHealthCheck) {
        return bean != null ? arc$delegate().remove(asyncHealthCheck) : super.remove(asyncHealthCheck);
    }

    public HealthRegistry register(AsyncHealthCheck asyncHealthCheck) {
        return bean != null ? arc$delegate().register(asyncHealthCheck) : super.register(asyncHealthCheck);
    }

    public HealthRegistry register(HealthCheck healthCheck) {
        return bean != null ? arc$delegate().register(healthCheck) : super.register(healthCheck);
    }

    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }
}
