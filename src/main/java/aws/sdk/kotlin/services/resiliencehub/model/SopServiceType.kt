package aws.sdk.kotlin.services.resiliencehub.model

/**
 * Service type of a standard operating procedure recommendation.
 */
public sealed class SopServiceType {
    public abstract val value: kotlin.String

    /**
     * A value kept with its raw text; two instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SopServiceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): SopServiceType = SdkUnknown(value)

        public fun values(): List<SopServiceType> = emptyList()
    }
}
