/*
 * Holds one page of assessment summaries together with the token for the next page. The companion
 * invoke builds it from a Builder. The constructor throws IllegalArgumentException if the
 * summaries list is null, but accepts an empty list. nextToken may be null. equals and hashCode
 * cover both fields.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of listing application assessments.
 */
public class ListAppAssessmentsResponse private constructor(builder: Builder) {
    /**
     * Summaries of the assessments.
     */
    public val assessmentSummaries: List<aws.sdk.kotlin.services.resiliencehub.model.AppAssessmentSummary> = requireNotNull(builder.assessmentSummaries) { "A non-null value must be provided for assessmentSummaries" }

    /**
     * Token for the next set of results, or null if there are no more results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.ListAppAssessmentsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAppAssessmentsResponse(")
        append("assessmentSummaries=$assessmentSummaries,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The list hash depends on its elements and their order. An empty list still gives a fixed
        // value, so no null fallback is needed.
        var result = assessmentSummaries.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.ListAppAssessmentsResponse

        if (assessmentSummaries != other.assessmentSummaries) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * Nullable here only so the constructor can check that it was set.
         */
        public var assessmentSummaries: List<aws.sdk.kotlin.services.resiliencehub.model.AppAssessmentSummary>? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.ListAppAssessmentsResponse = aws.sdk.kotlin.services.resiliencehub.model.ListAppAssessmentsResponse(this)

        internal fun correctErrors(): Builder {
            // Turns a missing list into an empty one, so build returns a response with no
            // summaries instead of throwing.
            if (assessmentSummaries == null) assessmentSummaries = emptyList()
            return this
        }
    }
}
