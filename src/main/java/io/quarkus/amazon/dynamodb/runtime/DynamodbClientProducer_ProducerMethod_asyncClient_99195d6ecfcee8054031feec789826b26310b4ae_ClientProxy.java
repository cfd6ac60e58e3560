/*
 * Presents a DynamoDbAsyncClient that holds no client of its own. Each method here, including
 * close, toString and serviceName, first resolves the contextual instance for the held bean
 * through ClientProxies.getDelegate and then calls the same method with the same arguments on it.
 * The lookup happens on every call and its result is never stored, so callers keep one stable
 * reference while the instance behind it is whatever the bean's context supplies at that moment.
 * Return values, futures, publishers and the waiter come straight from that instance, unwrapped.
 * arc_contextualInstance and arc_bean expose the resolved instance and the bean to the container.
 */
package io.quarkus.amazon.dynamodb.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import software.amazon.awssdk.services.dynamodb.DynamoDbAsyncClient;
import software.amazon.awssdk.services.dynamodb.model.*;
import software.amazon.awssdk.services.dynamodb.paginators.BatchGetItemPublisher;
import software.amazon.awssdk.services.dynamodb.paginators.ListContributorInsightsPublisher;
import software.amazon.awssdk.services.dynamodb.paginators.ListExportsPublisher;
import software.amazon.awssdk.services.dynamodb.paginators.ListTablesPublisher;
import software.amazon.awssdk.services.dynamodb.paginators.QueryPublisher;
import software.amazon.awssdk.services.dynamodb.paginators.ScanPublisher;
import software.amazon.awssdk.services.dynamodb.waiters.DynamoDbAsyncWaiter;

public class DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_ClientProxy implements DynamoDbAsyncClient, ClientProxy {
    /**
     * The only field, set once in the constructor; every forwarded call hands it to
     * ClientProxies.getDelegate, and no method here tests it for null first.
     */
    private final DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_Bean bean;

    public DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_ClientProxy(DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_Bean bean) {
        this.bean = bean;
    }

    /**
     * Resolves the instance on each call and keeps nothing, so every forwarded method sees
     * whatever getDelegate returns at that moment; if that object is not a DynamoDbAsyncClient,
     * the cast throws ClassCastException before any request reaches a client.
     */
    private DynamoDbAsyncClient arc$delegate() {
        return (DynamoDbAsyncClient) ClientProxies.getDelegate(bean);
    }

    /**
     * Hands out the resolved instance rather than this proxy, so code that holds the proxy can
     * reach the object its calls are forwarded to.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    /**
     * Returns the bean given at construction without a lookup, unlike arc_contextualInstance.
     */
    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * toString resolves the delegate too, so printing or logging the proxy performs a lookup and
     * shows the delegate's text rather than a proxy identity.
     */
    public String toString() {
        return arc$delegate().toString();
    }

    /**
     * The request object passes through by reference: the proxy neither checks nor rebuilds it, so
     * a null request reaches the delegate as null and all validation is left to the delegate.
     */
    public CompletableFuture<BatchExecuteStatementResponse> batchExecuteStatement(BatchExecuteStatementRequest batchExecuteStatementRequest) {
        return arc$delegate().batchExecuteStatement(batchExecuteStatementRequest);
    }

    /**
     * The Consumer overloads pass the callback itself on; the proxy never creates a builder, so
     * whether and when the consumer runs, and on which builder, depends only on the delegate.
     */
    public CompletableFuture<BatchExecuteStatementResponse> batchExecuteStatement(Consumer<BatchExecuteStatementRequest.Builder> consumer) {
        return arc$delegate().batchExecuteStatement(consumer);
    }

    /**
     * The returned future is the delegate's own, so completion, cancellation and failure behave
     * exactly as on the delegate; only a failure in resolving the delegate escapes synchronously,
     * because arc$delegate() runs before the forwarded call and outside any future.
     */
    public CompletableFuture<BatchGetItemResponse> batchGetItem(BatchGetItemRequest batchGetItemRequest) {
        return arc$delegate().batchGetItem(batchGetItemRequest);
    }

