package aws.sdk.kotlin.services.resiliencehub.model

/**
 * The entity that invoked an assessment.
 */
public sealed class AssessmentInvoker {
    public abstract val value: kotlin.String

    /**
     * A value kept with its raw text; two instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AssessmentInvoker() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): AssessmentInvoker = SdkUnknown(value)

        public fun values(): List<AssessmentInvoker> = emptyList()
    }
}
