/*
 * Groups the configuration recommendations for one Application Component under its required name,
 * with an optional compliance status. The companion invoke configures a Builder and builds it, and
 * the private constructor throws IllegalArgumentException when the name is missing.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Recommendations for an Application Component.
 */
public class ComponentRecommendation private constructor(builder: Builder) {
    /**
     * Name of the Application Component.
     */
    public val appComponentName: kotlin.String = requireNotNull(builder.appComponentName) { "A non-null value must be provided for appComponentName" }

    /**
     * Configuration recommendations for the component.
     */
    public val configRecommendations: List<ConfigRecommendation>? = builder.configRecommendations

    /**
     * Compliance status of the recommendations.
     */
    public val recommendationStatus: RecommendationComplianceStatus? = builder.recommendationStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ComponentRecommendation = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ComponentRecommendation(")
        append("appComponentName=$appComponentName,")
        append("configRecommendations=$configRecommendations,")
        append("recommendationStatus=$recommendationStatus")
        append(")")
    }

    /**
     * The name always contributes its hash; the list and status add 0 when null, so a null list
     * and an empty list hash differently.
     */
    override fun hashCode(): kotlin.Int {
        var result = appComponentName.hashCode()
        result = 31 * result + (configRecommendations?.hashCode() ?: 0)
        result = 31 * result + (recommendationStatus?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the name, then the list element by element, then the status, and returns false at
     * the first difference.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ComponentRecommendation

        if (appComponentName != other.appComponentName) return false
        if (configRecommendations != other.configRecommendations) return false
        if (recommendationStatus != other.recommendationStatus) return false

        return true
    }

    /**
     * Fields mirror the built class but are all nullable, so an incomplete builder is only
     * detected when build runs.
     */
    @SdkDsl
    public class Builder {
        public var appComponentName: kotlin.String? = null

        public var configRecommendations: List<ConfigRecommendation>? = null

        public var recommendationStatus: RecommendationComplianceStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ComponentRecommendation = ComponentRecommendation(this)

        /**
         * Fills a missing name with a placeholder string so build succeeds; the recommendation
         * list and status stay as set, including null.
         */
        internal fun correctErrors(): Builder {
            if (appComponentName == null) appComponentName = ""
            return this
        }
    }
}
