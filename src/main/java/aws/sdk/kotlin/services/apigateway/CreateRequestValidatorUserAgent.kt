/*
 * Overwrites the user-agent config's static metadata with the shared awsUserAgentMetadata value
 * when invoked.
 */
package aws.sdk.kotlin.services.apigateway

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object CreateRequestValidatorUserAgent : Function1<Config, Unit> {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
