/*
 * Wraps a single optional experiment ARN. It is built through the companion invoke and a Builder,
 * and no value is required. equals and hashCode depend only on that ARN, so two experiments with
 * no ARN are equal.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Defines a discovered experiment.
 */
public class Experiment private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) of the experiment.
     */
    public val experimentArn: kotlin.String? = builder.experimentArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Experiment = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Experiment(")
        append("experimentArn=$experimentArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A missing ARN hashes to 0.
        var result = experimentArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Experiment

        if (experimentArn != other.experimentArn) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var experimentArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Experiment = Experiment(this)

        /**
         * There is nothing to fill in here, because the only field is nullable and build can never
         * fail on it.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
