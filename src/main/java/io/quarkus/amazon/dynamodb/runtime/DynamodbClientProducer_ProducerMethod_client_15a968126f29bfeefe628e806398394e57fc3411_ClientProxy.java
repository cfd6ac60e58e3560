/*
 * Stands in for a DynamoDbClient bean: each client method here, and toString, first asks
 * ClientProxies for the bean's current contextual instance through arc$delegate, then forwards the
 * call with its arguments untouched, returning the delegate's result or letting its exception
 * propagate. The only state is the bean reference, so the wrapper holds no client of its own and
 * can be built before any client exists. arc_bean and arc_contextualInstance let the container see
 * past the wrapper, the first without touching the instance and the second by resolving it.
 */
package io.quarkus.amazon.dynamodb.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import java.util.function.Consumer;
import software.amazon.awssdk.services.dynamodb.DynamoDbClient;
import software.amazon.awssdk.services.dynamodb.model.*;
import software.amazon.awssdk.services.dynamodb.paginators.BatchGetItemIterable;
import software.amazon.awssdk.services.dynamodb.paginators.ListContributorInsightsIterable;
import software.amazon.awssdk.services.dynamodb.paginators.ListExportsIterable;
import software.amazon.awssdk.services.dynamodb.paginators.ListTablesIterable;
import software.amazon.awssdk.services.dynamodb.paginators.QueryIterable;
import software.amazon.awssdk.services.dynamodb.paginators.ScanIterable;
import software.amazon.awssdk.services.dynamodb.waiters.DynamoDbWaiter;

public class DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_ClientProxy implements DynamoDbClient, ClientProxy {
    /**
     * The only field; it is both the lookup key handed to ClientProxies on every call and the
     * value arc_bean returns, and being final it never switches to another bean.
     */
    private final DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_Bean bean;

    /**
     * Only stores the bean; no instance is looked up here, so building the wrapper never creates a
     * client, and a bad bean shows up only on the first forwarded call.
     */
    public DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_ClientProxy(DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_Bean bean) {
        this.bean = bean;
    }

    /**
     * Resolves on each call instead of caching in a field, so every forwarded method sees whatever
     * instance the bean's context holds at that moment; the cast assumes the bean yields a
     * DynamoDbClient and would throw ClassCastException in the calling method otherwise.
     */
    private DynamoDbClient arc$delegate() {
        return (DynamoDbClient) ClientProxies.getDelegate(bean);
    }

    /**
     * Returns the resolved client itself, typed as Object, so code that unwraps the wrapper gets
     * the real instance rather than this object.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    /**
     * Answers from the stored field without calling arc$delegate, so asking for the bean never
     * resolves or creates a client.
     */
    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Prints the underlying client, not the wrapper; this still resolves the delegate, so even
     * logging the object carries the cost and failure modes of a lookup.
     */
    public String toString() {
        return arc$delegate().toString();
    }

    /**
     * The request object goes to the delegate as is; nothing here copies, validates or retries it,
     * and any SDK or service exception reaches the caller unchanged.
     */
    public BatchExecuteStatementResponse batchExecuteStatement(BatchExecuteStatementRequest batchExecuteStatementRequest) {
        return arc$delegate().batchExecuteStatement(batchExecuteStatementRequest);
    }

    /**
     * The builder consumer is not run here; the delegate applies it when it builds the request, so
     * any side effects of the consumer happen inside the delegate call.
     */
    public BatchExecuteStatementResponse batchExecuteStatement(Consumer<BatchExecuteStatementRequest.Builder> consumer) {
        return arc$delegate().batchExecuteStatement(consumer);
    }

    /**
     * Returns a single response; any unprocessed keys it reports come back to the caller, and
     * nothing in this method resubmits them.
     */
    public BatchGetItemResponse batchGetItem(BatchGetItemRequest batchGetItemRequest) {
        return arc$delegate().batchGetItem(batchGetItemRequest);
    }

    public BatchGetItemResponse batchGetItem(Consumer<BatchGetItemRequest.Builder> consumer) {
        return arc$delegate().batchGetItem(consumer);
    }

