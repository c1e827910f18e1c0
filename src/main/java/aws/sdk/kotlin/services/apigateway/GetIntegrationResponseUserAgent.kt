/*
 * When invoked, overwrites the config's staticMetadata with awsUserAgentMetadata and leaves every
 * other UserAgent.Config field untouched.
 */
package aws.sdk.kotlin.services.apigateway

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

private object GetIntegrationResponseUserAgent : Function1<UserAgent.Config, Unit> {
    override fun invoke(
        config: UserAgent.Config
    ) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
