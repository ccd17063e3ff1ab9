package aws.sdk.kotlin.services.resiliencehub.model

/**
 * Status of an assessment.
 */
public sealed class AssessmentStatus {
    public abstract val value: kotlin.String

    /**
     * A value kept with its raw text; two instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AssessmentStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): AssessmentStatus = SdkUnknown(value)

        public fun values(): List<AssessmentStatus> = emptyList()
    }
}
