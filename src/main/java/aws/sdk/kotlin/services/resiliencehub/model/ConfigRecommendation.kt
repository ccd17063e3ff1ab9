package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The recommendation configuration.
 *
 * @param appComponentName The application component name.
 * @param compliance The disruption compliance recommendation for a configuration recommendation item.
 * @param cost The cost for the application.
 * @param description The description for the configuration recommendation item.
 * @param haArchitecture The recommended high-availability architecture to improve the resiliency of the application.
 * @param name The name for the configuration recommendation item.
 * @param optimizationType The type of optimization.
 * @param recommendationCompliance The recommendation configuration for optimization.
 * @param referenceId The reference identifier for the configuration recommendation item.
 * @param suggestedChanges The list of suggested configuration changes.
 */
class ConfigRecommendation private constructor(builder: Builder) {
    val appComponentName: kotlin.String? = builder.appComponentName
    val compliance: Map<DisruptionType, DisruptionCompliance>? = builder.compliance
    val cost: aws.sdk.kotlin.services.resiliencehub.model.Cost? = builder.cost
    val description: kotlin.String? = builder.description
    val haArchitecture: aws.sdk.kotlin.services.resiliencehub.model.HaArchitecture? = builder.haArchitecture
    /**
     * name, optimizationType and referenceId are required, and construction throws
     * IllegalArgumentException naming the first null one. The other properties stay null when
     * unset.
     */
    val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    val optimizationType: aws.sdk.kotlin.services.resiliencehub.model.ConfigRecommendationOptimizationType = requireNotNull(builder.optimizationType) { "A non-null value must be provided for optimizationType" }
    val recommendationCompliance: Map<DisruptionType, aws.sdk.kotlin.services.resiliencehub.model.RecommendationDisruptionCompliance>? = builder.recommendationCompliance
    val referenceId: kotlin.String = requireNotNull(builder.referenceId) { "A non-null value must be provided for referenceId" }
    val suggestedChanges: List<kotlin.String>? = builder.suggestedChanges

    /**
     * Starts a builder holding this instance's values, applies block, then builds again, so the
     * required-field checks run again. The builder gets the same map and list references, not
     * copies. An empty block gives an equal object.
     */
    inline fun copy(block: aws.sdk.kotlin.services.resiliencehub.model.ConfigRecommendation.Builder.() -> kotlin.Unit = {}): ConfigRecommendation = Builder(this).apply(block).build()

    override fun toString(): kotlin.String = buildString {
        append("ConfigRecommendation(")
        append("appComponentName=$appComponentName,")
        append("compliance=$compliance,")
        append("cost=$cost,")
        append("description=$description,")
        append("haArchitecture=$haArchitecture,")
        append("name=$name,")
        append("optimizationType=$optimizationType,")
        append("recommendationCompliance=$recommendationCompliance,")
        append("referenceId=$referenceId,")
        append("suggestedChanges=$suggestedChanges")
        append(")")
    }

    /**
     * Combines the fields in declaration order with multiplier 31, and a null field counts as 0.
     * It uses the same fields as equals, so equal objects hash equally.
     */
    override fun hashCode(): kotlin.Int {
        var result = appComponentName?.hashCode() ?: 0
        result = 31 * result + (compliance?.hashCode() ?: 0)
        result = 31 * result + (cost?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (haArchitecture?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (optimizationType.hashCode())
        result = 31 * result + (recommendationCompliance?.hashCode() ?: 0)
        result = 31 * result + (referenceId.hashCode())
        result = 31 * result + (suggestedChanges?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact classes, so only another ConfigRecommendation can be equal.
        if (other == null || this::class != other::class) return false

        other as ConfigRecommendation

        if (appComponentName != other.appComponentName) return false
        if (compliance != other.compliance) return false
        if (cost != other.cost) return false
        if (description != other.description) return false
        if (haArchitecture != other.haArchitecture) return false
        if (name != other.name) return false
        if (optimizationType != other.optimizationType) return false
        if (recommendationCompliance != other.recommendationCompliance) return false
        if (referenceId != other.referenceId) return false
        if (suggestedChanges != other.suggestedChanges) return false

        return true
    }

    /**
     * Builder for [ConfigRecommendation]
     */
    @SdkDsl
    class Builder {
        /**
         * The application component name.
         */
        var appComponentName: kotlin.String? = null

        /**
         * The disruption compliance recommendation for a configuration recommendation item.
         */
        var compliance: Map<DisruptionType, aws.sdk.kotlin.services.resiliencehub.model.DisruptionCompliance>? = null

        /**
         * The cost for the application.
         */
        var cost: aws.sdk.kotlin.services.resiliencehub.model.Cost? = null

        /**
         * The description for the configuration recommendation item.
         */
        var description: kotlin.String? = null

        /**
         * The recommended high-availability architecture to improve the resiliency of the application.
         */
        var haArchitecture: aws.sdk.kotlin.services.resiliencehub.model.HaArchitecture? = null

        /**
         * The name for the configuration recommendation item.
         */
        var name: kotlin.String? = null

        /**
         * The type of optimization.
         */
        var optimizationType: aws.sdk.kotlin.services.resiliencehub.model.ConfigRecommendationOptimizationType? = null

        /**
         * The recommendation configuration for optimization.
         */
        var recommendationCompliance: Map<DisruptionType, aws.sdk.kotlin.services.resiliencehub.model.RecommendationDisruptionCompliance>? = null

        /**
         * The reference identifier for the configuration recommendation item.
         */
        var referenceId: kotlin.String? = null

        /**
         * The list of suggested configuration changes.
         */
        var suggestedChanges: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.resiliencehub.model.ConfigRecommendation) : this() {
            this.appComponentName = x.appComponentName
            this.compliance = x.compliance
            this.cost = x.cost
            this.description = x.description
            this.haArchitecture = x.haArchitecture
            this.name = x.name
            this.optimizationType = x.optimizationType
            this.recommendationCompliance = x.recommendationCompliance
            this.referenceId = x.referenceId
            this.suggestedChanges = x.suggestedChanges
        }

        @PublishedApi
        internal fun build(): ConfigRecommendation = ConfigRecommendation(this)

        /**
         * The cost for the application.
         */
        inline fun cost(block: aws.sdk.kotlin.services.resiliencehub.model.Cost.Builder.() -> kotlin.Unit) {
            // Replaces any cost already set with the one built from block through the Cost
            // companion.
            this.cost = aws.sdk.kotlin.services.resiliencehub.model.Cost.invoke(block)
        }

        /**
         * Fills required fields that are still null with placeholders, so build() cannot fail on
         * them. name and referenceId become empty strings and optimizationType becomes
         * SdkUnknown("no value provided"). Fields already set are kept, and optional fields stay
         * null. Returns this so calls can chain.
         */
        internal fun correctErrors(): Builder {
            if (name == null) {
                name = ""
            }
            if (optimizationType == null) {
                optimizationType = aws.sdk.kotlin.services.resiliencehub.model.ConfigRecommendationOptimizationType.SdkUnknown("no value provided")
            }
            if (referenceId == null) {
                referenceId = ""
            }
            return this
        }
    }

    companion object {
        /**
         * Usage is ConfigRecommendation { name = ...; ... }. It throws unless block sets name,
         * optimizationType and referenceId.
         */
        inline operator fun invoke(block: aws.sdk.kotlin.services.resiliencehub.model.ConfigRecommendation.Builder.() -> kotlin.Unit): ConfigRecommendation = aws.sdk.kotlin.services.resiliencehub.model.ConfigRecommendation.Builder().apply(block).build()
    }
}
