/*
 * Holds a pair of whole-second recovery targets, RPO and RTO, as non-null Ints. The values come
 * from a Builder through the companion invoke. Neither field can be null, so build never throws.
 * equals and hashCode compare the two numbers.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Recovery objectives for a disruption type.
 */
public class FailurePolicy private constructor(builder: Builder) {
    /**
     * Recovery Point Objective (RPO) in seconds.
     */
    public val rpoInSecs: kotlin.Int = builder.rpoInSecs

    /**
     * Recovery Time Objective (RTO) in seconds.
     */
    public val rtoInSecs: kotlin.Int = builder.rtoInSecs

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FailurePolicy = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FailurePolicy(")
        append("rpoInSecs=$rpoInSecs,")
        append("rtoInSecs=$rtoInSecs")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Int.hashCode is the value itself, so rpo 60 and rto 120 hash to 31*60+120 = 1980.
        var result = rpoInSecs.hashCode()
        result = 31 * result + (rtoInSecs.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FailurePolicy

        if (rpoInSecs != other.rpoInSecs) return false
        if (rtoInSecs != other.rtoInSecs) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * Unset Int fields default to 0 rather than failing the build. A policy built from an
         * empty block therefore has both targets at 0.
         */
        public var rpoInSecs: kotlin.Int = 0

        public var rtoInSecs: kotlin.Int = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FailurePolicy = FailurePolicy(this)

        /**
         * Nothing is nullable here, so there is nothing to correct.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
