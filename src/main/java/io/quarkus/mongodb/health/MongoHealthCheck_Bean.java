/*
 * Describes to the ArC container the application-scoped MongoHealthCheck component, offered under
 * the HealthCheck, Object and MongoHealthCheck types with a readiness qualifier and Any. Injection
 * goes through get(ctx), which hands out one lazily built client proxy bound to this bean, while
 * create builds a new MongoHealthCheck for the container. Equality and hashing rest on a fixed
 * identifier string, not on object identity.
 */
package io.quarkus.mongodb.health;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.health.Readiness_Shared_AnnotationLiteral;

public class MongoHealthCheck_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Set qualifiers;

    @Override
    public String getIdentifier() {
        // equals compares beans by this string alone, so two instances of this class are always
        // equal.
        return "60c775d4342f68532d73372eca73362c48bb096e";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public MongoHealthCheck create(CreationalContext ctx) {
        return new MongoHealthCheck();
    }

    public MongoHealthCheck get(CreationalContext ctx) {
        // Callers receive the shared client proxy, never the object from create; the proxy is
        // built from this bean.
        return proxy();
    }

    private volatile MongoHealthCheck_ClientProxy proxy;

    private MongoHealthCheck_ClientProxy proxy() {
        // Reads the volatile field once, so the null test and the return see the same value.
        MongoHealthCheck_ClientProxy v = proxy;
        if (v == null) {
            proxy = v = new MongoHealthCheck_ClientProxy(this);
        }
        return v;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    public Class getBeanClass() {
        return MongoHealthCheck.class;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            if (other instanceof InjectableBean) {
                // Any InjectableBean reporting the same identifier counts as equal, whatever its
                // class.
                return getIdentifier().equals(((InjectableBean) other).getIdentifier());
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        // A constant per class, which stays consistent with equals for instances of this class.
        return 2027931648;
    }

    public MongoHealthCheck_Bean() {
        try {
            // Each type is loaded and initialized through the context class loader; a class that
            // cannot be found makes Class.forName throw, and the catch passes that on.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Types
            this.types = Sets.of(
                    Class.forName("org.eclipse.microprofile.health.HealthCheck", true, cl),
                    Class.forName("java.lang.Object", true, cl),
                    Class.forName("io.quarkus.mongodb.health.MongoHealthCheck", true, cl));
            // Qualifiers
            this.qualifiers = Sets.of(new Readiness_Shared_AnnotationLiteral(), Any.Literal.INSTANCE);
        } catch (Throwable e) {
            // Throwing rethrow's result marks this path as ending, so the final fields need no
            // assignment inside the catch.
            throw rethrow(e);
        }
    }

    // Rethrows the given throwable unchanged, even if it is a checked exception
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
