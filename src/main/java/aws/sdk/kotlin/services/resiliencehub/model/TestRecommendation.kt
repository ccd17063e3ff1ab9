/*
 * Describes one recommended test as an immutable value assembled from a mutable Builder. The
 * private constructor copies each Builder property: recommendationId and referenceId are required
 * and make construction throw IllegalArgumentException when null, while the other eleven may stay
 * null. The companion invoke runs the caller's block on a fresh Builder and builds straight away,
 * whereas correctErrors lets deserialization code put empty strings in the two required
 * identifiers before build. equals, hashCode and toString all cover the same thirteen properties.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A test recommendation.
 */
public class TestRecommendation private constructor(builder: Builder) {
    /**
     * Identifier of the Application Component.
     */
    public val appComponentId: kotlin.String? = builder.appComponentId

    /**
     * Name of the Application Component.
     */
    public val appComponentName: kotlin.String? = builder.appComponentName

    /**
     * Alarms the test depends on.
     */
    public val dependsOnAlarms: List<kotlin.String>? = builder.dependsOnAlarms

    /**
     * Description of the test.
     */
    public val description: kotlin.String? = builder.description

    /**
     * Intent of the test.
     */
    public val intent: kotlin.String? = builder.intent

    /**
     * Items of the recommendation.
     */
    public val items: List<RecommendationItem>? = builder.items

    /**
     * Name of the test.
     */
    public val name: kotlin.String? = builder.name

    /**
     * Prerequisite for the test.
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
     * Reference identifier of the test.
     */
    public val referenceId: kotlin.String = requireNotNull(builder.referenceId) { "A non-null value must be provided for referenceId" }

    /**
     * Risk of running the test.
     */
    public val risk: TestRisk? = builder.risk

    /**
     * Type of the test.
     */
    public val type: TestType? = builder.type

    public companion object {
        /**
         * The block runs before build, so it must set recommendationId and referenceId or the
         * constructor throws.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TestRecommendation = Builder().apply(block).build()
    }

    /**
     * Prints every property in declaration order; null properties appear as the text null and
     * lists use their own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("TestRecommendation(")
        append("appComponentId=$appComponentId,")
        append("appComponentName=$appComponentName,")
        append("dependsOnAlarms=$dependsOnAlarms,")
        append("description=$description,")
        append("intent=$intent,")
        append("items=$items,")
        append("name=$name,")
        append("prerequisite=$prerequisite,")
        append("recommendationId=$recommendationId,")
        append("recommendationStatus=$recommendationStatus,")
        append("referenceId=$referenceId,")
        append("risk=$risk,")
        append("type=$type")
        append(")")
    }

    /**
     * Folds each property in by multiplying the running value by 31 and adding the next hash, with
     * null counting as 0. For example, if appComponentId hashes to 2 and appComponentName to 3,
     * the second step gives 31*2+3 = 65 before the later properties are folded in. It uses the
     * same properties as equals, so equal objects hash equally.
     */
    override fun hashCode(): kotlin.Int {
        var result = appComponentId?.hashCode() ?: 0
        result = 31 * result + (appComponentName?.hashCode() ?: 0)
        result = 31 * result + (dependsOnAlarms?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (intent?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (prerequisite?.hashCode() ?: 0)
        result = 31 * result + (recommendationId.hashCode())
        result = 31 * result + (recommendationStatus?.hashCode() ?: 0)
        result = 31 * result + (referenceId.hashCode())
        result = 31 * result + (risk?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes means only another TestRecommendation can be equal.
        if (other == null || this::class != other::class) return false

        other as TestRecommendation

        // Lists are compared element by element through List.equals, so two lists with the same
        // items in the same order match.
        if (appComponentId != other.appComponentId) return false
        if (appComponentName != other.appComponentName) return false
        if (dependsOnAlarms != other.dependsOnAlarms) return false
        if (description != other.description) return false
        if (intent != other.intent) return false
        if (items != other.items) return false
        if (name != other.name) return false
        if (prerequisite != other.prerequisite) return false
        if (recommendationId != other.recommendationId) return false
        if (recommendationStatus != other.recommendationStatus) return false
        if (referenceId != other.referenceId) return false
        if (risk != other.risk) return false
        if (type != other.type) return false

        return true
    }

    /**
     * A mutable holder whose properties all start null. build can be called on it at any point,
     * but it fails while either required identifier is null.
     */
    @SdkDsl
    public class Builder {
        public var appComponentId: kotlin.String? = null

        public var appComponentName: kotlin.String? = null

        public var dependsOnAlarms: List<kotlin.String>? = null

        public var description: kotlin.String? = null

        public var intent: kotlin.String? = null

        public var items: List<RecommendationItem>? = null

        public var name: kotlin.String? = null

        public var prerequisite: kotlin.String? = null

        public var recommendationId: kotlin.String? = null

        public var recommendationStatus: RecommendationStatus? = null

        public var referenceId: kotlin.String? = null

        public var risk: TestRisk? = null

        public var type: TestType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TestRecommendation = TestRecommendation(this)

        /**
         * Replaces a null recommendationId or referenceId with an empty string and leaves set
         * values and all optional properties untouched, so a build that follows does not throw. It
         * returns the same Builder for chaining.
         */
        internal fun correctErrors(): Builder {
            if (recommendationId == null) recommendationId = ""
            if (referenceId == null) referenceId = ""
            return this
        }
    }
}
