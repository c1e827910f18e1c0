package aws.sdk.kotlin.services.apigateway.model

import aws.sdk.kotlin.runtime.http.AwsServiceException

/**
 * The base of every error that this service replies with.
 */
open class ApiGatewayException(message: String?, cause: Throwable? = null) : AwsServiceException(message, cause)
