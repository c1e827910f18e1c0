package aws.sdk.kotlin.services.apigateway.model

/**
 * One item of a GetRestApis page.
 */
class RestApi
