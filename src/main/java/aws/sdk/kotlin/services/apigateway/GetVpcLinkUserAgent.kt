/*
 * Stateless config callback whose invoke assigns awsUserAgentMetadata to the staticMetadata of the
 * UserAgent config passed in.
 */
package aws.sdk.kotlin.services.apigateway

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object GetVpcLinkUserAgent : (Config) -> Unit {
    public override operator fun invoke(config: Config): Unit { config.staticMetadata = awsUserAgentMetadata }
}
