/*
 * Forwards each QuarkusAsyncHealthCheckFactory call to the instance the application scope holds,
 * found through the bean on every call. Because the proxy extends the factory class, each method
 * checks bean first. While the superclass constructor runs, bean is still unset and the inherited
 * method answers.
 */
package io.quarkus.smallrye.health.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.mutiny.Uni;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;

public class QuarkusAsyncHealthCheckFactory_ClientProxy extends QuarkusAsyncHealthCheckFactory implements ClientProxy {
    private final QuarkusAsyncHealthCheckFactory_Bean bean;

    public QuarkusAsyncHealthCheckFactory_ClientProxy(QuarkusAsyncHealthCheckFactory_Bean bean) {
        this.bean = bean;
    }

    private QuarkusAsyncHealthCheckFactory arc$delegate() {
        // No instance is kept; the lookup happens on each call.
        return (QuarkusAsyncHealthCheckFactory) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public Uni<HealthCheckResponse> callSync(HealthCheck healthCheck) {
        return bean != null ? arc$delegate().callSync(healthCheck) : super.callSync(healthCheck);
    }

    public Uni<HealthCheckResponse> callAsync(AsyncHealthCheck asyncHealthCheck) {
        return bean != null ? arc$delegate().callAsync(asyncHealthCheck) : super.callAsync(asyncHealthCheck);
    }

    /**
     * The setter changes the scoped factory, so the new value is seen by every holder of this
     * proxy.
     */
    public void setUncheckedExceptionDataStyle(String uncheckedExceptionDataStyle) {
        if (bean != null) {
            arc$delegate().setUncheckedExceptionDataStyle(uncheckedExceptionDataStyle);
        } else {
            super.setUncheckedExceptionDataStyle(uncheckedExceptionDataStyle);
        }
    }

    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }
}
