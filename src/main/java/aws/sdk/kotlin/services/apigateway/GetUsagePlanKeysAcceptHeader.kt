/*
 * Stateless function object that appends an Accept header carrying application/json to the
 * supplied MutateHeaders, adding rather than setting it.
 */
package aws.sdk.kotlin.services.apigateway

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

internal object GetUsagePlanKeysAcceptHeader : (MutateHeaders) -> Unit {
    public override operator fun invoke(headers: MutateHeaders): Unit = headers.append("Accept", "application/json")
}
