/*
 * Turns each GetRestApisResponse page passed to emit into single RestApi items, which are
 * forwarded in list order to the wrapped collector.
 */
package aws.sdk.kotlin.services.apigateway.paginators

import aws.sdk.kotlin.services.apigateway.model.GetRestApisResponse
import aws.sdk.kotlin.services.apigateway.model.RestApi
import kotlinx.coroutines.flow.FlowCollector

public class RestApiItemCollector<T>(private val collector: FlowCollector<RestApi>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException for any value that is not a GetRestApisResponse.
        val page = (value as GetRestApisResponse)
        val items = page.items ?: return
        for (item in items) {
            collector.emit(item)
        }
    }
}
