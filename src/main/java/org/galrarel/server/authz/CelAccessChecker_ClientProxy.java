/*
 * Forwards each of the ten AccessChecker methods and toString to the instance that
 * ClientProxies.getDelegate resolves for the stored bean, so an AccessControlException thrown by
 * the real check reaches the caller unchanged. The instance is looked up anew on every call. The
 * constructor's implicit super() runs CelAccessChecker's no-argument constructor, which leaves the
 * proxy's own config and rules fields null, so the checks that count are answered by the delegate.
 */
package org.galrarel.server.authz;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import org.galrarel.services.authz.AccessContext;

/**
 * Client proxy for CelAccessChecker: each call goes to the application-scoped instance.
 */
public class CelAccessChecker_ClientProxy extends CelAccessChecker implements ClientProxy {
    /**
     * Decides every call: when it is non-null the call goes to the delegate, and when it is null
     * the inherited CelAccessChecker code runs on the proxy itself.
     */
    private final CelAccessChecker_Bean bean;

    public CelAccessChecker_ClientProxy(CelAccessChecker_Bean bean) {
        this.bean = bean;
    }

    /**
     * Asks the bean's context for its current instance on each call; the cast is to the class the
     * bean provides.
     */
    private CelAccessChecker arc$delegate() {
        return (CelAccessChecker) ClientProxies.getDelegate(this.bean);
    }

    /**
     * Part of the ClientProxy contract: lets framework code unwrap the proxy to the real instance.
     */
    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    /**
     * Also from ClientProxy: exposes the bean this proxy was built for.
     */
    public InjectableBean arc_bean() {
        return this.bean;
    }

    public void canViewReference(AccessContext context, String refName) {
        if (this.bean != null) {
            this.arc$delegate().canViewReference(context, refName);
        } else {
            super.canViewReference(context, refName);
        }
    }

    public void canCreateReference(AccessContext context, String refName) {
        if (this.bean != null) {
            this.arc$delegate().canCreateReference(context, refName);
        } else {
            super.canCreateReference(context, refName);
        }
    }

    public void canAssignRefToHash(AccessContext context, String refName) {
        if (this.bean != null) {
            this.arc$delegate().canAssignRefToHash(context, refName);
        } else {
            super.canAssignRefToHash(context, refName);
        }
    }

    public void canDeleteReference(AccessContext context, String refName) {
        if (this.bean != null) {
            this.arc$delegate().canDeleteReference(context, refName);
        } else {
            super.canDeleteReference(context, refName);
        }
    }

    public void canReadEntries(AccessContext context, String refName) {
        if (this.bean != null) {
            this.arc$delegate().canReadEntries(context, refName);
        } else {
            super.canReadEntries(context, refName);
        }
    }

    public void canListCommitLog(AccessContext context, String refName) {
        if (this.bean != null) {
            this.arc$delegate().canListCommitLog(context, refName);
        } else {
            super.canListCommitLog(context, refName);
        }
    }

    public void canCommitChangeAgainstReference(AccessContext context, String refName) {
        if (this.bean != null) {
            this.arc$delegate().canCommitChangeAgainstReference(context, refName);
        } else {
            super.canCommitChangeAgainstReference(context, refName);
        }
    }

    /**
     * The three key-level checks also forward contentKey, which the real checker evaluates as the
     * path variable.
     */
    public void canReadEntityValue(AccessContext context, String refName, String contentKey) {
        if (this.bean != null) {
            this.arc$delegate().canReadEntityValue(context, refName, contentKey);
        } else {
            super.canReadEntityValue(context, refName, contentKey);
        }
    }

    public void canUpdateEntity(AccessContext context, String refName, String contentKey) {
        if (this.bean != null) {
            this.arc$delegate().canUpdateEntity(context, refName, contentKey);
        } else {
            super.canUpdateEntity(context, refName, contentKey);
        }
    }

    public void canDeleteEntity(AccessContext context, String refName, String contentKey) {
        if (this.bean != null) {
            this.arc$delegate().canDeleteEntity(context, refName, contentKey);
        } else {
            super.canDeleteEntity(context, refName, contentKey);
        }
    }

    /**
     * toString is forwarded too, so logging the proxy shows the real instance's text.
     */
    public String toString() {
        return this.bean != null ? this.arc$delegate().toString() : super.toString();
    }
}
