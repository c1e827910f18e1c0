package aws.sdk.kotlin.services.apigateway.transform

import aws.sdk.kotlin.services.apigateway.model.ContentHandlingStrategy
import aws.sdk.kotlin.services.apigateway.model.IntegrationResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one IntegrationResponse JSON object; null map values are dropped and other keys skipped.
 */
internal fun deserializeIntegrationResponseDocument(deserializer: Deserializer): IntegrationResponse {
    val builder = IntegrationResponse.Builder()
    val CONTENTHANDLING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentHandling"))
    val RESPONSEPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("responseParameters"))
    val RESPONSETEMPLATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("responseTemplates"))
    val SELECTIONPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("selectionPattern"))
    val STATUSCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusCode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENTHANDLING_DESCRIPTOR)
        field(RESPONSEPARAMETERS_DESCRIPTOR)
        field(RESPONSETEMPLATES_DESCRIPTOR)
        field(SELECTIONPATTERN_DESCRIPTOR)
        field(STATUSCODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Keys are read in JSON order, and a repeated key keeps the last value.
            when (findNextFieldIndex()) {
                // An unrecognised value throws here and ends the whole read.
                CONTENTHANDLING_DESCRIPTOR.index -> builder.contentHandling = ContentHandlingStrategy.fromValue(deserializeString())
                // Shares deserializeStringMap with Integration, so null values are dropped the
                // same way.
                RESPONSEPARAMETERS_DESCRIPTOR.index -> builder.responseParameters = deserializeStringMap(RESPONSEPARAMETERS_DESCRIPTOR)
                RESPONSETEMPLATES_DESCRIPTOR.index -> builder.responseTemplates = deserializeStringMap(RESPONSETEMPLATES_DESCRIPTOR)
                SELECTIONPATTERN_DESCRIPTOR.index -> builder.selectionPattern = deserializeString()
                // Kept as the raw string, with no numeric check.
                STATUSCODE_DESCRIPTOR.index -> builder.statusCode = deserializeString()
                // No more fields in this object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

/**
 * Reads a JSON object of strings, leaving out the keys whose value is null.
 */
internal fun Deserializer.deserializeStringMap(descriptor: SdkFieldDescriptor): Map<String, String> = deserializeMap(descriptor) {
    val map0 = mutableMapOf<kotlin.String, kotlin.String>()
    while(hasNextEntry()) {
        val k0 = key()
        // deserializeNull must consume the null token, or the next key() would misread it.
        val v0 = if (nextHasValue()) {deserializeString()} else {deserializeNull(); null}
        if (v0 != null) {
            map0[k0] = v0
        }
    }
    map0
}
