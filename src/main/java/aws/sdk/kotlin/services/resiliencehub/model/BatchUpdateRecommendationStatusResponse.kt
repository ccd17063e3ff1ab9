/*
 * Carries the result of a batch recommendation-status update: the application ARN plus the lists
 * of entries that failed and that succeeded. All three values are required, so the private
 * constructor throws IllegalArgumentException if the Builder left any of them null. correctErrors
 * can first replace missing values with placeholders and empty lists. Equality, hashing and the
 * string form cover all three fields and compare the lists element by element.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of updating the status of several recommendations.
 */
public class BatchUpdateRecommendationStatusResponse private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) of the application.
     */
    public val appArn: kotlin.String = requireNotNull(builder.appArn) { "A non-null value must be provided for appArn" }

    /**
     * Entries that could not be updated.
     */
    public val failedEntries: List<aws.sdk.kotlin.services.resiliencehub.model.BatchUpdateRecommendationStatusFailedEntry> = requireNotNull(builder.failedEntries) { "A non-null value must be provided for failedEntries" }

    /**
     * Entries that were updated.
     */
    public val successfulEntries: List<aws.sdk.kotlin.services.resiliencehub.model.BatchUpdateRecommendationStatusSuccessfulEntry> = requireNotNull(builder.successfulEntries) { "A non-null value must be provided for successfulEntries" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.BatchUpdateRecommendationStatusResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchUpdateRecommendationStatusResponse(")
        append("appArn=$appArn,")
        append("failedEntries=$failedEntries,")
        append("successfulEntries=$successfulEntries")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = appArn.hashCode()
        // List hashes depend on every element and its order, so the same entries in a different
        // order give a different hash and also fail equals.
        result = 31 * result + (failedEntries.hashCode())
        result = 31 * result + (successfulEntries.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.BatchUpdateRecommendationStatusResponse

        if (appArn != other.appArn) return false
        if (failedEntries != other.failedEntries) return false
        if (successfulEntries != other.successfulEntries) return false

        return true
    }

    /**
     * Builder fields start null and are only checked when build runs, so they can be set in any
     * order and overwritten freely.
     */
    @SdkDsl
    public class Builder {
        public var appArn: kotlin.String? = null

        public var failedEntries: List<aws.sdk.kotlin.services.resiliencehub.model.BatchUpdateRecommendationStatusFailedEntry>? = null

        public var successfulEntries: List<aws.sdk.kotlin.services.resiliencehub.model.BatchUpdateRecommendationStatusSuccessfulEntry>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.BatchUpdateRecommendationStatusResponse = aws.sdk.kotlin.services.resiliencehub.model.BatchUpdateRecommendationStatusResponse(this)

        /**
         * Defaults each missing required value: the ARN to a placeholder string and each list to
         * emptyList(), whose hash is 1. After this, build no longer throws.
         */
        internal fun correctErrors(): Builder {
            if (appArn == null) appArn = ""
            if (failedEntries == null) failedEntries = emptyList()
            if (successfulEntries == null) successfulEntries = emptyList()
            return this
        }
    }
}
