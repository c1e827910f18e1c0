package aws.sdk.kotlin.services.apigateway.model

/**
 * Carries only the error body's message; the cause stays null.
 */
class BadRequestException(message: String?) : ApiGatewayException(message)
