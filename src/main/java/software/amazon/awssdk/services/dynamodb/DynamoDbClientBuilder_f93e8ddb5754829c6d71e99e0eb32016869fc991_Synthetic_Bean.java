/*
 * Describes an application-scoped synthetic bean of type DynamoDbClientBuilder to the ArC
 * container. create() takes the actual builder from a supplier registered in
 * ArcRecorder.supplierMap under a fixed key, and throws CreationException while none is
 * registered. get(ctx) instead hands out one lazily built client proxy, which looks the instance
 * up through this bean. The bean's type set is resolved once in the constructor through the
 * thread's context class loader.
 */
package software.amazon.awssdk.services.dynamodb;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class DynamoDbClientBuilder_f93e8ddb5754829c6d71e99e0eb32016869fc991_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Built on first use by proxy(); concurrent first calls may each build one, and since a proxy
     * holds only this bean, whichever write lands last is kept.
     */
    private volatile DynamoDbClientBuilder_f93e8ddb5754829c6d71e99e0eb32016869fc991_Synthetic_ClientProxy proxy;

    public DynamoDbClientBuilder_f93e8ddb5754829c6d71e99e0eb32016869fc991_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder", true, cl));
        } catch (Throwable e) {
            // rethrow lets any failure leave unchanged, checked ones included, and the throw
            // statement counts the final field as assigned on every path that completes.
            throw rethrow(e);
        }
    }

    private DynamoDbClientBuilder_f93e8ddb5754829c6d71e99e0eb32016869fc991_Synthetic_ClientProxy proxy() {
        DynamoDbClientBuilder_f93e8ddb5754829c6d71e99e0eb32016869fc991_Synthetic_ClientProxy v = proxy;
        if (v == null) {
            proxy = v = new DynamoDbClientBuilder_f93e8ddb5754829c6d71e99e0eb32016869fc991_Synthetic_ClientProxy(this);
        }
        return v;
    }

    public String getIdentifier() {
        return "f93e8ddb5754829c6d71e99e0eb32016869fc991";
    }

    public Object get() {
        return this;
    }

    public DynamoDbClientBuilder create(CreationalContext ctx) {
        Supplier supplier = ArcRecorder.supplierMap.get("software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder_97d170e1550eee4afc0af065b78cda302a97674c");
        if (supplier == null) {
            throw new CreationException("Synthetic bean instance for software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder not initialized yet: software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder_97d170e1550eee4afc0af065b78cda302a97674c");
        }
        return (DynamoDbClientBuilder) supplier.get();
    }

    public DynamoDbClientBuilder get(CreationalContext ctx) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public Class getBeanClass() {
        return DynamoDbClientBuilder.class;
    }

    /**
     * Equal to any InjectableBean with the same identifier string, whatever its class; hashCode is
     * a fixed constant that depends on no state.
     */
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "f93e8ddb5754829c6d71e99e0eb32016869fc991".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -1832394850;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
