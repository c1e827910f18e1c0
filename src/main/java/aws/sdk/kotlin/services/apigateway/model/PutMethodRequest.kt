package aws.sdk.kotlin.services.apigateway.model

/**
 * The request of PutMethod, as far as its JSON body goes.
 */
class PutMethodRequest private constructor(builder: Builder) {
    /**
     * Non-null and defaulting to false, unlike the nullable reply types, so an unset builder
     * yields false and never null.
     */
    val apiKeyRequired: Boolean = builder.apiKeyRequired
    val authorizationScopes: List<String>? = builder.authorizationScopes
    val authorizationType: String? = builder.authorizationType
    val authorizerId: String? = builder.authorizerId
    val operationName: String? = builder.operationName
    val requestModels: Map<String, String>? = builder.requestModels
    /**
     * Values are Booleans, matching GetMethodResponse.requestParameters rather than Integration's
     * String map.
     */
    val requestParameters: Map<String, Boolean>? = builder.requestParameters
    val requestValidatorId: String? = builder.requestValidatorId

    class Builder {
        var apiKeyRequired: Boolean = false
        var authorizationScopes: List<String>? = null
        var authorizationType: String? = null
        var authorizerId: String? = null
        var operationName: String? = null
        var requestModels: Map<String, String>? = null
        var requestParameters: Map<String, Boolean>? = null
        var requestValidatorId: String? = null

        /**
         * The built request keeps the builder's values as they stand at build time.
         */
        fun build(): PutMethodRequest = PutMethodRequest(this)
    }
}
