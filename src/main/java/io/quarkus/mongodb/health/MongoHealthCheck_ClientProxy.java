/*
 * Forwards each MongoHealthCheck call to the contextual instance that ClientProxies.getDelegate
 * resolves for the held bean. Callers keep this one reference while the container decides which
 * instance serves it. When bean is null, the inherited MongoHealthCheck code runs on the proxy
 * itself instead.
 */
package io.quarkus.mongodb.health;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.mongodb.runtime.MongodbConfig;
import org.eclipse.microprofile.health.HealthCheckResponse;

public class MongoHealthCheck_ClientProxy extends MongoHealthCheck implements ClientProxy {
    private final MongoHealthCheck_Bean bean;

    public MongoHealthCheck_ClientProxy(MongoHealthCheck_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looked up again on every call rather than cached, so each call reaches whatever instance the
     * bean's context holds at that moment.
     */
    private MongoHealthCheck arc$delegate() {
        return (MongoHealthCheck) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    public HealthCheckResponse call() {
        return bean != null ? arc$delegate().call() : super.call();
    }

    /**
     * The configuration is passed to the delegate, so it lands on the contextual instance and not
     * on the proxy's own inherited state.
     */
    public void configure(MongodbConfig mongodbConfig) {
        if (bean != null) {
            arc$delegate().configure(mongodbConfig);
        } else {
            super.configure(mongodbConfig);
        }
    }
}
