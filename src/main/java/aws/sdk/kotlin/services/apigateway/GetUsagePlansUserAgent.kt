/*
 * Singleton that sets staticMetadata on the given UserAgent config to awsUserAgentMetadata; it
 * holds no state between calls.
 */
package aws.sdk.kotlin.services.apigateway

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object GetUsagePlansUserAgent : (Config) -> Unit {
    public override operator fun invoke(config: Config): Unit { config.staticMetadata = awsUserAgentMetadata }
}
