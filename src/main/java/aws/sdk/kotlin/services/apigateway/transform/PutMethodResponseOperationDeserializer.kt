/*
 * Turns the HTTP response of a PutMethodResponse call into a PutMethodResponseResponse. The
 * deserializer throws on a non-success status. Otherwise it reads the whole body and passes it to
 * the body function, which parses one MethodResponse document and copies its fields into the
 * builder.
 */
package aws.sdk.kotlin.services.apigateway.transform

import aws.sdk.kotlin.services.apigateway.model.PutMethodResponseResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

class PutMethodResponseOperationDeserializer : HttpDeserialize<PutMethodResponseResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutMethodResponseResponse {
        // The error function returns Nothing, so no response object is built for a failed status.
        if (!response.status.isSuccess()) {
            throwPutMethodResponseError(context, response)
        }

        val builder = PutMethodResponseResponse.Builder()
        // When readAll yields null, parsing is skipped and build runs on a builder with no fields
        // set.
        response.body.readAll()?.let { deserializePutMethodResponseOperationBody(builder, it) }
        return builder.build()
    }
}

// PutMethodResponse has the same six modeled errors as UpdateIntegration.
internal suspend fun throwPutMethodResponseError(context: ExecutionContext, response: HttpResponse): Nothing =
    throwUpdateIntegrationError(context, response)

/**
 * Fills the builder from the JSON body of a successful response, which is one MethodResponse object.
 */
internal fun deserializePutMethodResponseOperationBody(builder: PutMethodResponseResponse.Builder, payload: ByteArray) {
    val document = deserializeMethodResponseDocument(JsonDeserializer(payload))
    // Only these three members are copied, and the document parser does all of the JSON reading.
    builder.responseModels = document.responseModels
    builder.responseParameters = document.responseParameters
    builder.statusCode = document.statusCode
}
