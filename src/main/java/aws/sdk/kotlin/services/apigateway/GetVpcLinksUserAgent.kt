/*
 * Function object that sets the given UserAgent config's staticMetadata to awsUserAgentMetadata,
 * keeping no state of its own.
 */
package aws.sdk.kotlin.services.apigateway

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object GetVpcLinksUserAgent : (Config) -> Unit {
    public override operator fun invoke(config: Config): Unit { config.staticMetadata = awsUserAgentMetadata }
}
