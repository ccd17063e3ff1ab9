// Small stand-in for the client runtime that this library was written against; only the members
// that the library, its tests and its example call.

package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public enum class SerialKind { Boolean, Integer, Long, Double, String, Enum, Timestamp, List, Map, Struct }

/** Something a field descriptor carries, such as its wire name. */
public interface FieldTrait

/**
 * One member of a structure: its kind, its traits, and its index among the members of the object
 * descriptor that lists it.
 */
public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: Set<FieldTrait> = traits.toSet()
    public var index: Int = -2
        internal set

    public val serialName: String? = traits.filterIsInstance<JsonSerialName>().firstOrNull()?.name
}

/**
 * The members of one structure, indexed in the order they are listed.
 */
public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields += field
        }

        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

public open class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

public open class SerializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
