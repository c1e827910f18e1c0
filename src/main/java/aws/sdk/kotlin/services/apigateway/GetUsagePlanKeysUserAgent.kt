/*
 * Stateless function object that replaces the staticMetadata of the UserAgent config it receives
 * with the shared awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.apigateway

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object GetUsagePlanKeysUserAgent : (Config) -> Unit {
    public override operator fun invoke(config: Config): Unit { config.staticMetadata = awsUserAgentMetadata }
}
