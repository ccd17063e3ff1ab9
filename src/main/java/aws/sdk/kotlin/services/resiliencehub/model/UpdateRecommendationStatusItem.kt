package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Defines a reference recommendation item.
 */
public class UpdateRecommendationStatusItem private constructor(builder: Builder) {
    /**
     * The identifier of the resource.
     */
    public val resourceId: String? = builder.resourceId

    /**
     * The targetAccountId is the unique identifier of an Amazon Web Services account.
     */
    public val targetAccountId: String? = builder.targetAccountId

    /**
     * The targetRegion represents a geographic area and is used to group Amazon Web Services resources in different geographic regions.
     */
    public val targetRegion: String? = builder.targetRegion

    /**
     * Every field is optional, so an empty block still builds, leaving all three fields null.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateRecommendationStatusItem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateRecommendationStatusItem(")
        append("resourceId=$resourceId,")
        append("targetAccountId=$targetAccountId,")
        append("targetRegion=$targetRegion")
        append(")")
    }

    /**
     * Null fields count as 0. If only targetRegion is set, the result is 31*(31*0+0)+h = h, which
     * is the region string's own hash.
     */
    override fun hashCode(): Int {
        var result = resourceId?.hashCode() ?: 0
        result = 31 * result + (targetAccountId?.hashCode() ?: 0)
        result = 31 * result + (targetRegion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes instead of using is, so an instance of any other class never
        // matches.
        if (other == null || this::class != other::class) return false

        other as UpdateRecommendationStatusItem

        if (resourceId != other.resourceId) return false
        if (targetAccountId != other.targetAccountId) return false
        if (targetRegion != other.targetRegion) return false

        return true
    }

    /**
     * Fields the block does not set carry over from this instance. With no block, the result
     * equals the original.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateRecommendationStatusItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The identifier of the resource.
         */
        public var resourceId: String? = null

        /**
         * The targetAccountId is the unique identifier of an Amazon Web Services account.
         */
        public var targetAccountId: String? = null

        /**
         * The targetRegion represents a geographic area and is used to group Amazon Web Services resources in different geographic regions.
         */
        public var targetRegion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateRecommendationStatusItem) : this() {
            this.resourceId = x.resourceId
            this.targetAccountId = x.targetAccountId
            this.targetRegion = x.targetRegion
        }

        @PublishedApi
        internal fun build(): UpdateRecommendationStatusItem = UpdateRecommendationStatusItem(this)

        // No field is required, so there is nothing to fill in and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
