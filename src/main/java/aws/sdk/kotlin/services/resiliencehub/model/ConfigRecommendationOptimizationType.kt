package aws.sdk.kotlin.services.resiliencehub.model

/**
 * Optimization type of a configuration recommendation.
 */
public sealed class ConfigRecommendationOptimizationType {
    public abstract val value: kotlin.String

    /**
     * A value kept with its raw text; two instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ConfigRecommendationOptimizationType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): ConfigRecommendationOptimizationType = SdkUnknown(value)

        public fun values(): List<ConfigRecommendationOptimizationType> = emptyList()
    }
}
