package aws.sdk.kotlin.services.apigateway.model

/**
 * One page of GetModels.
 */
class GetModelsResponse private constructor(builder: Builder) {
    /**
     * Null when never set; build captures the list as it stands.
     */
    val items: List<Model>? = builder.items

    class Builder {
        var items: List<Model>? = null

        fun build(): GetModelsResponse = GetModelsResponse(this)
    }
}
