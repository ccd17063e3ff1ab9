/*
 * Carries the filters and paging options for a request that lists assessments. Every field is
 * nullable and nothing is checked in the constructor, so any block passed to the companion invoke
 * builds, including an empty one that leaves every field null. The constructor copies each builder
 * field once, so changes to the Builder after build do not reach the request. equals and hashCode
 * combine all eight values, so requests differing only in nextToken are unequal. This lets each
 * page of a listing be told apart.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for listing application assessments.
 */
public class ListAppAssessmentsRequest private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) of the application.
     */
    public val appArn: kotlin.String? = builder.appArn

    /**
     * Name of the assessment.
     */
    public val assessmentName: kotlin.String? = builder.assessmentName

    /**
     * Assessment statuses to filter by.
     */
    public val assessmentStatus: List<aws.sdk.kotlin.services.resiliencehub.model.AssessmentStatus>? = builder.assessmentStatus

    /**
     * Compliance status to filter by.
     */
    public val complianceStatus: aws.sdk.kotlin.services.resiliencehub.model.ComplianceStatus? = builder.complianceStatus

    /**
     * Invoker of the assessments to filter by.
     */
    public val invoker: aws.sdk.kotlin.services.resiliencehub.model.AssessmentInvoker? = builder.invoker

    /**
     * Maximum number of results to include in the response.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * Token for the next set of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * Whether to list the results in reverse order.
     */
    public val reverseOrder: kotlin.Boolean? = builder.reverseOrder

    public companion object {
        /**
         * Runs the block on a new Builder and builds at once. The Builder's constructor is
         * internal, so this is the public way to create a request.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.ListAppAssessmentsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAppAssessmentsRequest(")
        append("appArn=$appArn,")
        append("assessmentName=$assessmentName,")
        append("assessmentStatus=$assessmentStatus,")
        append("complianceStatus=$complianceStatus,")
        append("invoker=$invoker,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("reverseOrder=$reverseOrder")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds eight fields into one hash with multiplier 31, and each null contributes 0. For
        // example, if only maxResults is 5 and every other field is null, the result is 5
        // multiplied by 31 three times, for the three fields after it, which gives 148955.
        var result = appArn?.hashCode() ?: 0
        result = 31 * result + (assessmentName?.hashCode() ?: 0)
        result = 31 * result + (assessmentStatus?.hashCode() ?: 0)
        result = 31 * result + (complianceStatus?.hashCode() ?: 0)
        result = 31 * result + (invoker?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (reverseOrder?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.ListAppAssessmentsRequest

        if (appArn != other.appArn) return false
        if (assessmentName != other.assessmentName) return false
        // Kotlin list equality compares elements in order. Lists with the same statuses in a
        // different order therefore make the requests unequal.
        if (assessmentStatus != other.assessmentStatus) return false
        if (complianceStatus != other.complianceStatus) return false
        if (invoker != other.invoker) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (reverseOrder != other.reverseOrder) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var appArn: kotlin.String? = null

        public var assessmentName: kotlin.String? = null

        /**
         * A list, so several statuses can be given as one filter.
         */
        public var assessmentStatus: List<aws.sdk.kotlin.services.resiliencehub.model.AssessmentStatus>? = null

        public var complianceStatus: aws.sdk.kotlin.services.resiliencehub.model.ComplianceStatus? = null

        public var invoker: aws.sdk.kotlin.services.resiliencehub.model.AssessmentInvoker? = null

        /**
         * Upper bound on results for one response. The value is passed through with no range
         * check.
         */
        public var maxResults: kotlin.Int? = null

        /**
         * For later pages, set this to the nextToken from the previous response.
         */
        public var nextToken: kotlin.String? = null

        public var reverseOrder: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.ListAppAssessmentsRequest = aws.sdk.kotlin.services.resiliencehub.model.ListAppAssessmentsRequest(this)

        /**
         * No field is required, so nothing is filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
