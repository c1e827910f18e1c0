package aws.sdk.kotlin.services.apigateway.model

/**
 * One page of GetDomainNames.
 */
class GetDomainNamesResponse private constructor(builder: Builder) {
    /**
     * Null when never set; build captures the builder's list at that moment.
     */
    val items: List<DomainName>? = builder.items

    class Builder {
        var items: List<DomainName>? = null

        fun build(): GetDomainNamesResponse = GetDomainNamesResponse(this)
    }
}
