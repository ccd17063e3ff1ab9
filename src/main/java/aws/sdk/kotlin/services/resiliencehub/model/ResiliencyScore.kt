/*
 * Holds an overall resiliency score together with an optional per-component breakdown keyed by
 * string. Unlike the map, score is a non-null Double that defaults to 0.0 in the Builder. As a
 * result, a score built without setting it reads as zero rather than null, and the constructor
 * never throws.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The resiliency score of an application.
 */
public class ResiliencyScore private constructor(builder: Builder) {
    /**
     * Resiliency score of each scoring component.
     */
    public val componentScore: Map<kotlin.String, ScoringComponentResiliencyScore>? = builder.componentScore

    /**
     * The overall resiliency score.
     */
    public val score: kotlin.Double = builder.score

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResiliencyScore = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ResiliencyScore(")
        append("componentScore=$componentScore,")
        append("score=$score")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = componentScore?.hashCode() ?: 0
        result = 31 * result + score.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResiliencyScore

        if (componentScore != other.componentScore) return false
        // Calls equals() instead of using != so the comparison follows Double's total ordering:
        // NaN equals NaN, and 0.0 differs from -0.0. This keeps equals consistent with
        // score.hashCode().
        if (!(score.equals(other.score))) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var componentScore: Map<kotlin.String, ScoringComponentResiliencyScore>? = null

        public var score: kotlin.Double = 0.0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResiliencyScore = ResiliencyScore(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