    public CompletableFuture<BatchGetItemResponse> batchGetItem(Consumer<BatchGetItemRequest.Builder> consumer) {
        return arc$delegate().batchGetItem(consumer);
    }

    /**
     * The publisher is whatever the resolved instance returns; once it is handed out, nothing done
     * with it passes back through this proxy or repeats the lookup.
     */
    public BatchGetItemPublisher batchGetItemPaginator(BatchGetItemRequest batchGetItemRequest) {
        return arc$delegate().batchGetItemPaginator(batchGetItemRequest);
    }

    public BatchGetItemPublisher batchGetItemPaginator(Consumer<BatchGetItemRequest.Builder> consumer) {
        return arc$delegate().batchGetItemPaginator(consumer);
    }

    /**
     * Writes take the same single hop as reads: the proxy adds no retry, batching or ordering, and
     * two calls made back to back are two separate lookups and two separate delegate calls.
     */
    public CompletableFuture<BatchWriteItemResponse> batchWriteItem(BatchWriteItemRequest batchWriteItemRequest) {
        return arc$delegate().batchWriteItem(batchWriteItemRequest);
    }

    public CompletableFuture<BatchWriteItemResponse> batchWriteItem(Consumer<BatchWriteItemRequest.Builder> consumer) {
        return arc$delegate().batchWriteItem(consumer);
    }

    /**
     * Closes the resolved instance itself, not only this proxy; every other holder of that
     * instance sees it closed, and later calls through this proxy reach it again unless
     * getDelegate returns a different object by then.
     */
    public void close() {
        arc$delegate().close();
    }

    public CompletableFuture<CreateBackupResponse> createBackup(CreateBackupRequest createBackupRequest) {
        return arc$delegate().createBackup(createBackupRequest);
    }

    public CompletableFuture<CreateBackupResponse> createBackup(Consumer<CreateBackupRequest.Builder> consumer) {
        return arc$delegate().createBackup(consumer);
    }

    /**
     * Global-table calls are forwarded exactly like table calls; nothing here tells them apart or
     * inspects how the delegate is configured.
     */
    public CompletableFuture<CreateGlobalTableResponse> createGlobalTable(CreateGlobalTableRequest createGlobalTableRequest) {
        return arc$delegate().createGlobalTable(createGlobalTableRequest);
    }

    public CompletableFuture<CreateGlobalTableResponse> createGlobalTable(Consumer<CreateGlobalTableRequest.Builder> consumer) {
        return arc$delegate().createGlobalTable(consumer);
    }

    /**
     * Because the delegate is looked up per call, a createTable and a following describeTable are
     * two independent lookups and reach the same object only if getDelegate returns the same one
     * both times.
     */
    public CompletableFuture<CreateTableResponse> createTable(CreateTableRequest createTableRequest) {
        return arc$delegate().createTable(createTableRequest);
    }

    public CompletableFuture<CreateTableResponse> createTable(Consumer<CreateTableRequest.Builder> consumer) {
        return arc$delegate().createTable(consumer);
    }

    /**
     * If resolving the delegate fails, the exception comes out of this call itself and no delete
     * request is ever passed to a client.
     */
    public CompletableFuture<DeleteBackupResponse> deleteBackup(DeleteBackupRequest deleteBackupRequest) {
        return arc$delegate().deleteBackup(deleteBackupRequest);
    }

    public CompletableFuture<DeleteBackupResponse> deleteBackup(Consumer<DeleteBackupRequest.Builder> consumer) {
        return arc$delegate().deleteBackup(consumer);
    }

    public CompletableFuture<DeleteItemResponse> deleteItem(DeleteItemRequest deleteItemRequest) {
        return arc$delegate().deleteItem(deleteItemRequest);
    }

