// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde: field descriptors and the
// format-neutral reader and writer that the transforms drive.
package aws.smithy.kotlin.runtime.serde

enum class SerialKind { Boolean, Integer, Double, String, List, Map, Struct }

/** A trait of a field, such as its name in one format. */
interface FieldTrait

class SdkFieldDescriptor(val kind: SerialKind, vararg val traits: FieldTrait) {
    /** The field's place in its object descriptor, set when it is registered there. */
    var index: Int = -1
        internal set
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

interface Deserializer {
    fun beginStruct(descriptor: SdkObjectDescriptor)
    fun endStruct()
    fun beginList(descriptor: SdkFieldDescriptor)
    fun beginMap(descriptor: SdkFieldDescriptor)

    /** The index of the next field of the current object, or null at its end. */
    fun findNextFieldIndex(): Int?
    fun skipValue()
    fun hasNextElement(): Boolean
    fun hasNextEntry(): Boolean
    fun key(): String

    /** False when the next value is null. */
    fun nextHasValue(): Boolean
    fun deserializeString(): String
    fun deserializeBoolean(): Boolean
    fun deserializeInt(): Int
    fun deserializeDouble(): Double
    fun deserializeNull()
}

fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> T): T {
    beginStruct(descriptor)
    return block().also { endStruct() }
}

fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T {
    beginList(descriptor)
    return block()
}

fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T {
    beginMap(descriptor)
    return block()
}

interface Serializer {
    fun beginStruct(descriptor: SdkObjectDescriptor)
    fun endStruct()
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)
    fun mapField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)
    fun serializeString(value: String)
    fun entry(key: String, value: String)
    fun entry(key: String, value: Boolean)
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) {
    beginStruct(descriptor)
    block()
    endStruct()
}
