// Small stand-in for the client runtime that this library was written against; only the members
// that the library, its tests and its example call.

package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeLong(): Long
    public fun deserializeDouble(): Double
    public fun deserializeBoolean(): Boolean
    public fun deserializeInstant(format: TimestampFormat): Instant
    public fun deserializeNull(): Nothing?
}

/**
 * The block forms are members, so callers reach them without an import, and inline, so a block
 * may return from the function around it.
 */
public abstract class Deserializer : PrimitiveDeserializer {
    public abstract fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    public abstract fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
    public abstract fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator

    public inline fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T = deserializeStruct(descriptor).block()
    public inline fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T = deserializeList(descriptor).block()
    public inline fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T = deserializeMap(descriptor).block()

    public interface FieldIterator : PrimitiveDeserializer {
        /** The index of the next member, UNKNOWN_FIELD for a key the descriptor lacks, null at the end. */
        public fun findNextFieldIndex(): Int?
        public fun skipValue()

        public companion object {
            public const val UNKNOWN_FIELD: Int = -1
        }
    }

    public interface ElementIterator : PrimitiveDeserializer {
        public fun hasNextElement(): Boolean
        public fun nextHasValue(): Boolean
    }

    public interface EntryIterator : PrimitiveDeserializer {
        public fun hasNextEntry(): Boolean
        public fun key(): String
        public fun nextHasValue(): Boolean
    }
}

// The same block forms, for callers that import them by name; the members above are what runs.
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T = deserializeStruct(descriptor, block)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T = deserializeList(descriptor, block)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.EntryIterator.() -> T): T = deserializeMap(descriptor, block)
