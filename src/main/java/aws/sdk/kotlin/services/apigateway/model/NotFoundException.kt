package aws.sdk.kotlin.services.apigateway.model

/**
 * Carries only the message from the error body, with no cause.
 */
class NotFoundException(message: String?) : ApiGatewayException(message)
