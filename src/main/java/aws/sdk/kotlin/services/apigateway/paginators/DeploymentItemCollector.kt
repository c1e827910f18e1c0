/*
 * Turns each GetDeploymentsResponse page passed to emit into single Deployment items, which are
 * forwarded in list order to the wrapped collector.
 */
package aws.sdk.kotlin.services.apigateway.paginators

import aws.sdk.kotlin.services.apigateway.model.Deployment
import aws.sdk.kotlin.services.apigateway.model.GetDeploymentsResponse
import kotlinx.coroutines.flow.FlowCollector

public class DeploymentItemCollector<T>(private val collector: FlowCollector<Deployment>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val page = (value as GetDeploymentsResponse)
        // A page whose items list is null emits nothing and returns at once.
        val items = page.items ?: return
        for (item in items) {
            collector.emit(item)
        }
    }
}
