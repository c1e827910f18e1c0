package aws.sdk.kotlin.services.apigateway.model

/**
 * One page of GetUsage: usage by API key.
 */
class GetUsageResponse private constructor(builder: Builder) {
    /**
     * Each key maps to a list of Long lists, and null means never set.
     */
    val items: Map<String, List<List<Long>>>? = builder.items

    class Builder {
        var items: Map<String, List<List<Long>>>? = null

        fun build(): GetUsageResponse = GetUsageResponse(this)
    }
}
