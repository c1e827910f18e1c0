/*
 * Appends the header Accept with value application/json to the given MutateHeaders each time its
 * invoke function runs.
 */
package aws.sdk.kotlin.services.apigateway

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

private object GetMethodAccept : Function1<MutateHeaders, Unit> {
    override fun invoke(
        headers: MutateHeaders
    ) {
        headers.append("Accept", "application/json")
    }
}
