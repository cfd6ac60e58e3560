/*
 * Stands in for a DynamodbClientProducer. asyncClient, client, destroy and toString each forward
 * to the contextual instance that ClientProxies.getDelegate returns for the held bean, and that
 * instance is looked up again on every call. While the superclass constructor runs, the final bean
 * field is still null, so any of these methods called at that point falls back to the superclass
 * implementation.
 */
package io.quarkus.amazon.dynamodb.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import software.amazon.awssdk.services.dynamodb.DynamoDbAsyncClient;
import software.amazon.awssdk.services.dynamodb.DynamoDbClient;

import javax.enterprise.inject.Instance;

/**
 * DynamodbClientProducer has no no-argument constructor: the proxy hands it instances that resolve no
 * builder, so the proxy object itself builds no client.
 */
public class DynamodbClientProducer_ClientProxy extends DynamodbClientProducer implements ClientProxy {
    private final DynamodbClientProducer_Bean bean;

    public DynamodbClientProducer_ClientProxy(DynamodbClientProducer_Bean bean) {
        super((Instance) Arc.container().select(Void.class), (Instance) Arc.container().select(Void.class));
        this.bean = bean;
    }

    private DynamodbClientProducer arc$delegate() {
        return (DynamodbClientProducer) ClientProxies.getDelegate(bean);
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

    public DynamoDbAsyncClient asyncClient() {
        return bean != null ? arc$delegate().asyncClient() : super.asyncClient();
    }

    public DynamoDbClient client() {
        return bean != null ? arc$delegate().client() : super.client();
    }

    public void destroy() {
        // Once construction is done, destroy acts on the resolved producer, not on this proxy
        // object.
        if (bean != null) {
            arc$delegate().destroy();
        } else {
            super.destroy();
        }
    }
}
