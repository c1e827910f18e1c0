package aws.sdk.kotlin.services.apigateway.model

/**
 * Names include digits; wire values must match them exactly to parse.
 */
enum class UnauthorizedCacheControlHeaderStrategy {
    FAIL_WITH_403, SUCCEED_WITH_RESPONSE_HEADER, SUCCEED_WITHOUT_RESPONSE_HEADER;

    companion object {
        /** The constant whose wire value is [value]; an unknown value throws. */
        fun fromValue(value: String): UnauthorizedCacheControlHeaderStrategy = valueOf(value)
    }
}
