/*
 * Turns each GetDomainNamesResponse page passed to emit into single DomainName items, which are
 * forwarded in list order to the wrapped collector.
 */
package aws.sdk.kotlin.services.apigateway.paginators

import aws.sdk.kotlin.services.apigateway.model.DomainName
import aws.sdk.kotlin.services.apigateway.model.GetDomainNamesResponse
import kotlinx.coroutines.flow.FlowCollector

public class DomainNameItemCollector<T>(private val collector: FlowCollector<DomainName>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException for any value that is not a GetDomainNamesResponse,
        // so only such pages may reach this collector.
        val page = (value as GetDomainNamesResponse)
        val items = page.items ?: return
        for (item in items) {
            collector.emit(item)
        }
    }
}
