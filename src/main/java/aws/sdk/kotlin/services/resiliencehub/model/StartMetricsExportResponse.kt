/*
 * Holds the result of starting a metrics export: an export identifier and a status, and both are
 * required. A builder is filled through the companion invoke or through copy and then built. The
 * private constructor's requireNotNull throws IllegalArgumentException if either field is still
 * null. correctErrors fills missing fields with an empty identifier and an SdkUnknown status, so a
 * build after it cannot fail those checks.
 */
package aws.sdk.kotlin.services.resiliencehub.model

public class StartMetricsExportResponse private constructor(builder: Builder) {
    /**
     * Export identifier. This identifier is utilized to fetch more details regarding the export.
     */
    public val metricsExportId: kotlin.String = requireNotNull(builder.metricsExportId) { "A non-null value must be provided for metricsExportId" }

    /**
     * Status of the export job.
     */
    public val status: aws.sdk.kotlin.services.resiliencehub.model.MetricsExportStatusType = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartMetricsExportResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartMetricsExportResponse(")
        append("metricsExportId=$metricsExportId,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // No null handling is needed, because both fields are non-null once construction succeeds.
        var result = metricsExportId.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartMetricsExportResponse

        if (metricsExportId != other.metricsExportId) return false
        if (status != other.status) return false

        return true
    }

    /**
     * The block only has to set what changes. If it sets either field to null, build throws.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartMetricsExportResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Export identifier. This identifier is utilized to fetch more details regarding the export.
         */
        public var metricsExportId: kotlin.String? = null

        /**
         * Status of the export job.
         */
        public var status: aws.sdk.kotlin.services.resiliencehub.model.MetricsExportStatusType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartMetricsExportResponse) : this() {
            // Both copied values are non-null, so the copy builds without error unless the block
            // clears one of them.
            this.metricsExportId = x.metricsExportId
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): StartMetricsExportResponse = StartMetricsExportResponse(this)

        // Call this before build when fields may be missing. It only replaces nulls and keeps
        // values that are already set.
        internal fun correctErrors(): Builder = apply {
            if (metricsExportId == null) metricsExportId = ""
            if (status == null) status = aws.sdk.kotlin.services.resiliencehub.model.MetricsExportStatusType.SdkUnknown("no value provided")
        }
    }
}
