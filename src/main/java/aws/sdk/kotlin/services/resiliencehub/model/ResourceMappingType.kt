package aws.sdk.kotlin.services.resiliencehub.model

/**
 * Type of a resource mapping.
 */
public sealed class ResourceMappingType {
    public abstract val value: kotlin.String

    /**
     * A value kept with its raw text; two instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ResourceMappingType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): ResourceMappingType = SdkUnknown(value)

        public fun values(): List<ResourceMappingType> = emptyList()
    }
}
