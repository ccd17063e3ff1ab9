/*
 * Records a grouping recommendation that failed, keyed by a required identifier and carrying an
 * optional error message. The companion invoke runs the caller's block on a Builder and then
 * builds. The constructor throws IllegalArgumentException if groupingRecommendationId is still
 * null. Value equality covers both fields, so the same id with different messages gives two
 * unequal entries.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A grouping recommendation that could not be processed.
 */
public class FailedGroupingRecommendationEntry private constructor(builder: Builder) {
    /**
     * The reason the entry failed.
     */
    public val errorMessage: kotlin.String? = builder.errorMessage

    /**
     * Identifier of the grouping recommendation.
     */
    public val groupingRecommendationId: kotlin.String = requireNotNull(builder.groupingRecommendationId) { "A non-null value must be provided for groupingRecommendationId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FailedGroupingRecommendationEntry = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FailedGroupingRecommendationEntry(")
        append("errorMessage=$errorMessage,")
        append("groupingRecommendationId=$groupingRecommendationId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash starts from the optional message, with null counted as 0. A null message with
        // id "a" therefore gives 31*0+97 = 97.
        var result = errorMessage?.hashCode() ?: 0
        result = 31 * result + (groupingRecommendationId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FailedGroupingRecommendationEntry

        if (errorMessage != other.errorMessage) return false
        if (groupingRecommendationId != other.groupingRecommendationId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var errorMessage: kotlin.String? = null

        public var groupingRecommendationId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FailedGroupingRecommendationEntry = FailedGroupingRecommendationEntry(this)

        internal fun correctErrors(): Builder {
            // Only the identifier is required, so only it is replaced with an empty string. A
            // missing message stays null.
            if (groupingRecommendationId == null) groupingRecommendationId = ""
            return this
        }
    }
}
