/*
 * Turns the HTTP response of an API Gateway UpdateIntegration call into either an
 * UpdateIntegrationResponse or a thrown exception. The deserializer class checks the status first.
 * On success it reads the whole body and passes the bytes to
 * deserializeUpdateIntegrationOperationBody, which fills a shared builder from the JSON object one
 * field at a time. On failure throwUpdateIntegrationError reads the body, parses the restJson1
 * error code and hands the response to the matching per-error deserializer. The builder is the
 * only state that the class and the body function share, and it is built only after parsing ends.
 */
package aws.sdk.kotlin.services.apigateway.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.apigateway.model.ApiGatewayException
import aws.sdk.kotlin.services.apigateway.model.ConnectionType
import aws.sdk.kotlin.services.apigateway.model.ContentHandlingStrategy
import aws.sdk.kotlin.services.apigateway.model.IntegrationResponse
import aws.sdk.kotlin.services.apigateway.model.IntegrationType
import aws.sdk.kotlin.services.apigateway.model.UpdateIntegrationResponse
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

/**
 * Deserializer for this one operation: success statuses produce a response object, and all other
 * statuses end in an exception.
 */
class UpdateIntegrationOperationDeserializer : HttpDeserialize<UpdateIntegrationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateIntegrationResponse {
        // throwUpdateIntegrationError returns Nothing, so a non-success status never reaches the
        // builder code below.
        if (!response.status.isSuccess()) {
            throwUpdateIntegrationError(context, response)
        }

        val builder = UpdateIntegrationResponse.Builder()
        // If readAll yields null, the let block is skipped and nothing is copied into the builder
        // before build is called.
        response.body.readAll()?.let { deserializeUpdateIntegrationOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * Always throws and never returns; even a body that cannot be parsed ends in an
 * ApiGatewayException.
 */
internal suspend fun throwUpdateIntegrationError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body was consumed by readAll just above, so the error deserializers below are given
    // rawResponse, which carries the bytes already read.
    val rawResponse = response.withPayload(payload)
    // If the error envelope cannot be parsed, the parse exception becomes the cause of a generic
    // ApiGatewayException, and its metadata is set with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = ApiGatewayException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(rawResponse, null)
        throw err
    }

    // The code must match one of these strings exactly: "NotFoundException" goes to
    // NotFoundExceptionDeserializer, while an unlisted code such as "FooException" falls through
    // to a plain ApiGatewayException that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, rawResponse)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, rawResponse)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, rawResponse)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, rawResponse)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, rawResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, rawResponse)
        else -> ApiGatewayException(errorDetails.message)
    }

    // Metadata is attached whichever branch built the exception, so callers get the raw response
    // and error details in every case.
    ex.setAseErrorMetadata(rawResponse, errorDetails)
    throw ex
}

/**
 * Mutates the builder in place: keys missing from the JSON leave their builder properties
 * untouched, and a key that appears twice is overwritten by its last occurrence.
 */
