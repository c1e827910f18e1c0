/*
 * Reads one JSON object into a MethodResponse by matching each incoming field to one of three
 * descriptors and setting the builder. deserializeMethodDocument calls it for every value of its
 * methodResponses map. The two map fields are filled entry by entry with null values dropped,
 * unknown fields are skipped, and the object is built once its end is reached.
 */
package aws.sdk.kotlin.services.apigateway.transform

import aws.sdk.kotlin.services.apigateway.model.MethodResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMethodResponseDocument(deserializer: Deserializer): MethodResponse {
    val builder = MethodResponse.Builder()
    val RESPONSEMODELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("responseModels"))
    val RESPONSEPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("responseParameters"))
    val STATUSCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusCode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESPONSEMODELS_DESCRIPTOR)
        field(RESPONSEPARAMETERS_DESCRIPTOR)
        field(STATUSCODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Null marks the end of this object and stops the loop; any key other than the three
            // registered names is consumed by skipValue.
            when (findNextFieldIndex()) {
                RESPONSEMODELS_DESCRIPTOR.index -> builder.responseModels = deserializeMap(RESPONSEMODELS_DESCRIPTOR) {
                    val map0 = mutableMapOf<kotlin.String, kotlin.String>()
                    while(hasNextEntry()) {
                        val k0 = key()
                        // A null model value discards its key, so {"a": "X", "b": null} yields
                        // {"a": "X"}.
                        val v0 = if (nextHasValue()) {deserializeString()} else {deserializeNull(); null}
                        if (v0 != null) {
                            map0[k0] = v0
                        }
                    }
                    map0
                }
                RESPONSEPARAMETERS_DESCRIPTOR.index -> builder.responseParameters = deserializeMap(RESPONSEPARAMETERS_DESCRIPTOR) {
                    val map1 = mutableMapOf<kotlin.String, kotlin.Boolean>()
                    while(hasNextEntry()) {
                        val k1 = key()
                        // Only null is filtered out, so {"k": false, "j": null} yields {"k":
                        // false}, and false is kept.
                        val v1 = if (nextHasValue()) {deserializeBoolean()} else {deserializeNull(); null}
                        if (v1 != null) {
                            map1[k1] = v1
                        }
                    }
                    map1
                }
                // If statusCode is absent, the builder property is left unset; a repeat of the
                // field overwrites the earlier value.
                STATUSCODE_DESCRIPTOR.index -> builder.statusCode = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
