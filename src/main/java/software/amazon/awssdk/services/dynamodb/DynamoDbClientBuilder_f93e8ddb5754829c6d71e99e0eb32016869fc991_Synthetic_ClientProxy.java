/*
 * Stands in for the DynamoDbClientBuilder bean where it is injected. Every call looks up the
 * current instance with ClientProxies.getDelegate for the owning bean and forwards to it, and the
 * proxy caches nothing itself. The builder methods return the delegate's result rather than this
 * proxy, so a chained call continues on whatever the underlying builder returned.
 */
package software.amazon.awssdk.services.dynamodb;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import java.net.URI;
import java.util.function.Consumer;
import software.amazon.awssdk.auth.credentials.AwsCredentialsProvider;
import software.amazon.awssdk.core.client.config.ClientOverrideConfiguration;
import software.amazon.awssdk.http.SdkHttpClient;
import software.amazon.awssdk.regions.Region;

public class DynamoDbClientBuilder_f93e8ddb5754829c6d71e99e0eb32016869fc991_Synthetic_ClientProxy implements DynamoDbClientBuilder, ClientProxy {
    private final DynamoDbClientBuilder_f93e8ddb5754829c6d71e99e0eb32016869fc991_Synthetic_Bean bean;

    public DynamoDbClientBuilder_f93e8ddb5754829c6d71e99e0eb32016869fc991_Synthetic_ClientProxy(DynamoDbClientBuilder_f93e8ddb5754829c6d71e99e0eb32016869fc991_Synthetic_Bean bean) {
        this.bean = bean;
    }

    /**
     * Called afresh for each forwarded method, so the proxy follows whatever instance the
     * container resolves for the bean at that moment.
     */
    private DynamoDbClientBuilder arc$delegate() {
        return (DynamoDbClientBuilder) ClientProxies.getDelegate(bean);
    }

    /**
     * Part of ClientProxy: gives the container the instance behind the proxy and, below, the bean
     * that owns it.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Forwarded, so printing the proxy shows the underlying builder rather than the proxy class.
     */
    public String toString() {
        return arc$delegate().toString();
    }

    public DynamoDbClientBuilder applyMutation(Consumer<DynamoDbClientBuilder> consumer) {
        return arc$delegate().applyMutation(consumer);
    }

    /**
     * The client is built by the underlying builder, with the settings earlier forwarded calls
     * applied to it.
     */
    public DynamoDbClient build() {
        return arc$delegate().build();
    }

    public DynamoDbClientBuilder credentialsProvider(AwsCredentialsProvider awsCredentialsProvider) {
        return arc$delegate().credentialsProvider(awsCredentialsProvider);
    }

    public DynamoDbClientBuilder enableEndpointDiscovery() {
        return arc$delegate().enableEndpointDiscovery();
    }

    public DynamoDbClientBuilder endpointDiscoveryEnabled(boolean booleanValue) {
        return arc$delegate().endpointDiscoveryEnabled(booleanValue);
    }

    public DynamoDbClientBuilder endpointOverride(URI uri) {
        return arc$delegate().endpointOverride(uri);
    }

    public DynamoDbClientBuilder httpClient(SdkHttpClient sdkHttpClient) {
        return arc$delegate().httpClient(sdkHttpClient);
    }

    public DynamoDbClientBuilder httpClientBuilder(SdkHttpClient.Builder builder) {
        return arc$delegate().httpClientBuilder(builder);
    }

    public DynamoDbClientBuilder overrideConfiguration(ClientOverrideConfiguration clientOverrideConfiguration) {
        return arc$delegate().overrideConfiguration(clientOverrideConfiguration);
    }

    public DynamoDbClientBuilder overrideConfiguration(Consumer<ClientOverrideConfiguration.Builder> consumer) {
        return arc$delegate().overrideConfiguration(consumer);
    }

    public DynamoDbClientBuilder region(Region region) {
        return arc$delegate().region(region);
    }
}
