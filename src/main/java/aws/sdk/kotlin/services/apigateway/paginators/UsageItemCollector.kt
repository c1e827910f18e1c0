/*
 * Turns each GetUsageResponse page passed to emit into its map entries, forwarding every key with
 * its nested Long lists to the wrapped collector.
 */
package aws.sdk.kotlin.services.apigateway.paginators

import aws.sdk.kotlin.services.apigateway.model.GetUsageResponse
import kotlinx.coroutines.flow.FlowCollector

public class UsageItemCollector<T>(private val collector: FlowCollector<Map.Entry<String, List<List<Long>>>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val page = (value as GetUsageResponse)
        val items = page.items ?: return
        // Each entry is emitted as one item, so a map with two keys yields two emissions, in the
        // map's iteration order.
        for (item in items.entries) {
            collector.emit(item)
        }
    }
}
