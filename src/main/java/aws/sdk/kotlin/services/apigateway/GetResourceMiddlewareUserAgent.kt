/*
 * Assigns the shared awsUserAgentMetadata value to the user-agent config's static metadata,
 * overwriting any prior value.
 */
package aws.sdk.kotlin.services.apigateway

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object GetResourceMiddlewareUserAgent : Function1<Config, Unit> {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
