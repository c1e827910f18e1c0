package aws.sdk.kotlin.services.apigateway.model

/**
 * Built from the reply's message alone, with no cause attached.
 */
class ConflictException(message: String?) : ApiGatewayException(message)
