package aws.sdk.kotlin.services.apigateway.model

/**
 * How a back-end reply is mapped to a method response.
 */
class IntegrationResponse private constructor(builder: Builder) {
    /**
     * An unknown wire value throws during reading instead of leaving this null.
     */
    val contentHandling: ContentHandlingStrategy? = builder.contentHandling
    /**
     * Both maps come from deserializeStringMap, so neither holds a null value.
     */
    val responseParameters: Map<String, String>? = builder.responseParameters
    val responseTemplates: Map<String, String>? = builder.responseTemplates
    val selectionPattern: String? = builder.selectionPattern
    val statusCode: String? = builder.statusCode

    class Builder {
        var contentHandling: ContentHandlingStrategy? = null
        var responseParameters: Map<String, String>? = null
        var responseTemplates: Map<String, String>? = null
        var selectionPattern: String? = null
        var statusCode: String? = null

        fun build(): IntegrationResponse = IntegrationResponse(this)
    }
}
