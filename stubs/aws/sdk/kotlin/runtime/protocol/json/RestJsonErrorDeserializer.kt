// Stand-in for the runtime package aws.sdk.kotlin.runtime.protocol.json: finds the code and
// message of a REST-JSON error reply.
package aws.sdk.kotlin.runtime.protocol.json

import aws.sdk.kotlin.runtime.http.AwsErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

object RestJsonErrorDeserializer {
    private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
    private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }

    /**
     * The code comes from the X-Amzn-ErrorType header, else from the body's `code` or `__type`;
     * a body that is not a JSON object throws.
     */
    fun deserialize(headers: Headers, payload: ByteArray?): AwsErrorDetails {
        var bodyCode: String? = null
        var bodyType: String? = null
        var message: String? = null
        payload?.let { JsonDeserializer(it) }?.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    CODE_DESCRIPTOR.index -> bodyCode = deserializeString()
                    TYPE_DESCRIPTOR.index -> bodyType = deserializeString()
                    MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        val code = headers["X-Amzn-ErrorType"] ?: bodyCode ?: bodyType
        return AwsErrorDetails(code?.substringBefore(':')?.substringAfterLast('#'), message)
    }
}
