/*
 * Reads one JSON object into a Method by walking its fields in whatever order they arrive, setting
 * the matching builder property for each, and building once the object ends. Scalar fields map
 * straight onto builder setters. List and map fields are read element by element, and null entries
 * are dropped. The nested integration value and each method response value go to
 * deserializeIntegrationDocument and deserializeMethodResponseDocument on the same deserializer,
 * so those readers consume their sub-objects in place before this loop moves on.
 */
package aws.sdk.kotlin.services.apigateway.transform

import aws.sdk.kotlin.services.apigateway.model.Method
import aws.sdk.kotlin.services.apigateway.model.MethodResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMethodDocument(deserializer: Deserializer): Method {
    // Properties for fields missing from the input are left unset on the builder, and a field seen
    // twice keeps its last value because each match simply reassigns.
    val builder = Method.Builder()
    val APIKEYREQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("apiKeyRequired"))
    val AUTHORIZATIONSCOPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("authorizationScopes"))
    val AUTHORIZATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authorizationType"))
    val AUTHORIZERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authorizerId"))
    val HTTPMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("httpMethod"))
    val METHODINTEGRATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("methodIntegration"))
    val METHODRESPONSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("methodResponses"))
    val OPERATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationName"))
    val REQUESTMODELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("requestModels"))
    val REQUESTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("requestParameters"))
    val REQUESTVALIDATORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestValidatorId"))
    // Each field's index comes from its position in this registration. findNextFieldIndex returns
    // that index and the when branches compare against it, so a descriptor must be registered here
    // to ever be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APIKEYREQUIRED_DESCRIPTOR)
        field(AUTHORIZATIONSCOPES_DESCRIPTOR)
        field(AUTHORIZATIONTYPE_DESCRIPTOR)
        field(AUTHORIZERID_DESCRIPTOR)
        field(HTTPMETHOD_DESCRIPTOR)
        field(METHODINTEGRATION_DESCRIPTOR)
        field(METHODRESPONSES_DESCRIPTOR)
        field(OPERATIONNAME_DESCRIPTOR)
        field(REQUESTMODELS_DESCRIPTOR)
        field(REQUESTPARAMETERS_DESCRIPTOR)
        field(REQUESTVALIDATORID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Returns null once the object is used up, which ends the loop; an index that matches
            // no branch falls to skipValue, so unknown keys are consumed without failing.
            when (findNextFieldIndex()) {
                APIKEYREQUIRED_DESCRIPTOR.index -> builder.apiKeyRequired = deserializeBoolean()
                // A JSON null inside the array is read and discarded, so ["a", null, "b"] yields
                // ["a", "b"]; an empty array yields an empty list rather than leaving the property
                // unset.
                AUTHORIZATIONSCOPES_DESCRIPTOR.index -> builder.authorizationScopes = deserializeList(AUTHORIZATIONSCOPES_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while(hasNextElement()) {
                        val el0 = if (nextHasValue()) {deserializeString()} else {deserializeNull(); null}
                        if (el0 != null) {
                            col0.add(el0)
                        }
                    }
                    col0
                }
                AUTHORIZATIONTYPE_DESCRIPTOR.index -> builder.authorizationType = deserializeString()
                AUTHORIZERID_DESCRIPTOR.index -> builder.authorizerId = deserializeString()
                HTTPMETHOD_DESCRIPTOR.index -> builder.httpMethod = deserializeString()
                METHODINTEGRATION_DESCRIPTOR.index -> builder.methodIntegration = deserializeIntegrationDocument(deserializer)
                // A null value drops its key entirely, so {"200": {...}, "500": null} yields a map
                // holding only "200"; a repeated key keeps its later value because the map entry
                // is overwritten.
                METHODRESPONSES_DESCRIPTOR.index -> builder.methodResponses = deserializeMap(METHODRESPONSES_DESCRIPTOR) {
                    val map0 = mutableMapOf<kotlin.String, MethodResponse>()
                    while(hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) {deserializeMethodResponseDocument(deserializer)} else {deserializeNull(); null}
                        if (v0 != null) {
                            map0[k0] = v0
                        }
                    }
                    map0
                }
                OPERATIONNAME_DESCRIPTOR.index -> builder.operationName = deserializeString()
                REQUESTMODELS_DESCRIPTOR.index -> builder.requestModels = deserializeMap(REQUESTMODELS_DESCRIPTOR) {
                    val map1 = mutableMapOf<kotlin.String, kotlin.String>()
                    while(hasNextEntry()) {
                        val k1 = key()
                        val v1 = if (nextHasValue()) {deserializeString()} else {deserializeNull(); null}
                        if (v1 != null) {
                            map1[k1] = v1
                        }
                    }
                    map1
                }
                REQUESTPARAMETERS_DESCRIPTOR.index -> builder.requestParameters = deserializeMap(REQUESTPARAMETERS_DESCRIPTOR) {
                    val map2 = mutableMapOf<kotlin.String, kotlin.Boolean>()
                    while(hasNextEntry()) {
                        val k2 = key()
                        // Same null-dropping rule as the other maps, here with Boolean values:
                        // {"a": true, "b": false, "c": null} keeps "a" and "b", since only null is
                        // tested, not false.
                        val v2 = if (nextHasValue()) {deserializeBoolean()} else {deserializeNull(); null}
                        if (v2 != null) {
                            map2[k2] = v2
                        }
                    }
                    map2
                }
                REQUESTVALIDATORID_DESCRIPTOR.index -> builder.requestValidatorId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Building happens only after the loop breaks at the end of the object, so every field present
    // has been applied by this point.
    return builder.build()
}
