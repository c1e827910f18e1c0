package aws.sdk.kotlin.services.apigateway.model

/**
 * One method of a resource.
 */
class Method private constructor(builder: Builder) {
    /**
     * These fields mirror GetMethodResponse one for one, but the two are separate types.
     */
    val apiKeyRequired: Boolean? = builder.apiKeyRequired
    val authorizationScopes: List<String>? = builder.authorizationScopes
    val authorizationType: String? = builder.authorizationType
    val authorizerId: String? = builder.authorizerId
    val httpMethod: String? = builder.httpMethod
    val methodIntegration: Integration? = builder.methodIntegration
    /**
     * Keys map to MethodResponse values, each of which holds its own statusCode.
     */
    val methodResponses: Map<String, MethodResponse>? = builder.methodResponses
    val operationName: String? = builder.operationName
    val requestModels: Map<String, String>? = builder.requestModels
    val requestParameters: Map<String, Boolean>? = builder.requestParameters
    val requestValidatorId: String? = builder.requestValidatorId

    class Builder {
        var apiKeyRequired: Boolean? = null
        var authorizationScopes: List<String>? = null
        var authorizationType: String? = null
        var authorizerId: String? = null
        var httpMethod: String? = null
        var methodIntegration: Integration? = null
        var methodResponses: Map<String, MethodResponse>? = null
        var operationName: String? = null
        var requestModels: Map<String, String>? = null
        var requestParameters: Map<String, Boolean>? = null
        var requestValidatorId: String? = null

        /**
         * build reads the builder once, so later builder changes don't reach the built Method.
         */
        fun build(): Method = Method(this)
    }
}
