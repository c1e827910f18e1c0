/*
 * Singleton header mutator that appends Accept with value application/json to the supplied
 * MutateHeaders and returns Unit.
 */
package aws.sdk.kotlin.services.apigateway

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

internal object GetUsagePlanKeyAcceptHeader : (MutateHeaders) -> Unit {
    public override operator fun invoke(headers: MutateHeaders): Unit = headers.append("Accept", "application/json")
}
