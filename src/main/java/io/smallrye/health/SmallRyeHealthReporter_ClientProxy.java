/*
 * Stands in for the SmallRyeHealthReporter bean so callers can hold one object while each call
 * runs on the instance the container currently supplies. Every forwarding method checks the bean
 * field. When it is set, the method resolves the target through arc$delegate() and calls the same
 * method there. When it is null, the method runs the inherited implementation on this object's own
 * state. The proxy caches no target, so each call resolves it again.
 */
package io.smallrye.health;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.mutiny.Uni;

import java.io.OutputStream;

import org.eclipse.microprofile.health.HealthCheck;

public class SmallRyeHealthReporter_ClientProxy extends SmallRyeHealthReporter implements ClientProxy {
    /**
     * The bean whose contextual instance receives forwarded calls. It is assigned only after the
     * superclass constructor returns, so any overridden method that constructor calls sees null
     * and takes the super branch.
     */
    private final SmallRyeHealthReporter_Bean bean;

    public SmallRyeHealthReporter_ClientProxy(SmallRyeHealthReporter_Bean bean) {
        this.bean = bean;
    }

    /**
     * Asks ClientProxies for this bean's target on every call and casts it to the reporter type;
     * no reference to the target is kept in the proxy.
     */
    private SmallRyeHealthReporter arc$delegate() {
        return (SmallRyeHealthReporter) ClientProxies.getDelegate(bean);
    }

    /**
     * Part of the ClientProxy contract: it hands out the resolved target, not this proxy, to code
     * that needs the real instance.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Every method below has the same shape: a non-null bean routes to the target, and a null bean
     * runs the inherited code on the proxy itself.
     */
    public void initChecks() {
        if (bean != null) {
            arc$delegate().initChecks();
        } else {
            super.initChecks();
        }
    }

    /**
     * This method is package-private, but the proxy sits in the same package, so the override
     * still applies and calls from that package reach the target.
     */
    void setEmptyChecksOutcome(String emptyChecksOutcome) {
        if (bean != null) {
            arc$delegate().setEmptyChecksOutcome(emptyChecksOutcome);
        } else {
            super.setEmptyChecksOutcome(emptyChecksOutcome);
        }
    }

    public void reportHealth(OutputStream out, SmallRyeHealth health) {
        if (bean != null) {
            arc$delegate().reportHealth(out, health);
        } else {
            super.reportHealth(out, health);
        }
    }

    public SmallRyeHealth getHealth() {
        return bean != null ? arc$delegate().getHealth() : super.getHealth();
    }

    public SmallRyeHealth getLiveness() {
        return bean != null ? arc$delegate().getLiveness() : super.getLiveness();
    }

    public SmallRyeHealth getReadiness() {
        return bean != null ? arc$delegate().getReadiness() : super.getReadiness();
    }

    public SmallRyeHealth getStartup() {
        return bean != null ? arc$delegate().getStartup() : super.getStartup();
    }

    public SmallRyeHealth getWellness() {
        return bean != null ? arc$delegate().getWellness() : super.getWellness();
    }

    public SmallRyeHealth getHealthGroup(String groupName) {
        return bean != null ? arc$delegate().getHealthGroup(groupName) : super.getHealthGroup(groupName);
    }

    public SmallRyeHealth getHealthGroups() {
        return bean != null ? arc$delegate().getHealthGroups() : super.getHealthGroups();
    }

    /**
     * The Uni comes back from the target unchanged; the proxy adds no operators to it.
     */
    public Uni<SmallRyeHealth> getHealthAsync() {
        return bean != null ? arc$delegate().getHealthAsync() : super.getHealthAsync();
    }

    public Uni<SmallRyeHealth> getLivenessAsync() {
        return bean != null ? arc$delegate().getLivenessAsync() : super.getLivenessAsync();
    }

    public Uni<SmallRyeHealth> getReadinessAsync() {
        return bean != null ? arc$delegate().getReadinessAsync() : super.getReadinessAsync();
    }

    public Uni<SmallRyeHealth> getStartupAsync() {
        return bean != null ? arc$delegate().getStartupAsync() : super.getStartupAsync();
    }

    public Uni<SmallRyeHealth> getWellnessAsync() {
        return bean != null ? arc$delegate().getWellnessAsync() : super.getWellnessAsync();
    }

    public Uni<SmallRyeHealth> getHealthGroupAsync(String groupName) {
        return bean != null ? arc$delegate().getHealthGroupAsync(groupName) : super.getHealthGroupAsync(groupName);
    }

    public Uni<SmallRyeHealth> getHealthGroupsAsync() {
        return bean != null ? arc$delegate().getHealthGroupsAsync() : super.getHealthGroupsAsync();
    }

    public void addHealthCheck(HealthCheck check) {
        if (bean != null) {
            arc$delegate().addHealthCheck(check);
        } else {
            super.addHealthCheck(check);
        }
    }

    public void addHealthCheck(AsyncHealthCheck check) {
        if (bean != null) {
            arc$delegate().addHealthCheck(check);
        } else {
            super.addHealthCheck(check);
        }
    }

    public void removeHealthCheck(HealthCheck check) {
        if (bean != null) {
            arc$delegate().removeHealthCheck(check);
        } else {
            super.removeHealthCheck(check);
        }
    }

    public void removeHealthCheck(AsyncHealthCheck check) {
        if (bean != null) {
            arc$delegate().removeHealthCheck(check);
        } else {
            super.removeHealthCheck(check);
        }
    }

    /**
     * toString forwards as well, so logging the proxy prints the target's text whenever the bean
     * is set.
     */
    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }
}
