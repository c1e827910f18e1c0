package aws.sdk.kotlin.services.apigateway.model

/**
 * The settings of one method in a stage.
 */
class MethodSetting private constructor(builder: Builder) {
    /**
     * The Booleans are nullable, so null (never set) stays distinct from false.
     */
    val cacheDataEncrypted: Boolean? = builder.cacheDataEncrypted
    /**
     * A whole number of seconds, held as an Int.
     */
    val cacheTtlInSeconds: Int? = builder.cacheTtlInSeconds
    val cachingEnabled: Boolean? = builder.cachingEnabled
    val dataTraceEnabled: Boolean? = builder.dataTraceEnabled
    val loggingLevel: String? = builder.loggingLevel
    val metricsEnabled: Boolean? = builder.metricsEnabled
    val requireAuthorizationForCacheControl: Boolean? = builder.requireAuthorizationForCacheControl
    /**
     * The burst limit is an Int, while the rate limit below is a Double and may be fractional.
     */
    val throttlingBurstLimit: Int? = builder.throttlingBurstLimit
    val throttlingRateLimit: Double? = builder.throttlingRateLimit
    /**
     * Its fromValue matches names exactly and throws on any other string.
     */
    val unauthorizedCacheControlHeaderStrategy: UnauthorizedCacheControlHeaderStrategy? = builder.unauthorizedCacheControlHeaderStrategy

    class Builder {
        var cacheDataEncrypted: Boolean? = null
        var cacheTtlInSeconds: Int? = null
        var cachingEnabled: Boolean? = null
        var dataTraceEnabled: Boolean? = null
        var loggingLevel: String? = null
        var metricsEnabled: Boolean? = null
        var requireAuthorizationForCacheControl: Boolean? = null
        var throttlingBurstLimit: Int? = null
        var throttlingRateLimit: Double? = null
        var unauthorizedCacheControlHeaderStrategy: UnauthorizedCacheControlHeaderStrategy? = null

        /**
         * The built object keeps the values the builder held at this moment.
         */
        fun build(): MethodSetting = MethodSetting(this)
    }
}
