package aws.sdk.kotlin.services.resiliencehub.model

/**
 * Type of a detected drift.
 */
public sealed class DriftType {
    public abstract val value: kotlin.String

    /**
     * A value kept with its raw text; two instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DriftType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): DriftType = SdkUnknown(value)

        public fun values(): List<DriftType> = emptyList()
    }
}
