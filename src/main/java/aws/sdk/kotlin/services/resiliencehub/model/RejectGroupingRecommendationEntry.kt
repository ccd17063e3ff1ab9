/*
 * Holds one grouping recommendation id and an optional rejection reason as an immutable value
 * built through a DSL Builder. Callers fill a Builder inside the companion invoke or the copy
 * lambda. build then passes the Builder to the private constructor, which throws
 * IllegalArgumentException if the id is null. equals and hashCode cover both properties, so two
 * entries with the same id and the same reason (or both null) are equal.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

class RejectGroupingRecommendationEntry private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's id is
     * still null at build time, so the id must be set before build.
     */
    val groupingRecommendationId: String = requireNotNull(builder.groupingRecommendationId) { "A non-null value must be provided for groupingRecommendationId" }

    val rejectionReason: GroupingRecommendationRejectionReason? = builder.rejectionReason

    override fun toString(): String = buildString {
        append("RejectGroupingRecommendationEntry(")
        append("groupingRecommendationId=$groupingRecommendationId,")
        append("rejectionReason=$rejectionReason")
        append(")")
    }

    override fun hashCode(): Int {
        var result = groupingRecommendationId.hashCode()
        // A null reason contributes 0 here, which keeps hashCode in line with equals treating two
        // null reasons as equal.
        result = 31 * result + (rejectionReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RejectGroupingRecommendationEntry

        if (groupingRecommendationId != other.groupingRecommendationId) return false
        if (rejectionReason != other.rejectionReason) return false

        return true
    }

    /**
     * Seeds a Builder with this entry's values, so anything the block leaves untouched keeps its
     * current value.
     */
    inline fun copy(block: Builder.() -> Unit = {}): RejectGroupingRecommendationEntry = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var groupingRecommendationId: String? = null
        var rejectionReason: GroupingRecommendationRejectionReason? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RejectGroupingRecommendationEntry) : this() {
            this.groupingRecommendationId = x.groupingRecommendationId
            this.rejectionReason = x.rejectionReason
        }

        @PublishedApi
        internal fun build(): RejectGroupingRecommendationEntry = RejectGroupingRecommendationEntry(this)

        // Replaces a missing id with an empty string so a later build does not throw; the reason
        // stays null because it is optional.
        internal fun correctErrors(): Builder {
            if (groupingRecommendationId == null) groupingRecommendationId = ""
            return this
        }
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): RejectGroupingRecommendationEntry = Builder().apply(block).build()
    }
}
