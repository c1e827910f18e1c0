package aws.sdk.kotlin.services.apigateway.transform

import aws.sdk.kotlin.services.apigateway.model.PutMethodResponseResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class PutMethodResponseOperationDeserializer : HttpDeserialize<PutMethodResponseResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutMethodResponseResponse {
        // Non-success statuses go to the error path before the body is read.
        if (!response.status.isSuccess()) {
            throwPutMethodResponseError(context, response)
        }

        val builder = PutMethodResponseResponse.Builder()
        // A null body skips parsing, leaving the builder unchanged.
        response.body.readAll()?.let { deserializePutMethodResponseOperationBody(builder, it) }
        return builder.build()
    }
}
