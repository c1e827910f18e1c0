/*
 * Serializes a PutMethodRequest into the JSON body of the HTTP request. The function makes one
 * field descriptor per JSON key and groups them in an object descriptor. It then writes a single
 * JSON object through serializeStruct, emitting only the members that are set, and returns the
 * serializer's bytes. Lists become arrays of strings, and maps become objects of key/value
 * entries.
 */
package aws.sdk.kotlin.services.apigateway.transform

import aws.sdk.kotlin.services.apigateway.model.PutMethodRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Takes the execution context but never reads it, so the output depends only on input.
 */
internal fun serializePutMethodOperationBody(context: ExecutionContext, input: PutMethodRequest): ByteArray {
    val serializer = JsonSerializer()

    // These descriptors are rebuilt on every call, and each pairs a serial kind with the exact
    // JSON key written for that member.
    val APIKEYREQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("apiKeyRequired"))
    val AUTHORIZATIONSCOPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("authorizationScopes"))
    val AUTHORIZATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authorizationType"))
    val AUTHORIZERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authorizerId"))
    val OPERATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationName"))
    val REQUESTMODELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("requestModels"))
    val REQUESTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("requestParameters"))
    val REQUESTVALIDATORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestValidatorId"))

    // Groups the eight field descriptors so that serializeStruct can open one object covering all
    // of them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APIKEYREQUIRED_DESCRIPTOR)
        field(AUTHORIZATIONSCOPES_DESCRIPTOR)
        field(AUTHORIZATIONTYPE_DESCRIPTOR)
        field(AUTHORIZERID_DESCRIPTOR)
        field(OPERATIONNAME_DESCRIPTOR)
        field(REQUESTMODELS_DESCRIPTOR)
        field(REQUESTPARAMETERS_DESCRIPTOR)
        field(REQUESTVALIDATORID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A value of false is not written, so apiKeyRequired = false produces no key at all rather
        // than "false".
        if (input.apiKeyRequired != false) field(APIKEYREQUIRED_DESCRIPTOR, input.apiKeyRequired)
        // A null list leaves the key out entirely, unlike an empty list.
        if (input.authorizationScopes != null) {
            listField(AUTHORIZATIONSCOPES_DESCRIPTOR) {
                // An empty list still writes an empty array.
                for (s in input.authorizationScopes) {
                    serializeString(s)
                }
            }
        }
        // Null optional strings are skipped; for example, with only authorizerId set, it is the
        // only string-valued key emitted.
        input.authorizationType?.let { field(AUTHORIZATIONTYPE_DESCRIPTOR, it) }
        input.authorizerId?.let { field(AUTHORIZERID_DESCRIPTOR, it) }
        input.operationName?.let { field(OPERATIONNAME_DESCRIPTOR, it) }
        if (input.requestModels != null) {
            mapField(REQUESTMODELS_DESCRIPTOR) {
                // Each map entry becomes one key in the nested object, written in the map's
                // iteration order.
                for ((key, value) in input.requestModels) {
                    entry(key, value)
                }
            }
        }
        if (input.requestParameters != null) {
            mapField(REQUESTPARAMETERS_DESCRIPTOR) {
                for ((key, value) in input.requestParameters) {
                    entry(key, value)
                }
            }
        }
        input.requestValidatorId?.let { field(REQUESTVALIDATORID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
