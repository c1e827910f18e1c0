package aws.sdk.kotlin.services.apigateway

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

/**
 * Appends the Accept header; a repeated install would add a duplicate value.
 */
internal object GetUsagePlanKeyAcceptHeader : (MutateHeaders) -> Unit {
    public override operator fun invoke(install: MutateHeaders): Unit = install.append("Accept", "application/json")
}
