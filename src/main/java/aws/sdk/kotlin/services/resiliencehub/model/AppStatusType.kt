package aws.sdk.kotlin.services.resiliencehub.model

/**
 * Status of an application.
 */
public sealed class AppStatusType {
    public abstract val value: kotlin.String

    /**
     * A value kept with its raw text; two instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AppStatusType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): AppStatusType = SdkUnknown(value)

        public fun values(): List<AppStatusType> = emptyList()
    }
}
