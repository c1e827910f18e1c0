package aws.sdk.kotlin.services.apigateway.model

/**
 * The TLS settings of an integration.
 */
class TlsConfig private constructor(builder: Builder) {
    /**
     * Null when the key is absent; false only when the JSON says false.
     */
    val insecureSkipVerification: Boolean? = builder.insecureSkipVerification

    class Builder {
        var insecureSkipVerification: Boolean? = null

        fun build(): TlsConfig = TlsConfig(this)
    }
}
