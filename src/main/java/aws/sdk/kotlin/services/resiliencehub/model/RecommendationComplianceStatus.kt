package aws.sdk.kotlin.services.resiliencehub.model

/**
 * Compliance status of a recommendation.
 */
public sealed class RecommendationComplianceStatus {
    public abstract val value: kotlin.String

    /**
     * A value kept with its raw text; two instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : RecommendationComplianceStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): RecommendationComplianceStatus = SdkUnknown(value)

        public fun values(): List<RecommendationComplianceStatus> = emptyList()
    }
}
