package aws.sdk.kotlin.services.resiliencehub.model

/**
 * High-availability architecture of a configuration recommendation.
 */
public sealed class HaArchitecture {
    public abstract val value: kotlin.String

    /**
     * A value kept with its raw text; two instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : HaArchitecture() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): HaArchitecture = SdkUnknown(value)

        public fun values(): List<HaArchitecture> = emptyList()
    }
}
