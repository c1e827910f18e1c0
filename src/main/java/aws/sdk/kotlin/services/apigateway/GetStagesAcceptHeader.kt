/*
 * Stateless function object that appends an Accept header with value application/json to the
 * MutateHeaders passed in.
 */
package aws.sdk.kotlin.services.apigateway

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

internal object GetStagesAcceptHeader : (MutateHeaders) -> Unit {
    public override operator fun invoke(headers: MutateHeaders): Unit = headers.append("Accept", "application/json")
}