    /**
     * The paginator comes from the instance resolved now; later pages are fetched by that same
     * instance while the caller iterates, without going back through arc$delegate.
     */
    public BatchGetItemIterable batchGetItemPaginator(BatchGetItemRequest batchGetItemRequest) {
        return arc$delegate().batchGetItemPaginator(batchGetItemRequest);
    }

    public BatchGetItemIterable batchGetItemPaginator(Consumer<BatchGetItemRequest.Builder> consumer) {
        return arc$delegate().batchGetItemPaginator(consumer);
    }

    /**
     * As with batchGetItem, unprocessed items in the response are left for the caller to resend.
     */
    public BatchWriteItemResponse batchWriteItem(BatchWriteItemRequest batchWriteItemRequest) {
        return arc$delegate().batchWriteItem(batchWriteItemRequest);
    }

    public BatchWriteItemResponse batchWriteItem(Consumer<BatchWriteItemRequest.Builder> consumer) {
        return arc$delegate().batchWriteItem(consumer);
    }

    /**
     * Closes the resolved contextual instance itself, not just this wrapper, so every other user
     * of that instance is affected; later calls still resolve through the bean and reach whatever
     * instance its context returns then.
     */
    public void close() {
        arc$delegate().close();
    }

    public CreateBackupResponse createBackup(CreateBackupRequest createBackupRequest) {
        return arc$delegate().createBackup(createBackupRequest);
    }

    public CreateBackupResponse createBackup(Consumer<CreateBackupRequest.Builder> consumer) {
        return arc$delegate().createBackup(consumer);
    }

    public CreateGlobalTableResponse createGlobalTable(CreateGlobalTableRequest createGlobalTableRequest) {
        return arc$delegate().createGlobalTable(createGlobalTableRequest);
    }

    public CreateGlobalTableResponse createGlobalTable(Consumer<CreateGlobalTableRequest.Builder> consumer) {
        return arc$delegate().createGlobalTable(consumer);
    }

    /**
     * The service answers while the table may still be in creation; waiter() below gives a waiter
     * from the delegate for polling until the table is active.
     */
    public CreateTableResponse createTable(CreateTableRequest createTableRequest) {
        return arc$delegate().createTable(createTableRequest);
    }

    public CreateTableResponse createTable(Consumer<CreateTableRequest.Builder> consumer) {
        return arc$delegate().createTable(consumer);
    }

    public DeleteBackupResponse deleteBackup(DeleteBackupRequest deleteBackupRequest) {
        return arc$delegate().deleteBackup(deleteBackupRequest);
    }

    public DeleteBackupResponse deleteBackup(Consumer<DeleteBackupRequest.Builder> consumer) {
        return arc$delegate().deleteBackup(consumer);
    }

    public DeleteItemResponse deleteItem(DeleteItemRequest deleteItemRequest) {
        return arc$delegate().deleteItem(deleteItemRequest);
    }

    public DeleteItemResponse deleteItem(Consumer<DeleteItemRequest.Builder> consumer) {
        return arc$delegate().deleteItem(consumer);
    }

    /**
     * Deletion likewise finishes on the service side after this returns; pair it with waiter()
     * when the caller must know the table is gone.
     */
    public DeleteTableResponse deleteTable(DeleteTableRequest deleteTableRequest) {
        return arc$delegate().deleteTable(deleteTableRequest);
    }

    public DeleteTableResponse deleteTable(Consumer<DeleteTableRequest.Builder> consumer) {
        return arc$delegate().deleteTable(consumer);
    }

    public DescribeBackupResponse describeBackup(DescribeBackupRequest describeBackupRequest) {
        return arc$delegate().describeBackup(describeBackupRequest);
    }

    public DescribeBackupResponse describeBackup(Consumer<DescribeBackupRequest.Builder> consumer) {
        return arc$delegate().describeBackup(consumer);
    }

    public DescribeContinuousBackupsResponse describeContinuousBackups(DescribeContinuousBackupsRequest describeContinuousBackupsRequest) {
        return arc$delegate().describeContinuousBackups(describeContinuousBackupsRequest);
    }

