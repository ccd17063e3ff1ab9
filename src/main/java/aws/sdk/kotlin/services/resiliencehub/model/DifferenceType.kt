package aws.sdk.kotlin.services.resiliencehub.model

/**
 * Type of difference found by a compliance drift check.
 */
public sealed class DifferenceType {
    public abstract val value: kotlin.String

    /**
     * A value kept with its raw text; two instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DifferenceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): DifferenceType = SdkUnknown(value)

        public fun values(): List<DifferenceType> = emptyList()
    }
}
