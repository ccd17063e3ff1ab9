/*
 * Pairs a risk text with its recommendation and the list of affected Application Component names,
 * built through the companion invoke and a Builder. All three properties are optional, so build()
 * cannot fail and correctErrors returns the builder as it is. appComponents is compared with List
 * equality, so the same names in a different order make two instances unequal, and an empty list
 * is not equal to null.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A risk found by an assessment and the recommendation for it.
 */
public class AssessmentRiskRecommendation private constructor(builder: Builder) {
    /**
     * Application Components affected by the risk.
     */
    public val appComponents: List<kotlin.String>? = builder.appComponents

    /**
     * Recommendation to address the risk.
     */
    public val recommendation: kotlin.String? = builder.recommendation

    /**
     * The risk found by the assessment.
     */
    public val risk: kotlin.String? = builder.risk

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssessmentRiskRecommendation = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AssessmentRiskRecommendation(")
        append("appComponents=$appComponents,")
        append("recommendation=$recommendation,")
        append("risk=$risk")
        append(")")
    }

    /**
     * An empty appComponents list hashes to 1 and null hashes to 0. With the other two fields
     * null, the results are 31*31 = 961 and 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = appComponents?.hashCode() ?: 0
        result = 31 * result + (recommendation?.hashCode() ?: 0)
        result = 31 * result + (risk?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AssessmentRiskRecommendation

        if (appComponents != other.appComponents) return false
        if (recommendation != other.recommendation) return false
        if (risk != other.risk) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var appComponents: List<kotlin.String>? = null

        public var recommendation: kotlin.String? = null

        public var risk: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssessmentRiskRecommendation = AssessmentRiskRecommendation(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
