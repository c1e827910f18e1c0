package aws.sdk.kotlin.services.apigateway.model

/**
 * One item of a GetDeployments page.
 */
class Deployment
