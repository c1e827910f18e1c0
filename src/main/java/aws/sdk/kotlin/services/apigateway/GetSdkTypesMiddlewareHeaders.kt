/*
 * Appends an Accept header of application/json through MutateHeaders, asking the service for a
 * JSON response body.
 */
package aws.sdk.kotlin.services.apigateway

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

internal object GetSdkTypesMiddlewareHeaders : Function1<MutateHeaders, Unit> {
    override fun invoke(headers: MutateHeaders) {
        headers.append("Accept", "application/json")
    }
}
