package aws.sdk.kotlin.services.apigateway.transform

import aws.sdk.kotlin.services.apigateway.model.TlsConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one TlsConfig JSON object; other keys are skipped.
 */
internal fun deserializeTlsConfigDocument(deserializer: Deserializer): TlsConfig {
    val builder = TlsConfig.Builder()
    // The only known field; any other key falls through to skipValue.
    val INSECURESKIPVERIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("insecureSkipVerification"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSECURESKIPVERIFICATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Set only when the key appears, so absence leaves null.
                INSECURESKIPVERIFICATION_DESCRIPTOR.index -> builder.insecureSkipVerification = deserializeBoolean()
                // The object has ended, so the loop stops.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