    public DescribeContinuousBackupsResponse describeContinuousBackups(Consumer<DescribeContinuousBackupsRequest.Builder> consumer) {
        return arc$delegate().describeContinuousBackups(consumer);
    }

    public DescribeContributorInsightsResponse describeContributorInsights(DescribeContributorInsightsRequest describeContributorInsightsRequest) {
        return arc$delegate().describeContributorInsights(describeContributorInsightsRequest);
    }

    public DescribeContributorInsightsResponse describeContributorInsights(Consumer<DescribeContributorInsightsRequest.Builder> consumer) {
        return arc$delegate().describeContributorInsights(consumer);
    }

    /**
     * The no-argument overload is forwarded to the delegate's own no-argument form rather than
     * building an empty request here, so the defaults stay the delegate's.
     */
    public DescribeEndpointsResponse describeEndpoints() {
        return arc$delegate().describeEndpoints();
    }

    public DescribeEndpointsResponse describeEndpoints(DescribeEndpointsRequest describeEndpointsRequest) {
        return arc$delegate().describeEndpoints(describeEndpointsRequest);
    }

    public DescribeEndpointsResponse describeEndpoints(Consumer<DescribeEndpointsRequest.Builder> consumer) {
        return arc$delegate().describeEndpoints(consumer);
    }

    public DescribeExportResponse describeExport(DescribeExportRequest describeExportRequest) {
        return arc$delegate().describeExport(describeExportRequest);
    }

    public DescribeExportResponse describeExport(Consumer<DescribeExportRequest.Builder> consumer) {
        return arc$delegate().describeExport(consumer);
    }

    public DescribeGlobalTableResponse describeGlobalTable(DescribeGlobalTableRequest describeGlobalTableRequest) {
        return arc$delegate().describeGlobalTable(describeGlobalTableRequest);
    }

    public DescribeGlobalTableResponse describeGlobalTable(Consumer<DescribeGlobalTableRequest.Builder> consumer) {
        return arc$delegate().describeGlobalTable(consumer);
    }

    public DescribeGlobalTableSettingsResponse describeGlobalTableSettings(DescribeGlobalTableSettingsRequest describeGlobalTableSettingsRequest) {
        return arc$delegate().describeGlobalTableSettings(describeGlobalTableSettingsRequest);
    }

    public DescribeGlobalTableSettingsResponse describeGlobalTableSettings(Consumer<DescribeGlobalTableSettingsRequest.Builder> consumer) {
        return arc$delegate().describeGlobalTableSettings(consumer);
    }

    public DescribeKinesisStreamingDestinationResponse describeKinesisStreamingDestination(DescribeKinesisStreamingDestinationRequest describeKinesisStreamingDestinationRequest) {
        return arc$delegate().describeKinesisStreamingDestination(describeKinesisStreamingDestinationRequest);
    }

    public DescribeKinesisStreamingDestinationResponse describeKinesisStreamingDestination(Consumer<DescribeKinesisStreamingDestinationRequest.Builder> consumer) {
        return arc$delegate().describeKinesisStreamingDestination(consumer);
    }

    public DescribeLimitsResponse describeLimits() {
        return arc$delegate().describeLimits();
    }

    public DescribeLimitsResponse describeLimits(DescribeLimitsRequest describeLimitsRequest) {
        return arc$delegate().describeLimits(describeLimitsRequest);
    }

    public DescribeLimitsResponse describeLimits(Consumer<DescribeLimitsRequest.Builder> consumer) {
        return arc$delegate().describeLimits(consumer);
    }

    /**
     * Often used to read table status after createTable or updateTable; since each call resolves
     * the delegate afresh, repeated polling through this object follows any change of instance in
     * the context.
     */
    public DescribeTableResponse describeTable(DescribeTableRequest describeTableRequest) {
        return arc$delegate().describeTable(describeTableRequest);
    }

    public DescribeTableResponse describeTable(Consumer<DescribeTableRequest.Builder> consumer) {
        return arc$delegate().describeTable(consumer);
    }

    public DescribeTableReplicaAutoScalingResponse describeTableReplicaAutoScaling(DescribeTableReplicaAutoScalingRequest describeTableReplicaAutoScalingRequest) {
        return arc$delegate().describeTableReplicaAutoScaling(describeTableReplicaAutoScalingRequest);
    }

