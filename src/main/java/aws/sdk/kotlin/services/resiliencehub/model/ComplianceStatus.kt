package aws.sdk.kotlin.services.resiliencehub.model

/**
 * Compliance status of an assessment.
 */
public sealed class ComplianceStatus {
    public abstract val value: kotlin.String

    /**
     * A value kept with its raw text; two instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ComplianceStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): ComplianceStatus = SdkUnknown(value)

        public fun values(): List<ComplianceStatus> = emptyList()
    }
}
