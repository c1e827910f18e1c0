/*
 * Singleton callback that overwrites the given UserAgent config's staticMetadata with
 * awsUserAgentMetadata; it keeps no state of its own.
 */
package aws.sdk.kotlin.services.apigateway

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object GetTagsUserAgent : (Config) -> Unit {
    public override operator fun invoke(config: Config): Unit { config.staticMetadata = awsUserAgentMetadata }
}
