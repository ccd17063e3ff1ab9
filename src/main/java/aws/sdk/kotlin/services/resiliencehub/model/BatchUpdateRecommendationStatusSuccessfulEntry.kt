/*
 * Describes one recommendation whose status a batch update applied. It has a required entryId,
 * excluded flag and referenceId, and an optional component id, exclude reason and item. The
 * companion invoke runs a configuration block on a Builder and builds it. The private constructor
 * throws IllegalArgumentException for any required field left null, and correctErrors can fill
 * those first. Equality, hashing and the string form cover all six fields in declaration order.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An entry whose recommendation status was updated.
 */
public class BatchUpdateRecommendationStatusSuccessfulEntry private constructor(builder: Builder) {
    /**
     * The identifier of the Application Component.
     */
    public val appComponentId: kotlin.String? = builder.appComponentId

    /**
     * The identifier of the entry.
     */
    public val entryId: kotlin.String = requireNotNull(builder.entryId) { "A non-null value must be provided for entryId" }

    /**
     * The reason for excluding the recommendation.
     */
    public val excludeReason: ExcludeRecommendationReason? = builder.excludeReason

    /**
     * Indicates if the recommendation is excluded.
     */
    public val excluded: kotlin.Boolean = requireNotNull(builder.excluded) { "A non-null value must be provided for excluded" }

    /**
     * The reference recommendation item.
     */
    public val item: UpdateRecommendationStatusItem? = builder.item

    /**
     * The identifier for the recommendation.
     */
    public val referenceId: kotlin.String = requireNotNull(builder.referenceId) { "A non-null value must be provided for referenceId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchUpdateRecommendationStatusSuccessfulEntry = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchUpdateRecommendationStatusSuccessfulEntry(")
        append("appComponentId=$appComponentId,")
        append("entryId=$entryId,")
        append("excludeReason=$excludeReason,")
        append("excluded=$excluded,")
        append("item=$item,")
        append("referenceId=$referenceId")
        append(")")
    }

    /**
     * Fields fold in declaration order as result = 31 * result + hash, with 0 for each null
     * optional field; reordering these lines changes every hash value.
     */
    override fun hashCode(): kotlin.Int {
        var result = appComponentId?.hashCode() ?: 0
        result = 31 * result + (entryId.hashCode())
        result = 31 * result + (excludeReason?.hashCode() ?: 0)
        // Boolean.hashCode is 1231 for true and 1237 for false, so excluded always contributes a
        // non-zero term.
        result = 31 * result + (excluded.hashCode())
        result = 31 * result + (item?.hashCode() ?: 0)
        result = 31 * result + (referenceId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchUpdateRecommendationStatusSuccessfulEntry

        if (appComponentId != other.appComponentId) return false
        if (entryId != other.entryId) return false
        if (excludeReason != other.excludeReason) return false
        if (excluded != other.excluded) return false
        if (item != other.item) return false
        if (referenceId != other.referenceId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var appComponentId: kotlin.String? = null

        public var entryId: kotlin.String? = null

        public var excludeReason: ExcludeRecommendationReason? = null

        /**
         * Kept nullable, unlike the non-null excluded property, so build can tell an unset flag
         * from false and reject it.
         */
        public var excluded: kotlin.Boolean? = null

        public var item: UpdateRecommendationStatusItem? = null

        public var referenceId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BatchUpdateRecommendationStatusSuccessfulEntry = BatchUpdateRecommendationStatusSuccessfulEntry(this)

        /**
         * Builds the nested item from its own builder block and replaces any item set earlier, so
         * calling this twice keeps only the second result.
         */
        public fun item(block: UpdateRecommendationStatusItem.Builder.() -> kotlin.Unit) {
            this.item = UpdateRecommendationStatusItem.invoke(block)
        }

        /**
         * Sets entryId and referenceId to placeholder strings and excluded to false when they are
         * missing; the optional fields stay null.
         */
        internal fun correctErrors(): Builder {
            if (entryId == null) entryId = ""
            if (excluded == null) excluded = false
            if (referenceId == null) referenceId = ""
            return this
        }
    }
}
