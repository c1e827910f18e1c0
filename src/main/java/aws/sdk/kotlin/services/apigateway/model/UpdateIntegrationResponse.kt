package aws.sdk.kotlin.services.apigateway.model

/**
 * The reply of UpdateIntegration.
 */
class UpdateIntegrationResponse private constructor(builder: Builder) {
    /**
     * These fields mirror Integration one for one but belong to a separate type, so a change to
     * one leaves the other untouched.
     */
    val cacheKeyParameters: List<String>? = builder.cacheKeyParameters
    val cacheNamespace: String? = builder.cacheNamespace
    val connectionId: String? = builder.connectionId
    /**
     * Both enum fields are nullable, and an unrecognised string throws in fromValue rather than
     * leaving them null.
     */
    val connectionType: ConnectionType? = builder.connectionType
    val contentHandling: ContentHandlingStrategy? = builder.contentHandling
    val credentials: String? = builder.credentials
    val httpMethod: String? = builder.httpMethod
    val integrationResponses: Map<String, IntegrationResponse>? = builder.integrationResponses
    val passthroughBehavior: String? = builder.passthroughBehavior
    val requestParameters: Map<String, String>? = builder.requestParameters
    val requestTemplates: Map<String, String>? = builder.requestTemplates
    /**
     * An Int count of milliseconds, going by its name; null when never set.
     */
    val timeoutInMillis: Int? = builder.timeoutInMillis
    val tlsConfig: TlsConfig? = builder.tlsConfig
    val type: IntegrationType? = builder.type
    val uri: String? = builder.uri

    class Builder {
        var cacheKeyParameters: List<String>? = null
        var cacheNamespace: String? = null
        var connectionId: String? = null
        var connectionType: ConnectionType? = null
        var contentHandling: ContentHandlingStrategy? = null
        var credentials: String? = null
        var httpMethod: String? = null
        var integrationResponses: Map<String, IntegrationResponse>? = null
        var passthroughBehavior: String? = null
        var requestParameters: Map<String, String>? = null
        var requestTemplates: Map<String, String>? = null
        var timeoutInMillis: Int? = null
        var tlsConfig: TlsConfig? = null
        var type: IntegrationType? = null
        var uri: String? = null

        /**
         * The built reply keeps the builder's values as they stand at this moment.
         */
        fun build(): UpdateIntegrationResponse = UpdateIntegrationResponse(this)
    }
}
