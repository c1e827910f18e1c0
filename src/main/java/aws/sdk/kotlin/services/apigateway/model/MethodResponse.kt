package aws.sdk.kotlin.services.apigateway.model

/**
 * A response that a method can send.
 */
class MethodResponse private constructor(builder: Builder) {
    val responseModels: Map<String, String>? = builder.responseModels
    val responseParameters: Map<String, Boolean>? = builder.responseParameters
    /**
     * The status is held as a String, not a number.
     */
    val statusCode: String? = builder.statusCode

    class Builder {
        var responseModels: Map<String, String>? = null
        var responseParameters: Map<String, Boolean>? = null
        /**
         * Nullable, like every field here, until the builder sets it.
         */
        var statusCode: String? = null

        fun build(): MethodResponse = MethodResponse(this)
    }
}
