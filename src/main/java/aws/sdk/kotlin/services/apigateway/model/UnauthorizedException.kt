package aws.sdk.kotlin.services.apigateway.model

/**
 * Carries only the message read from the error body, with no cause.
 */
class UnauthorizedException(message: String?) : ApiGatewayException(message)
