/*
 * Appends an Accept header of application/json through MutateHeaders, asking the service for JSON
 * responses.
 */
package aws.sdk.kotlin.services.apigateway

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

internal object GetRestApiMiddlewareHeaders : Function1<MutateHeaders, Unit> {
    override fun invoke(headers: MutateHeaders) {
        headers.append("Accept", "application/json")
    }
}
