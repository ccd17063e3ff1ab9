package aws.sdk.kotlin.services.resiliencehub.model

/**
 * Type of disruption, used as the key of compliance maps.
 */
public sealed class DisruptionType {
    public abstract val value: kotlin.String

    /**
     * A value kept with its raw text; two instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DisruptionType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): DisruptionType = SdkUnknown(value)

        public fun values(): List<DisruptionType> = emptyList()
    }
}