internal fun deserializeUpdateIntegrationOperationBody(builder: UpdateIntegrationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // The descriptors are rebuilt on every call; each pairs a serial kind with the exact JSON key
    // it matches.
    val CACHEKEYPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("cacheKeyParameters"))

    val CACHENAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cacheNamespace"))

    val CONNECTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectionId"))

    val CONNECTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectionType"))

    val CONTENTHANDLING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentHandling"))

    val CREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("credentials"))

    val HTTPMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("httpMethod"))

    val INTEGRATIONRESPONSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("integrationResponses"))

    val PASSTHROUGHBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("passthroughBehavior"))

    val REQUESTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("requestParameters"))

    val REQUESTTEMPLATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("requestTemplates"))

    val TIMEOUTINMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("timeoutInMillis"))

    val TLSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tlsConfig"))

    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))

    val URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uri"))

    // The index that each case below matches on comes from registering a field here, so a
    // descriptor left out of this block is never reported by findNextFieldIndex.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CACHEKEYPARAMETERS_DESCRIPTOR)
        field(CACHENAMESPACE_DESCRIPTOR)
        field(CONNECTIONID_DESCRIPTOR)
        field(CONNECTIONTYPE_DESCRIPTOR)
        field(CONTENTHANDLING_DESCRIPTOR)
        field(CREDENTIALS_DESCRIPTOR)
        field(HTTPMETHOD_DESCRIPTOR)
        field(INTEGRATIONRESPONSES_DESCRIPTOR)
        field(PASSTHROUGHBEHAVIOR_DESCRIPTOR)
        field(REQUESTPARAMETERS_DESCRIPTOR)
        field(REQUESTTEMPLATES_DESCRIPTOR)
        field(TIMEOUTINMILLIS_DESCRIPTOR)
        field(TLSCONFIG_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(URI_DESCRIPTOR)
    }

    // findNextFieldIndex returns the index of the next known key, null once the object ends, and
    // some other value for keys not registered above.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CACHEKEYPARAMETERS_DESCRIPTOR.index -> {
                    // Null list elements are consumed and dropped, so ["a", null, "b"] becomes [a,
                    // b]; an empty JSON array still sets an empty list rather than leaving the
                    // property unset.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(CACHEKEYPARAMETERS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.cacheKeyParameters = col0
                }

                CACHENAMESPACE_DESCRIPTOR.index -> builder.cacheNamespace = deserializeString()

                CONNECTIONID_DESCRIPTOR.index -> builder.connectionId = deserializeString()

                // The raw string is mapped to the enum by ConnectionType.fromValue; the same
                // applies to contentHandling and type below.
                CONNECTIONTYPE_DESCRIPTOR.index -> builder.connectionType = ConnectionType.fromValue(deserializeString())

                CONTENTHANDLING_DESCRIPTOR.index -> builder.contentHandling = ContentHandlingStrategy.fromValue(deserializeString())

                CREDENTIALS_DESCRIPTOR.index -> builder.credentials = deserializeString()

                HTTPMETHOD_DESCRIPTOR.index -> builder.httpMethod = deserializeString()

                // Map values are nested IntegrationResponse objects, parsed with the same
                // deserializer so the read position stays in step; an entry with a null value is
                // consumed and left out of the map.
                INTEGRATIONRESPONSES_DESCRIPTOR.index -> {
                    val col1 = mutableMapOf<String, IntegrationResponse>()
                    deserializer.deserializeMap(INTEGRATIONRESPONSES_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            if (nextHasValue()) {
                                val el0 = deserializeIntegrationResponseDocument(deserializer)
                                col1[key0] = el0
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.integrationResponses = col1
                }

                PASSTHROUGHBEHAVIOR_DESCRIPTOR.index -> builder.passthroughBehavior = deserializeString()

                // Same pattern as the other string maps: keys are kept only when their value is
                // non-null, so {"k": null} yields an empty map.
                REQUESTPARAMETERS_DESCRIPTOR.index -> {
                    val col2 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(REQUESTPARAMETERS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col2[key0] = el0
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.requestParameters = col2
                }

                REQUESTTEMPLATES_DESCRIPTOR.index -> {
                    val col3 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(REQUESTTEMPLATES_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col3[key0] = el0
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.requestTemplates = col3
                }

                // timeoutInMillis is read as a JSON integer through deserializeInt.
                TIMEOUTINMILLIS_DESCRIPTOR.index -> builder.timeoutInMillis = deserializeInt()

                // The nested TLS object is parsed by a helper that shares this deserializer, which
                // resumes at the next key after it returns.
                TLSCONFIG_DESCRIPTOR.index -> builder.tlsConfig = deserializeTlsConfigDocument(deserializer)

                TYPE_DESCRIPTOR.index -> builder.type = IntegrationType.fromValue(deserializeString())

                URI_DESCRIPTOR.index -> builder.uri = deserializeString()

                // Reaching the end of the object stops the loop; the else branch skips values of
                // unknown keys, so extra fields in a response do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
