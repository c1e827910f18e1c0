/*
 * Stateless function object that assigns the shared awsUserAgentMetadata value to the
 * staticMetadata field of the UserAgent config passed in.
 */
package aws.sdk.kotlin.services.apigateway

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object GetStagesUserAgent : (Config) -> Unit {
    public override operator fun invoke(config: Config): Unit { config.staticMetadata = awsUserAgentMetadata }
}
