/*
 * Turns each GetModelsResponse page passed to emit into single Model items, which are forwarded in
 * list order to the wrapped collector.
 */
package aws.sdk.kotlin.services.apigateway.paginators

import aws.sdk.kotlin.services.apigateway.model.GetModelsResponse
import aws.sdk.kotlin.services.apigateway.model.Model
import kotlinx.coroutines.flow.FlowCollector

public class ModelItemCollector<T>(private val collector: FlowCollector<Model>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val page = (value as GetModelsResponse)
        val items = page.items ?: return
        // Each item is emitted on its own, so a page holding three models yields three emissions
        // downstream.
        for (item in items) {
            collector.emit(item)
        }
    }
}
