package aws.sdk.kotlin.services.apigateway.model

/**
 * Carries only the message from the error body; no cause.
 */
class LimitExceededException(message: String?) : ApiGatewayException(message)