    public CompletableFuture<DeleteItemResponse> deleteItem(Consumer<DeleteItemRequest.Builder> consumer) {
        return arc$delegate().deleteItem(consumer);
    }

    public CompletableFuture<DeleteTableResponse> deleteTable(DeleteTableRequest deleteTableRequest) {
        return arc$delegate().deleteTable(deleteTableRequest);
    }

    public CompletableFuture<DeleteTableResponse> deleteTable(Consumer<DeleteTableRequest.Builder> consumer) {
        return arc$delegate().deleteTable(consumer);
    }

    public CompletableFuture<DescribeBackupResponse> describeBackup(DescribeBackupRequest describeBackupRequest) {
        return arc$delegate().describeBackup(describeBackupRequest);
    }

    public CompletableFuture<DescribeBackupResponse> describeBackup(Consumer<DescribeBackupRequest.Builder> consumer) {
        return arc$delegate().describeBackup(consumer);
    }

    public CompletableFuture<DescribeContinuousBackupsResponse> describeContinuousBackups(DescribeContinuousBackupsRequest describeContinuousBackupsRequest) {
        return arc$delegate().describeContinuousBackups(describeContinuousBackupsRequest);
    }

    public CompletableFuture<DescribeContinuousBackupsResponse> describeContinuousBackups(Consumer<DescribeContinuousBackupsRequest.Builder> consumer) {
        return arc$delegate().describeContinuousBackups(consumer);
    }

    public CompletableFuture<DescribeContributorInsightsResponse> describeContributorInsights(DescribeContributorInsightsRequest describeContributorInsightsRequest) {
        return arc$delegate().describeContributorInsights(describeContributorInsightsRequest);
    }

    public CompletableFuture<DescribeContributorInsightsResponse> describeContributorInsights(Consumer<DescribeContributorInsightsRequest.Builder> consumer) {
        return arc$delegate().describeContributorInsights(consumer);
    }

    /**
     * The no-argument overload calls the delegate's own no-argument method instead of building an
     * empty request here, so any default the delegate applies for that form is kept.
     */
    public CompletableFuture<DescribeEndpointsResponse> describeEndpoints() {
        return arc$delegate().describeEndpoints();
    }

    /**
     * This request form and the Consumer form below map to separate delegate methods; the proxy
     * never routes one through the other.
     */
    public CompletableFuture<DescribeEndpointsResponse> describeEndpoints(DescribeEndpointsRequest describeEndpointsRequest) {
        return arc$delegate().describeEndpoints(describeEndpointsRequest);
    }

    public CompletableFuture<DescribeEndpointsResponse> describeEndpoints(Consumer<DescribeEndpointsRequest.Builder> consumer) {
        return arc$delegate().describeEndpoints(consumer);
    }

    public CompletableFuture<DescribeExportResponse> describeExport(DescribeExportRequest describeExportRequest) {
        return arc$delegate().describeExport(describeExportRequest);
    }

    public CompletableFuture<DescribeExportResponse> describeExport(Consumer<DescribeExportRequest.Builder> consumer) {
        return arc$delegate().describeExport(consumer);
    }

    public CompletableFuture<DescribeGlobalTableResponse> describeGlobalTable(DescribeGlobalTableRequest describeGlobalTableRequest) {
        return arc$delegate().describeGlobalTable(describeGlobalTableRequest);
    }

    public CompletableFuture<DescribeGlobalTableResponse> describeGlobalTable(Consumer<DescribeGlobalTableRequest.Builder> consumer) {
        return arc$delegate().describeGlobalTable(consumer);
    }

    public CompletableFuture<DescribeGlobalTableSettingsResponse> describeGlobalTableSettings(DescribeGlobalTableSettingsRequest describeGlobalTableSettingsRequest) {
        return arc$delegate().describeGlobalTableSettings(describeGlobalTableSettingsRequest);
    }

    public CompletableFuture<DescribeGlobalTableSettingsResponse> describeGlobalTableSettings(Consumer<DescribeGlobalTableSettingsRequest.Builder> consumer) {
        return arc$delegate().describeGlobalTableSettings(consumer);
    }

