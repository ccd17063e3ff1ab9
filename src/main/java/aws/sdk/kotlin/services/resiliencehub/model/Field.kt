/*
 * Names one field of a metric result, with an optional aggregation. The companion invoke fills a
 * Builder and builds it. The constructor throws IllegalArgumentException when name is null.
 * Equality and hashing use both the aggregation and the name.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A field to return in metric results.
 */
public class Field private constructor(builder: Builder) {
    /**
     * Aggregation applied to the field.
     */
    public val aggregation: FieldAggregationType? = builder.aggregation

    /**
     * Name of the field.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Field = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Field(")
        append("aggregation=$aggregation,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The aggregation hash comes from FieldAggregationType. Its SdkUnknown is a data class, so
        // two aggregations built from the same string hash and compare alike. A null aggregation
        // counts as 0.
        var result = aggregation?.hashCode() ?: 0
        result = 31 * result + (name.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Field

        if (aggregation != other.aggregation) return false
        if (name != other.name) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var aggregation: FieldAggregationType? = null

        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Field = Field(this)

        internal fun correctErrors(): Builder {
            // Only name is required. A missing aggregation stays null.
            if (name == null) name = ""
            return this
        }
    }
}
