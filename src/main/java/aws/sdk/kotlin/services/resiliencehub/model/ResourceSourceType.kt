package aws.sdk.kotlin.services.resiliencehub.model

/**
 * Source of a physical resource.
 */
public sealed class ResourceSourceType {
    public abstract val value: kotlin.String

    /**
     * A value kept with its raw text; two instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ResourceSourceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): ResourceSourceType = SdkUnknown(value)

        public fun values(): List<ResourceSourceType> = emptyList()
    }
}
