package aws.sdk.kotlin.services.apigateway.transform

import aws.sdk.kotlin.services.apigateway.model.ConnectionType
import aws.sdk.kotlin.services.apigateway.model.ContentHandlingStrategy
import aws.sdk.kotlin.services.apigateway.model.Integration
import aws.sdk.kotlin.services.apigateway.model.IntegrationResponse
import aws.sdk.kotlin.services.apigateway.model.IntegrationType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one Integration JSON object, with its nested integration responses and TLS config. Null
 * list elements and map values are dropped, and unknown keys are skipped.
 */
internal fun deserializeIntegrationDocument(deserializer: Deserializer): Integration {
    val builder = Integration.Builder()
    // These descriptors are rebuilt on every call. Each one used in the when below must also be
    // added to OBJ_DESCRIPTOR, or its key is never matched.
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
    // Keys are handled in the order they appear in the JSON, not descriptor order; a repeated key
    // overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // An empty array gives an empty list, not null; an absent key leaves the field
                // null.
                CACHEKEYPARAMETERS_DESCRIPTOR.index -> builder.cacheKeyParameters = deserializeList(CACHEKEYPARAMETERS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while(hasNextElement()) {
                        // deserializeNull consumes the null token so the next read starts at the
                        // following element. ["a", null, "b"] yields [a, b].
                        val el0 = if (nextHasValue()) {deserializeString()} else {deserializeNull(); null}
                        if (el0 != null) {
                            col0.add(el0)
                        }
                    }
                    col0
                }
                CACHENAMESPACE_DESCRIPTOR.index -> builder.cacheNamespace = deserializeString()
                CONNECTIONID_DESCRIPTOR.index -> builder.connectionId = deserializeString()
                // An unrecognised string throws from fromValue and abandons the whole document.
                CONNECTIONTYPE_DESCRIPTOR.index -> builder.connectionType = ConnectionType.fromValue(deserializeString())
                CONTENTHANDLING_DESCRIPTOR.index -> builder.contentHandling = ContentHandlingStrategy.fromValue(deserializeString())
                CREDENTIALS_DESCRIPTOR.index -> builder.credentials = deserializeString()
                HTTPMETHOD_DESCRIPTOR.index -> builder.httpMethod = deserializeString()
                // Nested responses are read with the same deserializer, continuing at the current
                // position. {"200": {...}, "500": null} yields one entry, "200".
                INTEGRATIONRESPONSES_DESCRIPTOR.index -> builder.integrationResponses = deserializeMap(INTEGRATIONRESPONSES_DESCRIPTOR) {
                    val map0 = mutableMapOf<kotlin.String, IntegrationResponse>()
                    while(hasNextEntry()) {
                        val k0 = key()
                        // A null value is consumed and dropped, never stored.
                        val v0 = if (nextHasValue()) {deserializeIntegrationResponseDocument(deserializer)} else {deserializeNull(); null}
                        if (v0 != null) {
                            map0[k0] = v0
                        }
                    }
                    map0
                }
                PASSTHROUGHBEHAVIOR_DESCRIPTOR.index -> builder.passthroughBehavior = deserializeString()
                // Null values are dropped by deserializeStringMap, so the map holds strings only.
                REQUESTPARAMETERS_DESCRIPTOR.index -> builder.requestParameters = deserializeStringMap(REQUESTPARAMETERS_DESCRIPTOR)
                REQUESTTEMPLATES_DESCRIPTOR.index -> builder.requestTemplates = deserializeStringMap(REQUESTTEMPLATES_DESCRIPTOR)
                TIMEOUTINMILLIS_DESCRIPTOR.index -> builder.timeoutInMillis = deserializeInt()
                // A present object always yields a TlsConfig, even when it is empty; an absent key
                // leaves null.
                TLSCONFIG_DESCRIPTOR.index -> builder.tlsConfig = deserializeTlsConfigDocument(deserializer)
                TYPE_DESCRIPTOR.index -> builder.type = IntegrationType.fromValue(deserializeString())
                URI_DESCRIPTOR.index -> builder.uri = deserializeString()
                // null means the object has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
