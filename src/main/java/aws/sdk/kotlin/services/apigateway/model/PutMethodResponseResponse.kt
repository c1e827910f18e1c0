package aws.sdk.kotlin.services.apigateway.model

/**
 * The reply of PutMethodResponse.
 */
class PutMethodResponseResponse private constructor(builder: Builder) {
    /**
     * These fields mirror MethodResponse one for one, but this is a separate type.
     */
    val responseModels: Map<String, String>? = builder.responseModels
    val responseParameters: Map<String, Boolean>? = builder.responseParameters
    val statusCode: String? = builder.statusCode

    class Builder {
        var responseModels: Map<String, String>? = null
        var responseParameters: Map<String, Boolean>? = null
        var statusCode: String? = null

        /**
         * build captures the builder's current values.
         */
        fun build(): PutMethodResponseResponse = PutMethodResponseResponse(this)
    }
}
