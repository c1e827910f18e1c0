/*
 * Tests the item collectors that turn a stream of response pages into a stream of their items.
 * Each collector wraps a downstream FlowCollector of items and is itself fed pages; the items
 * helper drives that chain under runBlocking and gathers the output into a list. Pages with null
 * items sit at the start, middle or end of a run to show they add nothing while the other items
 * keep their order.
 */
package aws.sdk.kotlin.services.apigateway.paginators

import aws.sdk.kotlin.services.apigateway.model.Deployment
import aws.sdk.kotlin.services.apigateway.model.DomainName
import aws.sdk.kotlin.services.apigateway.model.GetDeploymentsResponse
import aws.sdk.kotlin.services.apigateway.model.GetDomainNamesResponse
import aws.sdk.kotlin.services.apigateway.model.GetModelsResponse
import aws.sdk.kotlin.services.apigateway.model.GetResourcesResponse
import aws.sdk.kotlin.services.apigateway.model.GetRestApisResponse
import aws.sdk.kotlin.services.apigateway.model.GetUsageResponse
import aws.sdk.kotlin.services.apigateway.model.Model
import aws.sdk.kotlin.services.apigateway.model.Resource
import aws.sdk.kotlin.services.apigateway.model.RestApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

/**
 * In items, collector(this) turns the outer flow's own emitter into a page collector, so each item
 * the collector emits goes straight into the flow that toList gathers.
 */
class ItemCollectorsTest {
    /** The items of [pages], as a paginator's item flow gives them. */
    private fun <P, I> items(pages: List<P>, collector: (FlowCollector<I>) -> FlowCollector<P>): List<I> =
        runBlocking { flow { pages.asFlow().collect(collector(this)) }.toList() }

    @Test
    fun `collectors flatten pages into their items in order, a page with null items adding nothing`() {
        val deployments = List(3) { Deployment() }
        // The pages hold [d0, d1], null and [d2]; flattened in order they give d0, d1, d2, which
        // is the whole deployments list.
        val deploymentPages = listOf(deployments.take(2), null, deployments.drop(2)).map { GetDeploymentsResponse.Builder().apply { items = it }.build() }
        assertEquals(deployments, items(deploymentPages) { DeploymentItemCollector(it) })

        val domainNames = List(2) { DomainName() }
        val domainNamePages = listOf(null, domainNames).map { GetDomainNamesResponse.Builder().apply { items = it }.build() }
        assertEquals(domainNames, items(domainNamePages) { DomainNameItemCollector(it) })

        val models = List(2) { Model.Builder().build() }
        val modelPages = listOf(models, null).map { GetModelsResponse.Builder().apply { items = it }.build() }
        assertEquals(models, items(modelPages) { ModelItemCollector(it) })

        val resources = List(2) { Resource() }
        val resourcePages = listOf(null, resources).map { GetResourcesResponse.Builder().apply { items = it }.build() }
        assertEquals(resources, items(resourcePages) { ResourceItemCollector(it) })

        val restApis = List(2) { RestApi() }
        val restApiPages = listOf(restApis, null).map { GetRestApisResponse.Builder().apply { items = it }.build() }
        assertEquals(restApis, items(restApiPages) { RestApiItemCollector(it) })
    }

    @Test
    fun `the usage collector gives each page's map entries`() {
        // Each usage page carries a map; the middle page's null map must add no entries, so only
        // key1 and then key2 come out.
        val usagePages = listOf(mapOf("key1" to listOf(listOf(1L, 2L))), null, mapOf("key2" to listOf(listOf(3L, 4L))))
            .map { GetUsageResponse.Builder().apply { items = it }.build() }
        val entries = items(usagePages) { UsageItemCollector(it) }
        // Entries are turned into key-to-value pairs before comparing, since the expected values
        // are plain Pairs, not Map.Entry objects.
        assertEquals(listOf("key1" to listOf(listOf(1L, 2L)), "key2" to listOf(listOf(3L, 4L))), entries.map { it.key to it.value })
    }
}
