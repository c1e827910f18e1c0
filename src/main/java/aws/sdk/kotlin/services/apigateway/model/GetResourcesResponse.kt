package aws.sdk.kotlin.services.apigateway.model

/**
 * One page of GetResources.
 */
class GetResourcesResponse private constructor(builder: Builder) {
    /**
     * Null when never set, which differs from an empty page.
     */
    val items: List<Resource>? = builder.items

    class Builder {
        var items: List<Resource>? = null

        fun build(): GetResourcesResponse = GetResourcesResponse(this)
    }
}
