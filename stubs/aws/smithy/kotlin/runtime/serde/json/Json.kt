// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde.json: the JSON reader and
// writer, over jackson-core's streaming parser and generator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

/** The field's name in a JSON object. */
class JsonSerialName(val name: String) : FieldTrait

private val factory = JsonFactory()

private val SdkFieldDescriptor.serialName: String
    get() = traits.firstNotNullOf { it as? JsonSerialName }.name

class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser = factory.createParser(payload)
    private val structs = ArrayDeque<SdkObjectDescriptor>()
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? = peeked ?: parser.nextToken().also { peeked = it }

    private fun next(): JsonToken? = (peeked ?: parser.nextToken()).also { peeked = null }

    private fun expect(token: JsonToken) {
        val found = next()
        check(found == token) { "expected $token but found $found" }
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor) {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
    }

    override fun endStruct() {
        structs.removeLast()
    }

    override fun beginList(descriptor: SdkFieldDescriptor) = expect(JsonToken.START_ARRAY)

    override fun beginMap(descriptor: SdkFieldDescriptor) = expect(JsonToken.START_OBJECT)

    /** An unknown name gives an index past the object's fields, which no descriptor matches. */
    override fun findNextFieldIndex(): Int? {
        if (peek() == JsonToken.END_OBJECT) return null.also { next() }
        val fields = structs.last().fields
        val name = key()
        return fields.firstOrNull { it.serialName == name }?.index ?: fields.size
    }

    override fun skipValue() {
        next()
        parser.skipChildren()
    }

    override fun hasNextElement(): Boolean = if (peek() == JsonToken.END_ARRAY) false.also { next() } else true

    override fun hasNextEntry(): Boolean = if (peek() == JsonToken.END_OBJECT) false.also { next() } else true

    override fun key(): String {
        expect(JsonToken.FIELD_NAME)
        return parser.currentName()
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeBoolean(): Boolean = when (val found = next()) {
        JsonToken.VALUE_TRUE -> true
        JsonToken.VALUE_FALSE -> false
        else -> error("expected a boolean but found $found")
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    override fun deserializeDouble(): Double {
        val found = next()
        check(found == JsonToken.VALUE_NUMBER_FLOAT || found == JsonToken.VALUE_NUMBER_INT) { "expected a number but found $found" }
        return parser.doubleValue
    }

    override fun deserializeNull() = expect(JsonToken.VALUE_NULL)
}

class JsonSerializer : Serializer {
    private val buffer = ByteArrayOutputStream()
    private val generator = factory.createGenerator(buffer)

    override fun beginStruct(descriptor: SdkObjectDescriptor) = generator.writeStartObject()

    override fun endStruct() = generator.writeEndObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String) = generator.writeStringField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = generator.writeBooleanField(descriptor.serialName, value)

    override fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        generator.writeObjectFieldStart(descriptor.serialName)
        block()
        generator.writeEndObject()
    }

    override fun serializeString(value: String) = generator.writeString(value)

    override fun entry(key: String, value: String) = generator.writeStringField(key, value)

    override fun entry(key: String, value: Boolean) = generator.writeBooleanField(key, value)

    fun toByteArray(): ByteArray {
        generator.flush()
        return buffer.toByteArray()
    }
}
