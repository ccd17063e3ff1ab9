package aws.sdk.kotlin.services.resiliencehub.model

/**
 * Status of a metrics export job.
 */
public sealed class MetricsExportStatusType {
    public abstract val value: kotlin.String

    /**
     * A value kept with its raw text; two instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : MetricsExportStatusType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): MetricsExportStatusType = SdkUnknown(value)

        public fun values(): List<MetricsExportStatusType> = emptyList()
    }
}
