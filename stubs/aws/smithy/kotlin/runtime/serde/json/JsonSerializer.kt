// Small stand-in for the client runtime that this library was written against; only the members
// that the library, its tests and its example call.

package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import java.io.ByteArrayOutputStream

/**
 * Writes JSON through a streaming generator. One object serves as the struct, list and map writer.
 */
public class JsonSerializer : Serializer(), StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = jsonFactory.createGenerator(out)

    private fun name(descriptor: SdkFieldDescriptor) {
        generator.writeFieldName(descriptor.serialName ?: throw SerializationException("field has no JSON name"))
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }
    override fun endStruct() { generator.writeEndObject() }

    override fun serializeString(value: String) { generator.writeString(value) }

    override fun field(descriptor: SdkFieldDescriptor, value: String) { name(descriptor); generator.writeString(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Int) { name(descriptor); generator.writeNumber(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Long) { name(descriptor); generator.writeNumber(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Double) { name(descriptor); generator.writeNumber(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) { name(descriptor); generator.writeBoolean(value) }

    override fun structField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) { name(descriptor); block() }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        name(descriptor)
        generator.writeStartArray()
        block()
        generator.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        name(descriptor)
        generator.writeStartObject()
        block()
        generator.writeEndObject()
    }

    override fun listEntry(key: String, listDescriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeFieldName(key)
        generator.writeStartArray()
        block()
        generator.writeEndArray()
    }

    override fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}