    /**
     * Java picks the overload at compile time from the argument type: a lambda selects the
     * Consumer form, a built request selects this one, and each reaches the delegate's matching
     * overload.
     */
    public CompletableFuture<DescribeKinesisStreamingDestinationResponse> describeKinesisStreamingDestination(DescribeKinesisStreamingDestinationRequest describeKinesisStreamingDestinationRequest) {
        return arc$delegate().describeKinesisStreamingDestination(describeKinesisStreamingDestinationRequest);
    }

    public CompletableFuture<DescribeKinesisStreamingDestinationResponse> describeKinesisStreamingDestination(Consumer<DescribeKinesisStreamingDestinationRequest.Builder> consumer) {
        return arc$delegate().describeKinesisStreamingDestination(consumer);
    }

    /**
     * Like describeEndpoints(), this no-argument form goes straight to the delegate's no-argument
     * method; listBackups(), listGlobalTables(), listTables() and listTablesPaginator() do the
     * same.
     */
    public CompletableFuture<DescribeLimitsResponse> describeLimits() {
        return arc$delegate().describeLimits();
    }

    public CompletableFuture<DescribeLimitsResponse> describeLimits(DescribeLimitsRequest describeLimitsRequest) {
        return arc$delegate().describeLimits(describeLimitsRequest);
    }

    public CompletableFuture<DescribeLimitsResponse> describeLimits(Consumer<DescribeLimitsRequest.Builder> consumer) {
        return arc$delegate().describeLimits(consumer);
    }

    public CompletableFuture<DescribeTableResponse> describeTable(DescribeTableRequest describeTableRequest) {
        return arc$delegate().describeTable(describeTableRequest);
    }

    public CompletableFuture<DescribeTableResponse> describeTable(Consumer<DescribeTableRequest.Builder> consumer) {
        return arc$delegate().describeTable(consumer);
    }

    public CompletableFuture<DescribeTableReplicaAutoScalingResponse> describeTableReplicaAutoScaling(DescribeTableReplicaAutoScalingRequest describeTableReplicaAutoScalingRequest) {
        return arc$delegate().describeTableReplicaAutoScaling(describeTableReplicaAutoScalingRequest);
    }

    public CompletableFuture<DescribeTableReplicaAutoScalingResponse> describeTableReplicaAutoScaling(Consumer<DescribeTableReplicaAutoScalingRequest.Builder> consumer) {
        return arc$delegate().describeTableReplicaAutoScaling(consumer);
    }

    public CompletableFuture<DescribeTimeToLiveResponse> describeTimeToLive(DescribeTimeToLiveRequest describeTimeToLiveRequest) {
        return arc$delegate().describeTimeToLive(describeTimeToLiveRequest);
    }

    public CompletableFuture<DescribeTimeToLiveResponse> describeTimeToLive(Consumer<DescribeTimeToLiveRequest.Builder> consumer) {
        return arc$delegate().describeTimeToLive(consumer);
    }

    /**
     * The enable and disable calls are independent forwards; the proxy keeps no record of which
     * destinations it has changed, so repeating either call repeats it on the delegate.
     */
    public CompletableFuture<DisableKinesisStreamingDestinationResponse> disableKinesisStreamingDestination(DisableKinesisStreamingDestinationRequest disableKinesisStreamingDestinationRequest) {
        return arc$delegate().disableKinesisStreamingDestination(disableKinesisStreamingDestinationRequest);
    }

    public CompletableFuture<DisableKinesisStreamingDestinationResponse> disableKinesisStreamingDestination(Consumer<DisableKinesisStreamingDestinationRequest.Builder> consumer) {
        return arc$delegate().disableKinesisStreamingDestination(consumer);
    }

