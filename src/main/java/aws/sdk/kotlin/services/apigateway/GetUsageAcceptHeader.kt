/*
 * Stateless object whose invoke appends an Accept header set to application/json onto the
 * MutateHeaders it receives.
 */
package aws.sdk.kotlin.services.apigateway

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

internal object GetUsageAcceptHeader : (MutateHeaders) -> Unit {
    public override operator fun invoke(headers: MutateHeaders): Unit = headers.append("Accept", "application/json")
}
