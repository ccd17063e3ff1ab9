/*
 * Holds an app ARN and the list of entries that failed, both required, as an immutable response
 * value. Builder gathers the values, and build hands it to the private constructor, where
 * requireNotNull throws IllegalArgumentException if either value is still null. correctErrors
 * fills a missing ARN with an empty string and a missing list with an empty list, so a builder
 * that lacks them can still be built. equals and hashCode cover both fields.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

class RejectResourceGroupingRecommendationsResponse private constructor(builder: Builder) {
    val appArn: String = requireNotNull(builder.appArn) { "A non-null value must be provided for appArn" }

    /**
     * A null list fails construction even when appArn is set, while an empty list is accepted.
     */
    val failedEntries: List<aws.sdk.kotlin.services.resiliencehub.model.FailedGroupingRecommendationEntry> = requireNotNull(builder.failedEntries) { "A non-null value must be provided for failedEntries" }

    override fun toString(): String = buildString {
        append("RejectResourceGroupingRecommendationsResponse(")
        append("appArn=$appArn,")
        append("failedEntries=$failedEntries")
        append(")")
    }

    override fun hashCode(): Int {
        var result = appArn.hashCode()
        // No null fallback is needed because both properties are non-null once construction
        // succeeds.
        result = 31 * result + (failedEntries.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RejectResourceGroupingRecommendationsResponse

        if (appArn != other.appArn) return false
        if (failedEntries != other.failedEntries) return false

        return true
    }

    /**
     * The seeded builder already holds non-null values, so copy throws only if the block sets one
     * of them back to null.
     */
    inline fun copy(block: Builder.() -> Unit = {}): RejectResourceGroupingRecommendationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var appArn: String? = null
        var failedEntries: List<aws.sdk.kotlin.services.resiliencehub.model.FailedGroupingRecommendationEntry>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RejectResourceGroupingRecommendationsResponse) : this() {
            this.appArn = x.appArn
            this.failedEntries = x.failedEntries
        }

        @PublishedApi
        internal fun build(): RejectResourceGroupingRecommendationsResponse = RejectResourceGroupingRecommendationsResponse(this)

        internal fun correctErrors(): Builder {
            if (appArn == null) appArn = ""
            // Example: a builder with appArn "x" and no failedEntries ends up with appArn "x" and
            // an empty list, and build then succeeds.
            if (failedEntries == null) failedEntries = emptyList()
            return this
        }
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): RejectResourceGroupingRecommendationsResponse = Builder().apply(block).build()
    }
}
