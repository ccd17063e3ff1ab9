/*
 * Describes one entry in a request that changes a recommendation's status, as an immutable value
 * built through its nested Builder. Three fields are required: entryId, excluded and referenceId.
 * The constructor rejects any of them left null with an IllegalArgumentException, while
 * appComponentId, excludeReason and item may be null. Callers create instances with the companion
 * invoke or with copy. The builder can also construct the nested item through its own DSL.
 * correctErrors supplies defaults for the required fields so that build can succeed.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An entry for updating the status of a reference recommendation.
 */
public class UpdateRecommendationStatusRequestEntry private constructor(builder: Builder) {
    /**
     * The identifier of the Application Component.
     */
    public val appComponentId: String? = builder.appComponentId

    /**
     * The identifier of the entry to add.
     */
    public val entryId: String = requireNotNull(builder.entryId) { "A non-null value must be provided for entryId" }

    /**
     * The reason for excluding the recommendation.
     */
    public val excludeReason: aws.sdk.kotlin.services.resiliencehub.model.ExcludeRecommendationReason? = builder.excludeReason

    /**
     * Indicates if the recommendation is excluded.
     */
    public val excluded: Boolean = requireNotNull(builder.excluded) { "A non-null value must be provided for excluded" }

    /**
     * Defines a reference recommendation item.
     */
    public val item: UpdateRecommendationStatusItem? = builder.item

    /**
     * The identifier for the recommendation.
     */
    public val referenceId: String = requireNotNull(builder.referenceId) { "A non-null value must be provided for referenceId" }

    public companion object {
        /**
         * Building fails if the block leaves entryId, excluded or referenceId unset.
         */
        public operator fun invoke(block: Builder.() -> Unit): UpdateRecommendationStatusRequestEntry = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateRecommendationStatusRequestEntry(")
        append("appComponentId=$appComponentId,")
        append("entryId=$entryId,")
        append("excludeReason=$excludeReason,")
        append("excluded=$excluded,")
        append("item=$item,")
        append("referenceId=$referenceId")
        append(")")
    }

    /**
     * Nullable fields contribute 0 when absent, and each field in turn multiplies the running
     * value by 31 before adding its own hash, which keeps the hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result = appComponentId?.hashCode() ?: 0
        result = 31 * result + (entryId.hashCode())
        result = 31 * result + (excludeReason?.hashCode() ?: 0)
        // excluded is a non-null Boolean here, so its own hashCode is used directly.
        result = 31 * result + (excluded.hashCode())
        result = 31 * result + (item?.hashCode() ?: 0)
        result = 31 * result + (referenceId.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an instance of exactly this class can be equal.
        if (other == null || this::class != other::class) return false

        other as UpdateRecommendationStatusRequestEntry

        // All six fields are compared, and item is compared through its own equals.
        if (appComponentId != other.appComponentId) return false
        if (entryId != other.entryId) return false
        if (excludeReason != other.excludeReason) return false
        if (excluded != other.excluded) return false
        if (item != other.item) return false
        if (referenceId != other.referenceId) return false

        return true
    }

    /**
     * The builder starts from every current value, so an empty block yields an equal but separate
     * instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateRecommendationStatusRequestEntry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The identifier of the Application Component.
         */
        public var appComponentId: String? = null

        /**
         * The identifier of the entry to add.
         */
        public var entryId: String? = null

        /**
         * The reason for excluding the recommendation.
         */
        public var excludeReason: aws.sdk.kotlin.services.resiliencehub.model.ExcludeRecommendationReason? = null

        /**
         * Indicates if the recommendation is excluded.
         */
        public var excluded: Boolean? = null

        /**
         * Defines a reference recommendation item.
         */
        public var item: UpdateRecommendationStatusItem? = null

        /**
         * The identifier for the recommendation.
         */
        public var referenceId: String? = null

        @PublishedApi
        internal constructor()

        // All six values are assigned directly, so the copy shares the same item object rather
        // than a duplicate.
        @PublishedApi
        internal constructor(x: UpdateRecommendationStatusRequestEntry) : this() {
            this.appComponentId = x.appComponentId
            this.entryId = x.entryId
            this.excludeReason = x.excludeReason
            this.excluded = x.excluded
            this.item = x.item
            this.referenceId = x.referenceId
        }

        @PublishedApi
        internal fun build(): UpdateRecommendationStatusRequestEntry = UpdateRecommendationStatusRequestEntry(this)

        /**
         * Defines a reference recommendation item.
         */
        public fun item(block: UpdateRecommendationStatusItem.Builder.() -> Unit) {
            // Any earlier item is replaced. The nested builder has no required fields, so an empty
            // block gives an item whose three fields are all null.
            item = UpdateRecommendationStatusItem.invoke(block)
        }

        // Missing required values are filled with defaults: entryId and referenceId become "" and
        // excluded becomes false, while the optional fields stay as they are. For example, a
        // builder with only referenceId set to "r1" ends with entryId "", excluded false and
        // referenceId "r1", and build then succeeds.
        internal fun correctErrors(): Builder {
            if (entryId == null) entryId = ""
            if (excluded == null) excluded = false
            if (referenceId == null) referenceId = ""
            return this
        }
    }
}