    public CompletableFuture<EnableKinesisStreamingDestinationResponse> enableKinesisStreamingDestination(EnableKinesisStreamingDestinationRequest enableKinesisStreamingDestinationRequest) {
        return arc$delegate().enableKinesisStreamingDestination(enableKinesisStreamingDestinationRequest);
    }

    public CompletableFuture<EnableKinesisStreamingDestinationResponse> enableKinesisStreamingDestination(Consumer<EnableKinesisStreamingDestinationRequest.Builder> consumer) {
        return arc$delegate().enableKinesisStreamingDestination(consumer);
    }

    /**
     * The statement request is forwarded unread; the proxy has no knowledge of its content, and
     * whatever it carries is handled by the delegate.
     */
    public CompletableFuture<ExecuteStatementResponse> executeStatement(ExecuteStatementRequest executeStatementRequest) {
        return arc$delegate().executeStatement(executeStatementRequest);
    }

    public CompletableFuture<ExecuteStatementResponse> executeStatement(Consumer<ExecuteStatementRequest.Builder> consumer) {
        return arc$delegate().executeStatement(consumer);
    }

    /**
     * A transaction request makes one lookup and one delegate call, so the whole request goes to
     * the single instance resolved here.
     */
    public CompletableFuture<ExecuteTransactionResponse> executeTransaction(ExecuteTransactionRequest executeTransactionRequest) {
        return arc$delegate().executeTransaction(executeTransactionRequest);
    }

    public CompletableFuture<ExecuteTransactionResponse> executeTransaction(Consumer<ExecuteTransactionRequest.Builder> consumer) {
        return arc$delegate().executeTransaction(consumer);
    }

    /**
     * Long-running operations return as soon as the delegate hands back its future; the proxy
     * never waits on, joins or chains onto that future.
     */
    public CompletableFuture<ExportTableToPointInTimeResponse> exportTableToPointInTime(ExportTableToPointInTimeRequest exportTableToPointInTimeRequest) {
        return arc$delegate().exportTableToPointInTime(exportTableToPointInTimeRequest);
    }

    public CompletableFuture<ExportTableToPointInTimeResponse> exportTableToPointInTime(Consumer<ExportTableToPointInTimeRequest.Builder> consumer) {
        return arc$delegate().exportTableToPointInTime(consumer);
    }

    /**
     * Return types match the delegate's methods exactly, so no forwarding method needs a cast; the
     * cast in arc$delegate is the only one in the class.
     */
    public CompletableFuture<GetItemResponse> getItem(GetItemRequest getItemRequest) {
        return arc$delegate().getItem(getItemRequest);
    }

    public CompletableFuture<GetItemResponse> getItem(Consumer<GetItemRequest.Builder> consumer) {
        return arc$delegate().getItem(consumer);
    }

    public CompletableFuture<ListBackupsResponse> listBackups() {
        return arc$delegate().listBackups();
    }

    public CompletableFuture<ListBackupsResponse> listBackups(ListBackupsRequest listBackupsRequest) {
        return arc$delegate().listBackups(listBackupsRequest);
    }

    public CompletableFuture<ListBackupsResponse> listBackups(Consumer<ListBackupsRequest.Builder> consumer) {
        return arc$delegate().listBackups(consumer);
    }

    public CompletableFuture<ListContributorInsightsResponse> listContributorInsights(ListContributorInsightsRequest listContributorInsightsRequest) {
        return arc$delegate().listContributorInsights(listContributorInsightsRequest);
    }

    public CompletableFuture<ListContributorInsightsResponse> listContributorInsights(Consumer<ListContributorInsightsRequest.Builder> consumer) {
        return arc$delegate().listContributorInsights(consumer);
    }

    /**
     * Paginator forms exist here only for batchGetItem, listContributorInsights, listExports,
     * listTables, query and scan; the other list methods return a single future.
     */
    public ListContributorInsightsPublisher listContributorInsightsPaginator(ListContributorInsightsRequest listContributorInsightsRequest) {
        return arc$delegate().listContributorInsightsPaginator(listContributorInsightsRequest);
    }

