package aws.sdk.kotlin.services.apigateway

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

/**
 * Asks for JSON and appends, so existing Accept values are preserved.
 */
internal object GetStageMiddlewareHeaders : Function1<MutateHeaders, Unit> {
    override fun invoke(install: MutateHeaders) {
        install.append("Accept", "application/json")
    }
}
