/*
 * Holds a cost as an amount with a currency and a frequency string. The amount is a plain Double
 * defaulting to 0.0, so it never needs a null check. Currency and frequency are required, and the
 * constructor throws IllegalArgumentException when either one is missing.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Defines a cost.
 */
public class Cost private constructor(builder: Builder) {
    /**
     * The cost amount.
     */
    public val amount: kotlin.Double = builder.amount

    /**
     * The cost currency, for example USD.
     */
    public val currency: kotlin.String = requireNotNull(builder.currency) { "A non-null value must be provided for currency" }

    /**
     * The cost frequency.
     */
    public val frequency: kotlin.String = requireNotNull(builder.frequency) { "A non-null value must be provided for frequency" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Cost = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Cost(")
        append("amount=$amount,")
        append("currency=$currency,")
        append("frequency=$frequency")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = amount.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + frequency.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Cost

        // Double.equals treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode, so equal costs always hash alike.
        if (!(amount.equals(other.amount))) return false
        if (currency != other.currency) return false
        if (frequency != other.frequency) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var amount: kotlin.Double = 0.0

        public var currency: kotlin.String? = null

        public var frequency: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Cost = Cost(this)

        /**
         * amount already has a value, so only the two strings are filled with placeholders.
         */
        internal fun correctErrors(): Builder {
            if (currency == null) currency = ""
            if (frequency == null) frequency = ""
            return this
        }
    }
}