    public ListContributorInsightsPublisher listContributorInsightsPaginator(Consumer<ListContributorInsightsRequest.Builder> consumer) {
        return arc$delegate().listContributorInsightsPaginator(consumer);
    }

    public CompletableFuture<ListExportsResponse> listExports(ListExportsRequest listExportsRequest) {
        return arc$delegate().listExports(listExportsRequest);
    }

    public CompletableFuture<ListExportsResponse> listExports(Consumer<ListExportsRequest.Builder> consumer) {
        return arc$delegate().listExports(consumer);
    }

    public ListExportsPublisher listExportsPaginator(ListExportsRequest listExportsRequest) {
        return arc$delegate().listExportsPaginator(listExportsRequest);
    }

    public ListExportsPublisher listExportsPaginator(Consumer<ListExportsRequest.Builder> consumer) {
        return arc$delegate().listExportsPaginator(consumer);
    }

    public CompletableFuture<ListGlobalTablesResponse> listGlobalTables() {
        return arc$delegate().listGlobalTables();
    }

    public CompletableFuture<ListGlobalTablesResponse> listGlobalTables(ListGlobalTablesRequest listGlobalTablesRequest) {
        return arc$delegate().listGlobalTables(listGlobalTablesRequest);
    }

    public CompletableFuture<ListGlobalTablesResponse> listGlobalTables(Consumer<ListGlobalTablesRequest.Builder> consumer) {
        return arc$delegate().listGlobalTables(consumer);
    }

    public CompletableFuture<ListTablesResponse> listTables() {
        return arc$delegate().listTables();
    }

    public CompletableFuture<ListTablesResponse> listTables(ListTablesRequest listTablesRequest) {
        return arc$delegate().listTables(listTablesRequest);
    }

    public CompletableFuture<ListTablesResponse> listTables(Consumer<ListTablesRequest.Builder> consumer) {
        return arc$delegate().listTables(consumer);
    }

    public ListTablesPublisher listTablesPaginator() {
        return arc$delegate().listTablesPaginator();
    }

    public ListTablesPublisher listTablesPaginator(ListTablesRequest listTablesRequest) {
        return arc$delegate().listTablesPaginator(listTablesRequest);
    }

    public ListTablesPublisher listTablesPaginator(Consumer<ListTablesRequest.Builder> consumer) {
        return arc$delegate().listTablesPaginator(consumer);
    }

    public CompletableFuture<ListTagsOfResourceResponse> listTagsOfResource(ListTagsOfResourceRequest listTagsOfResourceRequest) {
        return arc$delegate().listTagsOfResource(listTagsOfResourceRequest);
    }

    public CompletableFuture<ListTagsOfResourceResponse> listTagsOfResource(Consumer<ListTagsOfResourceRequest.Builder> consumer) {
        return arc$delegate().listTagsOfResource(consumer);
    }

    /**
     * putItem, updateItem and deleteItem hold no state in the proxy; any error from the delegate,
     * whether thrown or placed in the future, reaches the caller unchanged.
     */
    public CompletableFuture<PutItemResponse> putItem(PutItemRequest putItemRequest) {
        return arc$delegate().putItem(putItemRequest);
    }

    public CompletableFuture<PutItemResponse> putItem(Consumer<PutItemRequest.Builder> consumer) {
        return arc$delegate().putItem(consumer);
    }

    public CompletableFuture<QueryResponse> query(QueryRequest queryRequest) {
        return arc$delegate().query(queryRequest);
    }

    public CompletableFuture<QueryResponse> query(Consumer<QueryRequest.Builder> consumer) {
        return arc$delegate().query(consumer);
    }

    public QueryPublisher queryPaginator(QueryRequest queryRequest) {
        return arc$delegate().queryPaginator(queryRequest);
    }

    public QueryPublisher queryPaginator(Consumer<QueryRequest.Builder> consumer) {
        return arc$delegate().queryPaginator(consumer);
    }

