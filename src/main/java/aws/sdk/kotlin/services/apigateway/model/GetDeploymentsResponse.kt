package aws.sdk.kotlin.services.apigateway.model

/**
 * One page of GetDeployments.
 */
class GetDeploymentsResponse private constructor(builder: Builder) {
    /**
     * Null when never set; reassigning builder.items after build leaves this page unchanged.
     */
    val items: List<Deployment>? = builder.items

    class Builder {
        var items: List<Deployment>? = null

        fun build(): GetDeploymentsResponse = GetDeploymentsResponse(this)
    }
}
