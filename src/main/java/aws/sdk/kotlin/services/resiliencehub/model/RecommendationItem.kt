/*
 * Holds one recommendation as an immutable value with eight nullable fields, created only through
 * the nested Builder because the primary constructor is private. The companion invoke makes an
 * empty Builder, runs the caller's block on it and calls build, which hands the Builder to the
 * constructor so each property reads its value once. copy follows the same path but seeds the
 * Builder from an existing instance, so only the fields the block changes differ. equals, hashCode
 * and toString all cover the same eight properties, so a new field must be added to each of them
 * and to both Builder constructors.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Defines a recommendation.
 */
public class RecommendationItem private constructor(builder: Builder) {
    /**
     * Indicates if a recommendation has already been implemented.
     */
    public val alreadyImplemented: kotlin.Boolean? = builder.alreadyImplemented

    /**
     * The details of the discovered alarm.
     */
    public val discoveredAlarm: aws.sdk.kotlin.services.resiliencehub.model.Alarm? = builder.discoveredAlarm

    /**
     * Indicates the reason for excluding an operational recommendation.
     */
    public val excludeReason: aws.sdk.kotlin.services.resiliencehub.model.ExcludeRecommendationReason? = builder.excludeReason

    /**
     * Indicates if the recommendation has been excluded.
     */
    public val excluded: kotlin.Boolean? = builder.excluded

    /**
     * The latest details of the discovered experiment.
     */
    public val latestDiscoveredExperiment: aws.sdk.kotlin.services.resiliencehub.model.Experiment? = builder.latestDiscoveredExperiment

    /**
     * Identifier of the resource.
     */
    public val resourceId: kotlin.String? = builder.resourceId

    /**
     * Identifier of the target account.
     */
    public val targetAccountId: kotlin.String? = builder.targetAccountId

    /**
     * Identifier of the target region.
     */
    public val targetRegion: kotlin.String? = builder.targetRegion

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.resiliencehub.model.RecommendationItem.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.RecommendationItem = aws.sdk.kotlin.services.resiliencehub.model.RecommendationItem.Builder().apply(block).build()
    }
    /**
     * Lists fields in declaration order, separated by commas with none after the last; a null
     * field prints as null, and nested Alarm and Experiment values print through their own
     * toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("RecommendationItem(")
        append("alreadyImplemented=$alreadyImplemented,")
        append("discoveredAlarm=$discoveredAlarm,")
        append("excludeReason=$excludeReason,")
        append("excluded=$excluded,")
        append("latestDiscoveredExperiment=$latestDiscoveredExperiment,")
        append("resourceId=$resourceId,")
        append("targetAccountId=$targetAccountId,")
        append("targetRegion=$targetRegion")
        append(")")
    }

    /**
     * Folds the fields with multiplier 31, with a null field counting as 0, and lets Int overflow
     * wrap. When only targetRegion is set, every earlier step is 31 * 0 + 0, so the result equals
     * targetRegion.hashCode().
     */
    override fun hashCode(): kotlin.Int {
        var result = alreadyImplemented?.hashCode() ?: 0
        result = 31 * result + (discoveredAlarm?.hashCode() ?: 0)
        result = 31 * result + (excludeReason?.hashCode() ?: 0)
        result = 31 * result + (excluded?.hashCode() ?: 0)
        result = 31 * result + (latestDiscoveredExperiment?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (targetAccountId?.hashCode() ?: 0)
        result = 31 * result + (targetRegion?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same runtime class, then compares fields with !=, which calls equals and
     * treats two nulls as equal; the fields match those in hashCode, so equal items hash alike.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.RecommendationItem

        if (alreadyImplemented != other.alreadyImplemented) return false
        if (discoveredAlarm != other.discoveredAlarm) return false
        if (excludeReason != other.excludeReason) return false
        if (excluded != other.excluded) return false
        if (latestDiscoveredExperiment != other.latestDiscoveredExperiment) return false
        if (resourceId != other.resourceId) return false
        if (targetAccountId != other.targetAccountId) return false
        if (targetRegion != other.targetRegion) return false

        return true
    }

    /**
     * With the default empty block this returns a new instance equal to this one; Builder(this)
     * assigns references, so the copy shares the same Alarm and Experiment objects.
     */
    public fun copy(block: aws.sdk.kotlin.services.resiliencehub.model.RecommendationItem.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.resiliencehub.model.RecommendationItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Indicates if a recommendation has already been implemented.
         */
        public var alreadyImplemented: kotlin.Boolean? = null

        /**
         * The details of the discovered alarm.
         */
        public var discoveredAlarm: aws.sdk.kotlin.services.resiliencehub.model.Alarm? = null

        /**
         * Indicates the reason for excluding an operational recommendation.
         */
        public var excludeReason: aws.sdk.kotlin.services.resiliencehub.model.ExcludeRecommendationReason? = null

        /**
         * Indicates if the recommendation has been excluded.
         */
        public var excluded: kotlin.Boolean? = null

        /**
         * The latest details of the discovered experiment.
         */
        public var latestDiscoveredExperiment: aws.sdk.kotlin.services.resiliencehub.model.Experiment? = null

        /**
         * Identifier of the resource.
         */
        public var resourceId: kotlin.String? = null

        /**
         * Identifier of the target account.
         */
        public var targetAccountId: kotlin.String? = null

        /**
         * Identifier of the target region.
         */
        public var targetRegion: kotlin.String? = null

        // Starts with every field null; build accepts that, giving an item whose fields are all
        // null.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.resiliencehub.model.RecommendationItem) : this() {
            this.alreadyImplemented = x.alreadyImplemented
            this.discoveredAlarm = x.discoveredAlarm
            this.excludeReason = x.excludeReason
            this.excluded = x.excluded
            this.latestDiscoveredExperiment = x.latestDiscoveredExperiment
            this.resourceId = x.resourceId
            this.targetAccountId = x.targetAccountId
            this.targetRegion = x.targetRegion
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.RecommendationItem = RecommendationItem(this)

        // Replaces any earlier discoveredAlarm with one built from the block rather than merging
        // with the previous value; latestDiscoveredExperiment below works the same way.
        public fun discoveredAlarm(block: aws.sdk.kotlin.services.resiliencehub.model.Alarm.Builder.() -> kotlin.Unit) {
            this.discoveredAlarm = aws.sdk.kotlin.services.resiliencehub.model.Alarm.invoke(block)
        }

        public fun latestDiscoveredExperiment(block: aws.sdk.kotlin.services.resiliencehub.model.Experiment.Builder.() -> kotlin.Unit) {
            this.latestDiscoveredExperiment = aws.sdk.kotlin.services.resiliencehub.model.Experiment.invoke(block)
        }

        // No required members need defaults, so nothing is corrected here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