    /**
     * Restores, like exports, hand back the delegate's future without the proxy adding a timeout
     * or callback of its own.
     */
    public CompletableFuture<RestoreTableFromBackupResponse> restoreTableFromBackup(RestoreTableFromBackupRequest restoreTableFromBackupRequest) {
        return arc$delegate().restoreTableFromBackup(restoreTableFromBackupRequest);
    }

    public CompletableFuture<RestoreTableFromBackupResponse> restoreTableFromBackup(Consumer<RestoreTableFromBackupRequest.Builder> consumer) {
        return arc$delegate().restoreTableFromBackup(consumer);
    }

    public CompletableFuture<RestoreTableToPointInTimeResponse> restoreTableToPointInTime(RestoreTableToPointInTimeRequest restoreTableToPointInTimeRequest) {
        return arc$delegate().restoreTableToPointInTime(restoreTableToPointInTimeRequest);
    }

    public CompletableFuture<RestoreTableToPointInTimeResponse> restoreTableToPointInTime(Consumer<RestoreTableToPointInTimeRequest.Builder> consumer) {
        return arc$delegate().restoreTableToPointInTime(consumer);
    }

    public CompletableFuture<ScanResponse> scan(ScanRequest scanRequest) {
        return arc$delegate().scan(scanRequest);
    }

    public CompletableFuture<ScanResponse> scan(Consumer<ScanRequest.Builder> consumer) {
        return arc$delegate().scan(consumer);
    }

    /**
     * The scan and query paginators follow the same rule as batchGetItemPaginator: each publisher
     * belongs to the instance resolved at this call.
     */
    public ScanPublisher scanPaginator(ScanRequest scanRequest) {
        return arc$delegate().scanPaginator(scanRequest);
    }

    public ScanPublisher scanPaginator(Consumer<ScanRequest.Builder> consumer) {
        return arc$delegate().scanPaginator(consumer);
    }

    /**
     * serviceName also goes through the lookup, so it needs the bean to resolve just as a request
     * method does, and it reports the delegate's value rather than one held by the proxy.
     */
    public String serviceName() {
        return arc$delegate().serviceName();
    }

    public CompletableFuture<TagResourceResponse> tagResource(TagResourceRequest tagResourceRequest) {
        return arc$delegate().tagResource(tagResourceRequest);
    }

    public CompletableFuture<TagResourceResponse> tagResource(Consumer<TagResourceRequest.Builder> consumer) {
        return arc$delegate().tagResource(consumer);
    }

    public CompletableFuture<TransactGetItemsResponse> transactGetItems(TransactGetItemsRequest transactGetItemsRequest) {
        return arc$delegate().transactGetItems(transactGetItemsRequest);
    }

    public CompletableFuture<TransactGetItemsResponse> transactGetItems(Consumer<TransactGetItemsRequest.Builder> consumer) {
        return arc$delegate().transactGetItems(consumer);
    }

    /**
     * transactGetItems and transactWriteItems each make exactly one lookup and one delegate call,
     * so all items in one request go to the same resolved instance.
     */
    public CompletableFuture<TransactWriteItemsResponse> transactWriteItems(TransactWriteItemsRequest transactWriteItemsRequest) {
        return arc$delegate().transactWriteItems(transactWriteItemsRequest);
    }

    public CompletableFuture<TransactWriteItemsResponse> transactWriteItems(Consumer<TransactWriteItemsRequest.Builder> consumer) {
        return arc$delegate().transactWriteItems(consumer);
    }

    public CompletableFuture<UntagResourceResponse> untagResource(UntagResourceRequest untagResourceRequest) {
        return arc$delegate().untagResource(untagResourceRequest);
    }

    public CompletableFuture<UntagResourceResponse> untagResource(Consumer<UntagResourceRequest.Builder> consumer) {
        return arc$delegate().untagResource(consumer);
    }

