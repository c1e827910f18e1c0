package aws.sdk.kotlin.services.apigateway

/**
 * The static user-agent metadata of this service, which every operation's configurer installs.
 */
internal val awsUserAgentMetadata: String = "api/apigateway"
