/*
 * Singleton config mutator that sets the supplied UserAgent config's staticMetadata to
 * awsUserAgentMetadata, replacing any earlier value.
 */
package aws.sdk.kotlin.services.apigateway

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object GetUsagePlanKeyUserAgent : (Config) -> Unit {
    public override operator fun invoke(config: Config): Unit { config.staticMetadata = awsUserAgentMetadata }
}
