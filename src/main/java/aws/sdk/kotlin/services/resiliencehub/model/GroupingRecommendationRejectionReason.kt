package aws.sdk.kotlin.services.resiliencehub.model

/**
 * Reason for rejecting a grouping recommendation.
 */
public sealed class GroupingRecommendationRejectionReason {
    public abstract val value: kotlin.String

    /**
     * A value kept with its raw text; two instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : GroupingRecommendationRejectionReason() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): GroupingRecommendationRejectionReason = SdkUnknown(value)

        public fun values(): List<GroupingRecommendationRejectionReason> = emptyList()
    }
}
