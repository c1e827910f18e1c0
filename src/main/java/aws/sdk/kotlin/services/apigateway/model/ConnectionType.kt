package aws.sdk.kotlin.services.apigateway.model

/**
 * fromValue matches by name, so wire values must equal these names exactly.
 */
enum class ConnectionType {
    INTERNET, VPC_LINK;

    companion object {
        /** The constant whose wire value is [value]; an unknown value throws. */
        fun fromValue(value: String): ConnectionType = valueOf(value)
    }
}
