package aws.sdk.kotlin.services.apigateway

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

/**
 * Requests JSON responses; earlier Accept values survive because this appends.
 */
internal object GetRestApiMiddlewareHeaders : Function1<MutateHeaders, Unit> {
    override fun invoke(install: MutateHeaders) {
        install.append("Accept", "application/json")
    }
}