    public DescribeTableReplicaAutoScalingResponse describeTableReplicaAutoScaling(Consumer<DescribeTableReplicaAutoScalingRequest.Builder> consumer) {
        return arc$delegate().describeTableReplicaAutoScaling(consumer);
    }

    public DescribeTimeToLiveResponse describeTimeToLive(DescribeTimeToLiveRequest describeTimeToLiveRequest) {
        return arc$delegate().describeTimeToLive(describeTimeToLiveRequest);
    }

    public DescribeTimeToLiveResponse describeTimeToLive(Consumer<DescribeTimeToLiveRequest.Builder> consumer) {
        return arc$delegate().describeTimeToLive(consumer);
    }

    public DisableKinesisStreamingDestinationResponse disableKinesisStreamingDestination(DisableKinesisStreamingDestinationRequest disableKinesisStreamingDestinationRequest) {
        return arc$delegate().disableKinesisStreamingDestination(disableKinesisStreamingDestinationRequest);
    }

    public DisableKinesisStreamingDestinationResponse disableKinesisStreamingDestination(Consumer<DisableKinesisStreamingDestinationRequest.Builder> consumer) {
        return arc$delegate().disableKinesisStreamingDestination(consumer);
    }

    public EnableKinesisStreamingDestinationResponse enableKinesisStreamingDestination(EnableKinesisStreamingDestinationRequest enableKinesisStreamingDestinationRequest) {
        return arc$delegate().enableKinesisStreamingDestination(enableKinesisStreamingDestinationRequest);
    }

    public EnableKinesisStreamingDestinationResponse enableKinesisStreamingDestination(Consumer<EnableKinesisStreamingDestinationRequest.Builder> consumer) {
        return arc$delegate().enableKinesisStreamingDestination(consumer);
    }

    /**
     * Returns one page of a statement's results; the response's next token must be fed back by the
     * caller, since this class offers no paginator for statements.
     */
    public ExecuteStatementResponse executeStatement(ExecuteStatementRequest executeStatementRequest) {
        return arc$delegate().executeStatement(executeStatementRequest);
    }

    public ExecuteStatementResponse executeStatement(Consumer<ExecuteStatementRequest.Builder> consumer) {
        return arc$delegate().executeStatement(consumer);
    }

    /**
     * The transaction is all or nothing on the service side; a cancellation surfaces as the
     * exception the delegate throws, with no handling here.
     */
    public ExecuteTransactionResponse executeTransaction(ExecuteTransactionRequest executeTransactionRequest) {
        return arc$delegate().executeTransaction(executeTransactionRequest);
    }

    public ExecuteTransactionResponse executeTransaction(Consumer<ExecuteTransactionRequest.Builder> consumer) {
        return arc$delegate().executeTransaction(consumer);
    }

    /**
     * Starts the export and returns its description at once; progress is read later through
     * describeExport or listExports.
     */
    public ExportTableToPointInTimeResponse exportTableToPointInTime(ExportTableToPointInTimeRequest exportTableToPointInTimeRequest) {
        return arc$delegate().exportTableToPointInTime(exportTableToPointInTimeRequest);
    }

    public ExportTableToPointInTimeResponse exportTableToPointInTime(Consumer<ExportTableToPointInTimeRequest.Builder> consumer) {
        return arc$delegate().exportTableToPointInTime(consumer);
    }

    /**
     * Returns at most one item for the given key; an absent item gives a response without item
     * attributes rather than an exception.
     */
    public GetItemResponse getItem(GetItemRequest getItemRequest) {
        return arc$delegate().getItem(getItemRequest);
    }

    public GetItemResponse getItem(Consumer<GetItemRequest.Builder> consumer) {
        return arc$delegate().getItem(consumer);
    }

    /**
     * With no request, any filtering or paging parameters are whatever the delegate uses by
     * default; pass a request or builder consumer to narrow the listing.
     */
    public ListBackupsResponse listBackups() {
        return arc$delegate().listBackups();
    }

