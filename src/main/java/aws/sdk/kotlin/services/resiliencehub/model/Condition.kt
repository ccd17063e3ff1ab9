/*
 * Describes a filter test made of a field name, a comparison operator and an optional comparison
 * value. The field and operator are required: the private constructor rejects either one when it
 * is null. correctErrors can first give them placeholders so that build succeeds.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A condition that filters results.
 */
public class Condition private constructor(builder: Builder) {
    /**
     * The field the condition applies to.
     */
    public val field: kotlin.String = requireNotNull(builder.field) { "A non-null value must be provided for field" }

    /**
     * The comparison operator.
     */
    public val operator: ConditionOperatorType = requireNotNull(builder.operator) { "A non-null value must be provided for operator" }

    /**
     * The value to compare with.
     */
    public val value: kotlin.String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Condition = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Condition(")
        append("field=$field,")
        append("operator=$operator,")
        append("value=$value")
        append(")")
    }

    /**
     * Example with value unset: the hash is 31 * (31 * field hash + operator hash) + 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = field.hashCode()
        result = 31 * result + (operator.hashCode())
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Condition

        if (field != other.field) return false
        if (operator != other.operator) return false
        if (value != other.value) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var field: kotlin.String? = null

        /**
         * This can hold a SdkUnknown carrying raw text, as correctErrors does below.
         */
        public var operator: ConditionOperatorType? = null

        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Condition = Condition(this)

        /**
         * Only the two required fields are filled; value stays null when unset.
         */
        internal fun correctErrors(): Builder {
            if (field == null) field = ""
            // Uses a SdkUnknown whose text marks that no operator was given, so the non-null
            // operator check in the constructor passes.
            if (operator == null) operator = ConditionOperatorType.SdkUnknown("no value provided")
            return this
        }
    }
}
