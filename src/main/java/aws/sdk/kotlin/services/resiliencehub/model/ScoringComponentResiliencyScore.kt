/*
 * Records one scoring component's result: its current score, the highest score it could reach, and
 * counts of excluded and outstanding recommendations. All four values are nullable and copied as
 * given. There is no check that score stays within possibleScore or that the counts are
 * non-negative. ResiliencyScore holds these objects in a map keyed by component name.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Resiliency score of a scoring component.
 */
public class ScoringComponentResiliencyScore private constructor(builder: Builder) {
    /**
     * Number of excluded recommendations.
     */
    public val excludedCount: kotlin.Long? = builder.excludedCount

    /**
     * Number of outstanding recommendations.
     */
    public val outstandingCount: kotlin.Long? = builder.outstandingCount

    /**
     * Highest score the component can reach.
     */
    public val possibleScore: kotlin.Double? = builder.possibleScore

    /**
     * Current score of the component.
     */
    public val score: kotlin.Double? = builder.score

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ScoringComponentResiliencyScore = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ScoringComponentResiliencyScore(")
        append("excludedCount=$excludedCount,")
        append("outstandingCount=$outstandingCount,")
        append("possibleScore=$possibleScore,")
        append("score=$score")
        append(")")
    }

    /**
     * Long and Double hashes feed the same fold by 31. For example, excludedCount 1L, whose hash
     * is 1, with the rest null gives 1*31*31*31 = 29791.
     */
    override fun hashCode(): kotlin.Int {
        var result = excludedCount?.hashCode() ?: 0
        result = 31 * result + (outstandingCount?.hashCode() ?: 0)
        result = 31 * result + (possibleScore?.hashCode() ?: 0)
        result = 31 * result + (score?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScoringComponentResiliencyScore

        if (excludedCount != other.excludedCount) return false
        if (outstandingCount != other.outstandingCount) return false
        if (possibleScore != other.possibleScore) return false
        if (score != other.score) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var excludedCount: kotlin.Long? = null

        public var outstandingCount: kotlin.Long? = null

        public var possibleScore: kotlin.Double? = null

        public var score: kotlin.Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ScoringComponentResiliencyScore = ScoringComponentResiliencyScore(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
