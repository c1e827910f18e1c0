/*
 * Appends an Accept header with value application/json to mutable headers when invoked.
 */
package aws.sdk.kotlin.services.apigateway

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

internal object CreateBasePathMappingAccept : Function1<MutateHeaders, Unit> {
    override fun invoke(headers: MutateHeaders) {
        headers.append("Accept", "application/json")
    }
}
