// Small stand-in for the client runtime that this library was written against; only the members
// that the library, its tests and its example call.

package aws.smithy.kotlin.runtime.serde

public interface PrimitiveSerializer {
    public fun serializeString(value: String)
}

public abstract class Serializer : PrimitiveSerializer {
    public abstract fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
    public abstract fun toByteArray(): ByteArray

    /** A member, so callers reach it without an import. */
    public inline fun serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
        beginStruct(descriptor).apply { block(); endStruct() }
    }
}

public interface StructSerializer : PrimitiveSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun field(descriptor: SdkFieldDescriptor, value: Long)
    public fun field(descriptor: SdkFieldDescriptor, value: Double)
    public fun field(descriptor: SdkFieldDescriptor, value: Boolean)

    /** Writes the field name, then lets the block write the value through the serializer. */
    public fun structField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)
    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)
    public fun endStruct()
}

public interface ListSerializer : PrimitiveSerializer

public interface MapSerializer : PrimitiveSerializer {
    public fun listEntry(key: String, listDescriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
}

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit): Unit = serializeStruct(descriptor, block)

/** A structure-valued field, written by the structure's own document serializer. */
public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: Serializer.(T) -> Unit) {
    structField(descriptor) { serializeFn(value) }
}
