/*
 * Callback object that writes awsUserAgentMetadata into the staticMetadata field of the UserAgent
 * config it receives.
 */
package aws.sdk.kotlin.services.apigateway

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object GetUsagePlanUserAgent : (Config) -> Unit {
    public override operator fun invoke(config: Config): Unit { config.staticMetadata = awsUserAgentMetadata }
}
