package aws.sdk.kotlin.services.apigateway.model

/**
 * valueOf matches names exactly, so wire values must match these spellings.
 */
enum class IntegrationType {
    HTTP, AWS, MOCK, HTTP_PROXY, AWS_PROXY;

    companion object {
        /** The constant whose wire value is [value]; an unknown value throws. */
        fun fromValue(value: String): IntegrationType = valueOf(value)
    }
}