    public ListBackupsResponse listBackups(ListBackupsRequest listBackupsRequest) {
        return arc$delegate().listBackups(listBackupsRequest);
    }

    public ListBackupsResponse listBackups(Consumer<ListBackupsRequest.Builder> consumer) {
        return arc$delegate().listBackups(consumer);
    }

    /**
     * Single page only; listContributorInsightsPaginator below walks the rest.
     */
    public ListContributorInsightsResponse listContributorInsights(ListContributorInsightsRequest listContributorInsightsRequest) {
        return arc$delegate().listContributorInsights(listContributorInsightsRequest);
    }

    public ListContributorInsightsResponse listContributorInsights(Consumer<ListContributorInsightsRequest.Builder> consumer) {
        return arc$delegate().listContributorInsights(consumer);
    }

    /**
     * Like the other paginators, the returned iterable stays tied to the instance resolved at this
     * call.
     */
    public ListContributorInsightsIterable listContributorInsightsPaginator(ListContributorInsightsRequest listContributorInsightsRequest) {
        return arc$delegate().listContributorInsightsPaginator(listContributorInsightsRequest);
    }

    public ListContributorInsightsIterable listContributorInsightsPaginator(Consumer<ListContributorInsightsRequest.Builder> consumer) {
        return arc$delegate().listContributorInsightsPaginator(consumer);
    }

    public ListExportsResponse listExports(ListExportsRequest listExportsRequest) {
        return arc$delegate().listExports(listExportsRequest);
    }

    public ListExportsResponse listExports(Consumer<ListExportsRequest.Builder> consumer) {
        return arc$delegate().listExports(consumer);
    }

    public ListExportsIterable listExportsPaginator(ListExportsRequest listExportsRequest) {
        return arc$delegate().listExportsPaginator(listExportsRequest);
    }

    public ListExportsIterable listExportsPaginator(Consumer<ListExportsRequest.Builder> consumer) {
        return arc$delegate().listExportsPaginator(consumer);
    }

    public ListGlobalTablesResponse listGlobalTables() {
        return arc$delegate().listGlobalTables();
    }

    public ListGlobalTablesResponse listGlobalTables(ListGlobalTablesRequest listGlobalTablesRequest) {
        return arc$delegate().listGlobalTables(listGlobalTablesRequest);
    }

    public ListGlobalTablesResponse listGlobalTables(Consumer<ListGlobalTablesRequest.Builder> consumer) {
        return arc$delegate().listGlobalTables(consumer);
    }

    /**
     * Returns only the first page of table names; use listTablesPaginator to get all of them.
     */
    public ListTablesResponse listTables() {
        return arc$delegate().listTables();
    }

    public ListTablesResponse listTables(ListTablesRequest listTablesRequest) {
        return arc$delegate().listTables(listTablesRequest);
    }

    public ListTablesResponse listTables(Consumer<ListTablesRequest.Builder> consumer) {
        return arc$delegate().listTables(consumer);
    }

    /**
     * Iterates every table name page by page, following the last evaluated table name, on the
     * delegate resolved here.
     */
    public ListTablesIterable listTablesPaginator() {
        return arc$delegate().listTablesPaginator();
    }

    public ListTablesIterable listTablesPaginator(ListTablesRequest listTablesRequest) {
        return arc$delegate().listTablesPaginator(listTablesRequest);
    }

    public ListTablesIterable listTablesPaginator(Consumer<ListTablesRequest.Builder> consumer) {
        return arc$delegate().listTablesPaginator(consumer);
    }

    public ListTagsOfResourceResponse listTagsOfResource(ListTagsOfResourceRequest listTagsOfResourceRequest) {
        return arc$delegate().listTagsOfResource(listTagsOfResourceRequest);
    }

    public ListTagsOfResourceResponse listTagsOfResource(Consumer<ListTagsOfResourceRequest.Builder> consumer) {
        return arc$delegate().listTagsOfResource(consumer);
    }

    /**
     * Replaces any existing item with the same key unless the request carries a condition; a
     * failed condition arrives as the delegate's exception.
     */
    public PutItemResponse putItem(PutItemRequest putItemRequest) {
        return arc$delegate().putItem(putItemRequest);
    }

