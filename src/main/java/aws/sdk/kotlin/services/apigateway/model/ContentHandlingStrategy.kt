package aws.sdk.kotlin.services.apigateway.model

/**
 * Wire values must spell these names exactly, case included, to parse.
 */
enum class ContentHandlingStrategy {
    CONVERT_TO_BINARY, CONVERT_TO_TEXT;

    companion object {
        /** The constant whose wire value is [value]; an unknown value throws. */
        fun fromValue(value: String): ContentHandlingStrategy = valueOf(value)
    }
}
