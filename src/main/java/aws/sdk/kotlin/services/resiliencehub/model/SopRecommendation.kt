/*
 * Describes one standard operating procedure recommendation for an application component.
 * recommendationId and referenceId are the only required fields: the private constructor rejects a
 * null in either with IllegalArgumentException. The other seven fields, including the
 * RecommendationItem list and the status and service-type values, stay null when unset.
 * correctErrors fills both required ids with empty strings so an incomplete builder still builds.
 * equals, hashCode and toString walk the nine fields in the same alphabetical order.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A standard operating procedure (SOP) recommendation.
 */
public class SopRecommendation private constructor(builder: Builder) {
    /**
     * Name of the Application Component.
     */
    public val appComponentName: kotlin.String? = builder.appComponentName

    /**
     * Description of the recommendation.
     */
    public val description: kotlin.String? = builder.description

    /**
     * Items of the recommendation.
     */
    public val items: List<RecommendationItem>? = builder.items

    /**
     * Name of the recommendation.
     */
    public val name: kotlin.String? = builder.name

    /**
     * Prerequisite for the recommendation.
     */
    public val prerequisite: kotlin.String? = builder.prerequisite

    /**
     * Identifier of the recommendation.
     */
    public val recommendationId: kotlin.String = requireNotNull(builder.recommendationId) { "A non-null value must be provided for recommendationId" }

    /**
     * Status of the recommendation.
     */
    public val recommendationStatus: RecommendationStatus? = builder.recommendationStatus

    /**
     * Reference identifier of the recommendation.
     */
    public val referenceId: kotlin.String = requireNotNull(builder.referenceId) { "A non-null value must be provided for referenceId" }

    /**
     * Service type of the SOP.
     */
    public val serviceType: SopServiceType? = builder.serviceType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SopRecommendation = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SopRecommendation(")
        append("appComponentName=$appComponentName,")
        append("description=$description,")
        append("items=$items,")
        append("name=$name,")
        append("prerequisite=$prerequisite,")
        append("recommendationId=$recommendationId,")
        append("recommendationStatus=$recommendationStatus,")
        append("referenceId=$referenceId,")
        append("serviceType=$serviceType")
        append(")")
    }

    /**
     * The two required ids are hashed without a null check because construction ensures they are
     * set. Reordering these steps would change every hash but not the result of equality.
     */
    override fun hashCode(): kotlin.Int {
        var result = appComponentName?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (prerequisite?.hashCode() ?: 0)
        result = 31 * result + (recommendationId.hashCode())
        result = 31 * result + (recommendationStatus?.hashCode() ?: 0)
        result = 31 * result + (referenceId.hashCode())
        result = 31 * result + (serviceType?.hashCode() ?: 0)
        return result
    }

    /**
     * The items lists are compared element by element in order, so the same items in a different
     * order make two recommendations unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SopRecommendation

        if (appComponentName != other.appComponentName) return false
        if (description != other.description) return false
        if (items != other.items) return false
        if (name != other.name) return false
        if (prerequisite != other.prerequisite) return false
        if (recommendationId != other.recommendationId) return false
        if (recommendationStatus != other.recommendationStatus) return false
        if (referenceId != other.referenceId) return false
        if (serviceType != other.serviceType) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var appComponentName: kotlin.String? = null

        public var description: kotlin.String? = null

        public var items: List<RecommendationItem>? = null

        public var name: kotlin.String? = null

        public var prerequisite: kotlin.String? = null

        public var recommendationId: kotlin.String? = null

        public var recommendationStatus: RecommendationStatus? = null

        public var referenceId: kotlin.String? = null

        public var serviceType: SopServiceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SopRecommendation = SopRecommendation(this)

        /**
         * Checks each required id separately, so an id that is already set is kept and only the
         * missing one is filled. For example, if recommendationId is set and referenceId is null,
         * recommendationId is left untouched.
         */
        internal fun correctErrors(): Builder {
            if (recommendationId == null) recommendationId = ""
            if (referenceId == null) referenceId = ""
            return this
        }
    }
}