    public PutItemResponse putItem(Consumer<PutItemRequest.Builder> consumer) {
        return arc$delegate().putItem(consumer);
    }

    /**
     * One page per call; when the response carries a last evaluated key, the caller passes it back
     * as the exclusive start key to continue.
     */
    public QueryResponse query(QueryRequest queryRequest) {
        return arc$delegate().query(queryRequest);
    }

    public QueryResponse query(Consumer<QueryRequest.Builder> consumer) {
        return arc$delegate().query(consumer);
    }

    /**
     * Follows those keys automatically while iterated, using the instance resolved at this call.
     */
    public QueryIterable queryPaginator(QueryRequest queryRequest) {
        return arc$delegate().queryPaginator(queryRequest);
    }

    public QueryIterable queryPaginator(Consumer<QueryRequest.Builder> consumer) {
        return arc$delegate().queryPaginator(consumer);
    }

    /**
     * Creates a new table from the backup; the response comes back before the restored table is
     * usable, so wait on it as with createTable.
     */
    public RestoreTableFromBackupResponse restoreTableFromBackup(RestoreTableFromBackupRequest restoreTableFromBackupRequest) {
        return arc$delegate().restoreTableFromBackup(restoreTableFromBackupRequest);
    }

    public RestoreTableFromBackupResponse restoreTableFromBackup(Consumer<RestoreTableFromBackupRequest.Builder> consumer) {
        return arc$delegate().restoreTableFromBackup(consumer);
    }

    public RestoreTableToPointInTimeResponse restoreTableToPointInTime(RestoreTableToPointInTimeRequest restoreTableToPointInTimeRequest) {
        return arc$delegate().restoreTableToPointInTime(restoreTableToPointInTimeRequest);
    }

    public RestoreTableToPointInTimeResponse restoreTableToPointInTime(Consumer<RestoreTableToPointInTimeRequest.Builder> consumer) {
        return arc$delegate().restoreTableToPointInTime(consumer);
    }

    /**
     * Reads a table or index page by page like query, but without a key condition; continuation
     * works the same way.
     */
    public ScanResponse scan(ScanRequest scanRequest) {
        return arc$delegate().scan(scanRequest);
    }

    public ScanResponse scan(Consumer<ScanRequest.Builder> consumer) {
        return arc$delegate().scan(consumer);
    }

    public ScanIterable scanPaginator(ScanRequest scanRequest) {
        return arc$delegate().scanPaginator(scanRequest);
    }

    public ScanIterable scanPaginator(Consumer<ScanRequest.Builder> consumer) {
        return arc$delegate().scanPaginator(consumer);
    }

    /**
     * Even this fixed name is taken from the resolved delegate, so it triggers the same lookup as
     * a data call.
     */
    public String serviceName() {
        return arc$delegate().serviceName();
    }

    public TagResourceResponse tagResource(TagResourceRequest tagResourceRequest) {
        return arc$delegate().tagResource(tagResourceRequest);
    }

    public TagResourceResponse tagResource(Consumer<TagResourceRequest.Builder> consumer) {
        return arc$delegate().tagResource(consumer);
    }

    /**
     * Reads all listed items as one consistent set or fails as a whole.
     */
    public TransactGetItemsResponse transactGetItems(TransactGetItemsRequest transactGetItemsRequest) {
        return arc$delegate().transactGetItems(transactGetItemsRequest);
    }

    public TransactGetItemsResponse transactGetItems(Consumer<TransactGetItemsRequest.Builder> consumer) {
        return arc$delegate().transactGetItems(consumer);
    }

    /**
     * Applies all listed writes or none; a cancelled transaction is reported through the
     * delegate's exception.
     */
    public TransactWriteItemsResponse transactWriteItems(TransactWriteItemsRequest transactWriteItemsRequest) {
        return arc$delegate().transactWriteItems(transactWriteItemsRequest);
    }

    public TransactWriteItemsResponse transactWriteItems(Consumer<TransactWriteItemsRequest.Builder> consumer) {
        return arc$delegate().transactWriteItems(consumer);
    }

