/*
 * Singleton that assigns awsUserAgentMetadata to the staticMetadata of the UserAgent config passed
 * to invoke.
 */
package aws.sdk.kotlin.services.apigateway

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object GetUsageUserAgent : (Config) -> Unit {
    public override operator fun invoke(config: Config): Unit { config.staticMetadata = awsUserAgentMetadata }
}
