/*
 * Stateless header callback whose invoke appends Accept: application/json onto the MutateHeaders
 * passed to it.
 */
package aws.sdk.kotlin.services.apigateway

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

internal object GetVpcLinkAcceptHeader : (MutateHeaders) -> Unit {
    public override operator fun invoke(headers: MutateHeaders): Unit = headers.append("Accept", "application/json")
}
