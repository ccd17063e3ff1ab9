package aws.sdk.kotlin.services.resiliencehub.model

/**
 * Type of the permission model of an application.
 */
public sealed class PermissionModelType {
    public abstract val value: kotlin.String

    /**
     * A value kept with its raw text; two instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : PermissionModelType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): PermissionModelType = SdkUnknown(value)

        public fun values(): List<PermissionModelType> = emptyList()
    }
}
