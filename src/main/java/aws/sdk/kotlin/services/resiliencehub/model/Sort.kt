/*
 * Describes a sort order as a required field name and an optional ascending flag. The constructor
 * rejects a null field. ascending may stay null, which leaves the direction unset rather than
 * giving it a default. correctErrors fills a missing field name with an empty string so the
 * builder can still build.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Sort order of results.
 */
public class Sort private constructor(builder: Builder) {
    /**
     * Indicates if the order is ascending.
     */
    public val ascending: kotlin.Boolean? = builder.ascending

    /**
     * The field to sort by.
     */
    public val field: kotlin.String = requireNotNull(builder.field) { "A non-null value must be provided for field" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Sort = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Sort(")
        append("ascending=$ascending,")
        append("field=$field")
        append(")")
    }

    /**
     * A null ascending adds 0 before the field's hash, so Sort { field = f } hashes to exactly f's
     * hash, since 31*0 plus that hash is the hash itself.
     */
    override fun hashCode(): kotlin.Int {
        var result = ascending?.hashCode() ?: 0
        result = 31 * result + (field.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Sort

        if (ascending != other.ascending) return false
        if (field != other.field) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var ascending: kotlin.Boolean? = null

        public var field: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Sort = Sort(this)

        internal fun correctErrors(): Builder {
            if (field == null) field = ""
            return this
        }
    }
}
