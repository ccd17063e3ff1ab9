package aws.sdk.kotlin.services.resiliencehub.model

/**
 * Whether a change was detected in the published application.
 */
public sealed class DriftStatus {
    public abstract val value: kotlin.String

    /**
     * A value kept with its raw text; two instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DriftStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): DriftStatus = SdkUnknown(value)

        public fun values(): List<DriftStatus> = emptyList()
    }
}
