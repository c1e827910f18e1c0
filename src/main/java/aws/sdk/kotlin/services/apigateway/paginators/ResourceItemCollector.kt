/*
 * Turns each GetResourcesResponse page passed to emit into single Resource items, which are
 * forwarded in list order to the wrapped collector.
 */
package aws.sdk.kotlin.services.apigateway.paginators

import aws.sdk.kotlin.services.apigateway.model.GetResourcesResponse
import aws.sdk.kotlin.services.apigateway.model.Resource
import kotlinx.coroutines.flow.FlowCollector

public class ResourceItemCollector<T>(private val collector: FlowCollector<Resource>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val page = (value as GetResourcesResponse)
        // A null items list and an empty one both leave this page with no emissions.
        val items = page.items ?: return
        for (item in items) {
            collector.emit(item)
        }
    }
}
