package aws.sdk.kotlin.services.apigateway.model

/**
 * A data schema of a REST API.
 */
class Model private constructor(builder: Builder) {
    val contentType: String? = builder.contentType
    val description: String? = builder.description
    /**
     * Every field is nullable, and null means it was never set.
     */
    val id: String? = builder.id
    val name: String? = builder.name
    /**
     * The schema is held as a plain String and is never parsed here.
     */
    val schema: String? = builder.schema

    class Builder {
        var contentType: String? = null
        var description: String? = null
        var id: String? = null
        var name: String? = null
        var schema: String? = null

        fun build(): Model = Model(this)
    }
}
