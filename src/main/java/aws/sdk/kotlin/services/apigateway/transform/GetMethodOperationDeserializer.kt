/*
 * Turns the HTTP response of the API Gateway GetMethod operation into either a GetMethodResponse
 * or a thrown exception. deserialize checks the status first. On failure, control goes to
 * throwGetMethodError, which reads the whole body, parses a restJson1 error code and message,
 * picks a matching exception deserializer and throws. On success, the body bytes go to
 * deserializeGetMethodOperationBody, which fills one GetMethodResponse.Builder field by field from
 * the JSON object. The builder is only built after parsing finishes.
 */
package aws.sdk.kotlin.services.apigateway.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.apigateway.model.ApiGatewayException
import aws.sdk.kotlin.services.apigateway.model.GetMethodResponse
import aws.sdk.kotlin.services.apigateway.model.MethodResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetMethodOperationDeserializer : HttpDeserialize<GetMethodResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetMethodResponse {
        // A non-success status never reaches body parsing, because throwGetMethodError returns
        // Nothing and always throws.
        if (!response.status.isSuccess()) {
            throwGetMethodError(context, response)
        }

        val builder = GetMethodResponse.Builder()
        // When readAll yields null, the builder stays untouched and a response with every field
        // unset is returned.
        response.body.readAll()?.let { deserializeGetMethodOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwGetMethodError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body stream is consumed here. Every later step therefore works from these bytes through
    // wrappedResponse, not from the original response.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error body cannot be parsed at all, a generic ApiGatewayException carrying the parse
    // failure as its cause is thrown, with null passed as the error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val exceptionBase = ApiGatewayException("Failed to parse response as 'restJson1' error", ex)

        exceptionBase.setAseErrorMetadata(wrappedResponse, null)
        throw exceptionBase
    }

    // The code is matched exactly. For example, "NotFoundException" goes to
    // NotFoundExceptionDeserializer, while any unlisted code, such as "ConflictException", becomes
    // a plain ApiGatewayException holding only the parsed message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedResponse)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ApiGatewayException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so callers see the same response
    // details for specific and generic errors.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Builds field descriptors on every call and reads one JSON object into builder. A descriptor's
 * index is what ties a JSON key to a builder property in the when below.
 */
internal fun deserializeGetMethodOperationBody(builder: GetMethodResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val apiKeyRequiredDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("apiKeyRequired"))
    val authorizationScopesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("authorizationScopes"))
    val authorizationTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authorizationType"))
    val authorizerIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authorizerId"))
    val httpMethodDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("httpMethod"))
    val methodIntegrationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("methodIntegration"))
    val methodResponsesDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("methodResponses"))
    val operationNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationName"))
    val requestModelsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("requestModels"))
    val requestParametersDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("requestParameters"))
    val requestValidatorIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestValidatorId"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(apiKeyRequiredDescriptor)
        field(authorizationScopesDescriptor)
        field(authorizationTypeDescriptor)
        field(authorizerIdDescriptor)
        field(httpMethodDescriptor)
        field(methodIntegrationDescriptor)
        field(methodResponsesDescriptor)
        field(operationNameDescriptor)
        field(requestModelsDescriptor)
        field(requestParametersDescriptor)
        field(requestValidatorIdDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // The loop runs until findNextFieldIndex returns null. Keys that match no descriptor go to
        // skipValue, so extra fields in the response are ignored rather than failing the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                apiKeyRequiredDescriptor.index -> builder.apiKeyRequired = deserializeBoolean()
                // If a key appears twice in the object, the later value wins, since each branch
                // overwrites the builder property.
                authorizationScopesDescriptor.index -> builder.authorizationScopes =
                    deserializer.deserializeList(authorizationScopesDescriptor) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // Null list elements are consumed and dropped, so ["a", null, "b"]
                            // becomes ["a", "b"].
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                authorizationTypeDescriptor.index -> builder.authorizationType = deserializeString()
                authorizerIdDescriptor.index -> builder.authorizerId = deserializeString()
                httpMethodDescriptor.index -> builder.httpMethod = deserializeString()
                // The nested integration object is read by deserializeIntegrationDocument using
                // the same deserializer, which continues from the current position.
                methodIntegrationDescriptor.index -> builder.methodIntegration = deserializeIntegrationDocument(deserializer)
                methodResponsesDescriptor.index -> builder.methodResponses =
                    deserializer.deserializeMap(methodResponsesDescriptor) {
                        val map0 = mutableMapOf<String, MethodResponse>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A null value is consumed and its key is left out, so {"200": null,
                            // "400": {...}} yields a map with only "400".
                            if (nextHasValue()) {
                                val v0 = deserializeMethodResponseDocument(deserializer)
                                map0[k0] = v0
                            } else {
                                deserializeNull()
                            }
                        }
                        map0
                    }
                operationNameDescriptor.index -> builder.operationName = deserializeString()
                requestModelsDescriptor.index -> builder.requestModels =
                    deserializer.deserializeMap(requestModelsDescriptor) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // The same null rule holds here: keys with null model names are absent
                            // from requestModels.
                            if (nextHasValue()) {
                                val v0 = deserializeString()
                                map0[k0] = v0
                            } else {
                                deserializeNull()
                            }
                        }
                        map0
                    }
                requestParametersDescriptor.index -> builder.requestParameters =
                    deserializer.deserializeMap(requestParametersDescriptor) {
                        // requestParameters maps each parameter key to a Boolean, and null values
                        // are dropped as in the maps above.
                        val map0 = mutableMapOf<String, Boolean>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            if (nextHasValue()) {
                                val v0 = deserializeBoolean()
                                map0[k0] = v0
                            } else {
                                deserializeNull()
                            }
                        }
                        map0
                    }
                requestValidatorIdDescriptor.index -> builder.requestValidatorId = deserializeString()
                // A null index means the object has no more fields, which ends the loop and leaves
                // deserializeStruct.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
