package aws.sdk.kotlin.services.resiliencehub.model

/**
 * Compliance status of an application with its resiliency policy.
 */
public sealed class AppComplianceStatusType {
    public abstract val value: kotlin.String

    /**
     * A value kept with its raw text; two instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AppComplianceStatusType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): AppComplianceStatusType = SdkUnknown(value)

        public fun values(): List<AppComplianceStatusType> = emptyList()
    }
}
