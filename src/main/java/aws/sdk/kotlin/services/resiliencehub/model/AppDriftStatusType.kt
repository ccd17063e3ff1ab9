package aws.sdk.kotlin.services.resiliencehub.model

/**
 * Drift status of an application.
 */
public sealed class AppDriftStatusType {
    public abstract val value: kotlin.String

    /**
     * A value kept with its raw text; two instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AppDriftStatusType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): AppDriftStatusType = SdkUnknown(value)

        public fun values(): List<AppDriftStatusType> = emptyList()
    }
}
