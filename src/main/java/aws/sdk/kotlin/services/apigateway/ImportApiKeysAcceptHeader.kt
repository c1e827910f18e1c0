/*
 * Singleton header mutator that appends an Accept header with value application/json to the
 * MutateHeaders it receives.
 */
package aws.sdk.kotlin.services.apigateway

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

internal object ImportApiKeysAcceptHeader : (MutateHeaders) -> Unit {
    public override operator fun invoke(headers: MutateHeaders): Unit = headers.append("Accept", "application/json")
}