    public UntagResourceResponse untagResource(UntagResourceRequest untagResourceRequest) {
        return arc$delegate().untagResource(untagResourceRequest);
    }

    public UntagResourceResponse untagResource(Consumer<UntagResourceRequest.Builder> consumer) {
        return arc$delegate().untagResource(consumer);
    }

    public UpdateContinuousBackupsResponse updateContinuousBackups(UpdateContinuousBackupsRequest updateContinuousBackupsRequest) {
        return arc$delegate().updateContinuousBackups(updateContinuousBackupsRequest);
    }

    public UpdateContinuousBackupsResponse updateContinuousBackups(Consumer<UpdateContinuousBackupsRequest.Builder> consumer) {
        return arc$delegate().updateContinuousBackups(consumer);
    }

    public UpdateContributorInsightsResponse updateContributorInsights(UpdateContributorInsightsRequest updateContributorInsightsRequest) {
        return arc$delegate().updateContributorInsights(updateContributorInsightsRequest);
    }

    public UpdateContributorInsightsResponse updateContributorInsights(Consumer<UpdateContributorInsightsRequest.Builder> consumer) {
        return arc$delegate().updateContributorInsights(consumer);
    }

    public UpdateGlobalTableResponse updateGlobalTable(UpdateGlobalTableRequest updateGlobalTableRequest) {
        return arc$delegate().updateGlobalTable(updateGlobalTableRequest);
    }

    public UpdateGlobalTableResponse updateGlobalTable(Consumer<UpdateGlobalTableRequest.Builder> consumer) {
        return arc$delegate().updateGlobalTable(consumer);
    }

    public UpdateGlobalTableSettingsResponse updateGlobalTableSettings(UpdateGlobalTableSettingsRequest updateGlobalTableSettingsRequest) {
        return arc$delegate().updateGlobalTableSettings(updateGlobalTableSettingsRequest);
    }

    public UpdateGlobalTableSettingsResponse updateGlobalTableSettings(Consumer<UpdateGlobalTableSettingsRequest.Builder> consumer) {
        return arc$delegate().updateGlobalTableSettings(consumer);
    }

    /**
     * Creates the item if absent unless a condition forbids it; which attributes come back depends
     * on the request's return-values setting.
     */
    public UpdateItemResponse updateItem(UpdateItemRequest updateItemRequest) {
        return arc$delegate().updateItem(updateItemRequest);
    }

    public UpdateItemResponse updateItem(Consumer<UpdateItemRequest.Builder> consumer) {
        return arc$delegate().updateItem(consumer);
    }

    /**
     * Changes apply asynchronously on the service; poll describeTable or use waiter() to learn
     * when they finish.
     */
    public UpdateTableResponse updateTable(UpdateTableRequest updateTableRequest) {
        return arc$delegate().updateTable(updateTableRequest);
    }

    public UpdateTableResponse updateTable(Consumer<UpdateTableRequest.Builder> consumer) {
        return arc$delegate().updateTable(consumer);
    }

    public UpdateTableReplicaAutoScalingResponse updateTableReplicaAutoScaling(UpdateTableReplicaAutoScalingRequest updateTableReplicaAutoScalingRequest) {
        return arc$delegate().updateTableReplicaAutoScaling(updateTableReplicaAutoScalingRequest);
    }

    public UpdateTableReplicaAutoScalingResponse updateTableReplicaAutoScaling(Consumer<UpdateTableReplicaAutoScalingRequest.Builder> consumer) {
        return arc$delegate().updateTableReplicaAutoScaling(consumer);
    }

    public UpdateTimeToLiveResponse updateTimeToLive(UpdateTimeToLiveRequest updateTimeToLiveRequest) {
        return arc$delegate().updateTimeToLive(updateTimeToLiveRequest);
    }

    public UpdateTimeToLiveResponse updateTimeToLive(Consumer<UpdateTimeToLiveRequest.Builder> consumer) {
        return arc$delegate().updateTimeToLive(consumer);
    }

    /**
     * The waiter comes from the instance resolved at this call and polls with that instance, not
     * through this wrapper.
     */
    public DynamoDbWaiter waiter() {
        return arc$delegate().waiter();
    }
}
