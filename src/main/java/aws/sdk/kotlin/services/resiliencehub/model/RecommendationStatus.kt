/*
 * Turns a status string into a typed value: four fixed objects cover the known strings, and
 * SdkUnknown wraps any other string so parsing never fails. fromValue picks the case and value
 * gives the string back, so fromValue(s).value equals s for every s. values() lists only the four
 * fixed objects.
 */
package aws.sdk.kotlin.services.resiliencehub.model

public sealed class RecommendationStatus {
    public abstract val value: kotlin.String

    /**
     * The recommendation has been excluded.
     */
    public object Excluded : aws.sdk.kotlin.services.resiliencehub.model.RecommendationStatus() {
        /**
         * This string is what fromValue matches to choose Excluded, and toString returns the same
         * text.
         */
        override val value: kotlin.String = "Excluded"
        override fun toString(): kotlin.String = "Excluded"
    }

    /**
     * The recommendation is implemented.
     */
    public object Implemented : aws.sdk.kotlin.services.resiliencehub.model.RecommendationStatus() {
        override val value: kotlin.String = "Implemented"
        override fun toString(): kotlin.String = "Implemented"
    }

    /**
     * The recommendation is in an inactive state.
     */
    public object Inactive : aws.sdk.kotlin.services.resiliencehub.model.RecommendationStatus() {
        override val value: kotlin.String = "Inactive"
        override fun toString(): kotlin.String = "Inactive"
    }

    /**
     * The recommendation is not implemented.
     */
    public object NotImplemented : aws.sdk.kotlin.services.resiliencehub.model.RecommendationStatus() {
        override val value: kotlin.String = "NotImplemented"
        override fun toString(): kotlin.String = "NotImplemented"
    }

    /**
     * A data class, so two SdkUnknown instances holding the same string are equal;
     * fromValue("Pending") gives SdkUnknown("Pending"), which prints as SdkUnknown(Pending).
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.resiliencehub.model.RecommendationStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "excluded" does not give Excluded but
         * SdkUnknown("excluded").
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.resiliencehub.model.RecommendationStatus = when (value) {
            "Excluded" -> aws.sdk.kotlin.services.resiliencehub.model.RecommendationStatus.Excluded
            "Implemented" -> aws.sdk.kotlin.services.resiliencehub.model.RecommendationStatus.Implemented
            "Inactive" -> aws.sdk.kotlin.services.resiliencehub.model.RecommendationStatus.Inactive
            "NotImplemented" -> aws.sdk.kotlin.services.resiliencehub.model.RecommendationStatus.NotImplemented
            else -> aws.sdk.kotlin.services.resiliencehub.model.RecommendationStatus.SdkUnknown(value)
        }

        public fun values(): List<aws.sdk.kotlin.services.resiliencehub.model.RecommendationStatus> = values

        /**
         * Built on first access, with the same list returned afterward; SdkUnknown is left out
         * because it has no fixed value to list.
         */
        private val values: List<aws.sdk.kotlin.services.resiliencehub.model.RecommendationStatus> by lazy {
            listOf(
                aws.sdk.kotlin.services.resiliencehub.model.RecommendationStatus.Excluded,
                aws.sdk.kotlin.services.resiliencehub.model.RecommendationStatus.Implemented,
                aws.sdk.kotlin.services.resiliencehub.model.RecommendationStatus.Inactive,
                aws.sdk.kotlin.services.resiliencehub.model.RecommendationStatus.NotImplemented,
            )
        }
    }
}