    public CompletableFuture<UpdateContinuousBackupsResponse> updateContinuousBackups(UpdateContinuousBackupsRequest updateContinuousBackupsRequest) {
        return arc$delegate().updateContinuousBackups(updateContinuousBackupsRequest);
    }

    public CompletableFuture<UpdateContinuousBackupsResponse> updateContinuousBackups(Consumer<UpdateContinuousBackupsRequest.Builder> consumer) {
        return arc$delegate().updateContinuousBackups(consumer);
    }

    public CompletableFuture<UpdateContributorInsightsResponse> updateContributorInsights(UpdateContributorInsightsRequest updateContributorInsightsRequest) {
        return arc$delegate().updateContributorInsights(updateContributorInsightsRequest);
    }

    public CompletableFuture<UpdateContributorInsightsResponse> updateContributorInsights(Consumer<UpdateContributorInsightsRequest.Builder> consumer) {
        return arc$delegate().updateContributorInsights(consumer);
    }

    public CompletableFuture<UpdateGlobalTableResponse> updateGlobalTable(UpdateGlobalTableRequest updateGlobalTableRequest) {
        return arc$delegate().updateGlobalTable(updateGlobalTableRequest);
    }

    public CompletableFuture<UpdateGlobalTableResponse> updateGlobalTable(Consumer<UpdateGlobalTableRequest.Builder> consumer) {
        return arc$delegate().updateGlobalTable(consumer);
    }

    public CompletableFuture<UpdateGlobalTableSettingsResponse> updateGlobalTableSettings(UpdateGlobalTableSettingsRequest updateGlobalTableSettingsRequest) {
        return arc$delegate().updateGlobalTableSettings(updateGlobalTableSettingsRequest);
    }

    public CompletableFuture<UpdateGlobalTableSettingsResponse> updateGlobalTableSettings(Consumer<UpdateGlobalTableSettingsRequest.Builder> consumer) {
        return arc$delegate().updateGlobalTableSettings(consumer);
    }

    public CompletableFuture<UpdateItemResponse> updateItem(UpdateItemRequest updateItemRequest) {
        return arc$delegate().updateItem(updateItemRequest);
    }

    public CompletableFuture<UpdateItemResponse> updateItem(Consumer<UpdateItemRequest.Builder> consumer) {
        return arc$delegate().updateItem(consumer);
    }

    public CompletableFuture<UpdateTableResponse> updateTable(UpdateTableRequest updateTableRequest) {
        return arc$delegate().updateTable(updateTableRequest);
    }

    public CompletableFuture<UpdateTableResponse> updateTable(Consumer<UpdateTableRequest.Builder> consumer) {
        return arc$delegate().updateTable(consumer);
    }

    public CompletableFuture<UpdateTableReplicaAutoScalingResponse> updateTableReplicaAutoScaling(UpdateTableReplicaAutoScalingRequest updateTableReplicaAutoScalingRequest) {
        return arc$delegate().updateTableReplicaAutoScaling(updateTableReplicaAutoScalingRequest);
    }

    public CompletableFuture<UpdateTableReplicaAutoScalingResponse> updateTableReplicaAutoScaling(Consumer<UpdateTableReplicaAutoScalingRequest.Builder> consumer) {
        return arc$delegate().updateTableReplicaAutoScaling(consumer);
    }

    public CompletableFuture<UpdateTimeToLiveResponse> updateTimeToLive(UpdateTimeToLiveRequest updateTimeToLiveRequest) {
        return arc$delegate().updateTimeToLive(updateTimeToLiveRequest);
    }

    public CompletableFuture<UpdateTimeToLiveResponse> updateTimeToLive(Consumer<UpdateTimeToLiveRequest.Builder> consumer) {
        return arc$delegate().updateTimeToLive(consumer);
    }

    /**
     * The waiter is the delegate's own and is not wrapped; once it is returned, nothing it does
     * passes back through this proxy or its lookup.
     */
    public DynamoDbAsyncWaiter waiter() {
        return arc$delegate().waiter();
    }
}
