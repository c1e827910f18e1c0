/*
 * Reads a JSON object into a MethodSetting by walking the object's fields in whatever order they
 * arrive. Each field has a descriptor, registered in an object descriptor, that ties a wire name
 * to a kind. Each recognized field is converted to that kind and stored on a
 * MethodSetting.Builder, and the result is built only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.apigateway.transform

import aws.sdk.kotlin.services.apigateway.model.MethodSetting
import aws.sdk.kotlin.services.apigateway.model.UnauthorizedCacheControlHeaderStrategy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMethodSettingDocument(deserializer: Deserializer): MethodSetting {
    val builder = MethodSetting.Builder()
    // The SerialKind on each descriptor must agree with the read call in its branch below, e.g.
    // cacheTtlInSeconds is Integer and read with deserializeInt, while throttlingRateLimit is
    // Double and read with deserializeDouble.
    val CACHEDATAENCRYPTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("cacheDataEncrypted"))
    val CACHETTLINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("cacheTtlInSeconds"))
    val CACHINGENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("cachingEnabled"))
    val DATATRACEENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("dataTraceEnabled"))
    val LOGGINGLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("loggingLevel"))
    val METRICSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("metricsEnabled"))
    val REQUIREAUTHORIZATIONFORCACHECONTROL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("requireAuthorizationForCacheControl"))
    val THROTTLINGBURSTLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("throttlingBurstLimit"))
    val THROTTLINGRATELIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("throttlingRateLimit"))
    val UNAUTHORIZEDCACHECONTROLHEADERSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("unauthorizedCacheControlHeaderStrategy"))
    // The when branches below match on each descriptor's index, so any descriptor read there must
    // also be listed in this block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CACHEDATAENCRYPTED_DESCRIPTOR)
        field(CACHETTLINSECONDS_DESCRIPTOR)
        field(CACHINGENABLED_DESCRIPTOR)
        field(DATATRACEENABLED_DESCRIPTOR)
        field(LOGGINGLEVEL_DESCRIPTOR)
        field(METRICSENABLED_DESCRIPTOR)
        field(REQUIREAUTHORIZATIONFORCACHECONTROL_DESCRIPTOR)
        field(THROTTLINGBURSTLIMIT_DESCRIPTOR)
        field(THROTTLINGRATELIMIT_DESCRIPTOR)
        field(UNAUTHORIZEDCACHECONTROLHEADERSTRATEGY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex reports no more fields; because each branch simply
        // assigns, a name that appears twice leaves its later value on the builder.
        loop@while(true) {
            when (findNextFieldIndex()) {
                CACHEDATAENCRYPTED_DESCRIPTOR.index -> builder.cacheDataEncrypted = deserializeBoolean()
                CACHETTLINSECONDS_DESCRIPTOR.index -> builder.cacheTtlInSeconds = deserializeInt()
                CACHINGENABLED_DESCRIPTOR.index -> builder.cachingEnabled = deserializeBoolean()
                DATATRACEENABLED_DESCRIPTOR.index -> builder.dataTraceEnabled = deserializeBoolean()
                LOGGINGLEVEL_DESCRIPTOR.index -> builder.loggingLevel = deserializeString()
                METRICSENABLED_DESCRIPTOR.index -> builder.metricsEnabled = deserializeBoolean()
                REQUIREAUTHORIZATIONFORCACHECONTROL_DESCRIPTOR.index -> builder.requireAuthorizationForCacheControl = deserializeBoolean()
                THROTTLINGBURSTLIMIT_DESCRIPTOR.index -> builder.throttlingBurstLimit = deserializeInt()
                THROTTLINGRATELIMIT_DESCRIPTOR.index -> builder.throttlingRateLimit = deserializeDouble()
                // Unlike loggingLevel, which is kept as a plain string, this value is passed
                // through UnauthorizedCacheControlHeaderStrategy.fromValue before being stored.
                UNAUTHORIZEDCACHECONTROLHEADERSTRATEGY_DESCRIPTOR.index -> builder.unauthorizedCacheControlHeaderStrategy = UnauthorizedCacheControlHeaderStrategy.fromValue(deserializeString())
                // A null index ends the object; any other index not matched above falls to
                // skipValue, so an unknown name's value is consumed and ignored instead of
                // stopping the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields that never appeared are left as the builder had them, so an empty object {} yields a
    // MethodSetting built from an untouched builder.
    return builder.build()
}
