package aws.sdk.kotlin.services.apigateway.model

/**
 * A summary of a method in a deployment.
 */
class MethodSnapshot private constructor(builder: Builder) {
    /**
     * Holds only these two fields; both stay null until set.
     */
    val apiKeyRequired: Boolean? = builder.apiKeyRequired
    val authorizationType: String? = builder.authorizationType

    class Builder {
        var apiKeyRequired: Boolean? = null
        var authorizationType: String? = null

        fun build(): MethodSnapshot = MethodSnapshot(this)
    }
}
