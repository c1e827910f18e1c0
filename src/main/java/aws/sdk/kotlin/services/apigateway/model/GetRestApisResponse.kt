package aws.sdk.kotlin.services.apigateway.model

/**
 * One page of GetRestApis.
 */
class GetRestApisResponse private constructor(builder: Builder) {
    /**
     * Null when never set; an empty list means an empty page.
     */
    val items: List<RestApi>? = builder.items

    class Builder {
        var items: List<RestApi>? = null

        fun build(): GetRestApisResponse = GetRestApisResponse(this)
    }
}
