package aws.sdk.kotlin.services.apigateway.model

/**
 * One item of a GetResources page.
 */
class Resource
