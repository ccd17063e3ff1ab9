/*
 * Holds an assessment's risk recommendations and summary text as an immutable value built through
 * a mutable Builder. Callers write `AssessmentSummary { ... }`, which runs the block on a fresh
 * Builder and copies its fields in the private constructor. Both fields are optional, so building
 * never fails.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Summary of an assessment.
 */
public class AssessmentSummary private constructor(builder: Builder) {
    /**
     * Risks found by the assessment and their recommendations.
     */
    public val riskRecommendations: List<AssessmentRiskRecommendation>? = builder.riskRecommendations

    /**
     * Summary text of the assessment.
     */
    public val summary: kotlin.String? = builder.summary

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssessmentSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AssessmentSummary(")
        append("riskRecommendations=$riskRecommendations,")
        append("summary=$summary")
        append(")")
    }

    /**
     * A null field contributes 0, so an unset list and an empty list hash differently (0 versus 1)
     * and also compare unequal in equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = riskRecommendations?.hashCode() ?: 0
        // Example: no recommendations and summary "a" gives 31 * 0 + 97 = 97.
        result = 31 * result + (summary?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AssessmentSummary

        if (riskRecommendations != other.riskRecommendations) return false
        if (summary != other.summary) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var riskRecommendations: List<AssessmentRiskRecommendation>? = null

        public var summary: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssessmentSummary = AssessmentSummary(this)

        /**
         * Nothing is required here, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
