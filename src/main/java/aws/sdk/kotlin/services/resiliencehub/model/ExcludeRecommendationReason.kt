package aws.sdk.kotlin.services.resiliencehub.model

/**
 * Reason for excluding a recommendation.
 */
public sealed class ExcludeRecommendationReason {
    public abstract val value: kotlin.String

    /**
     * A value kept with its raw text; two instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ExcludeRecommendationReason() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): ExcludeRecommendationReason = SdkUnknown(value)

        public fun values(): List<ExcludeRecommendationReason> = emptyList()
    }
}
