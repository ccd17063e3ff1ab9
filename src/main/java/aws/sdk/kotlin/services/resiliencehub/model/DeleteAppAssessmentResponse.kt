/*
 * Carries the result of deleting an assessment, which is the assessment's ARN and its status, and
 * both are required. Values are gathered in a mutable Builder and fixed by the private
 * constructor, which throws IllegalArgumentException if either is still null. copy and the
 * companion invoke both go through Builder.build. Equality, hashing and toString take both
 * properties in declaration order.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteAppAssessmentResponse private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) of the application assessment.
     */
    public val assessmentArn: kotlin.String = requireNotNull(builder.assessmentArn) { "A non-null value must be provided for assessmentArn" }

    /**
     * Current status of the assessment of the resiliency policy for the application.
     */
    public val assessmentStatus: aws.sdk.kotlin.services.resiliencehub.model.AssessmentStatus = requireNotNull(builder.assessmentStatus) { "A non-null value must be provided for assessmentStatus" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.DeleteAppAssessmentResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteAppAssessmentResponse(")
        append("assessmentArn=$assessmentArn,")
        append("assessmentStatus=$assessmentStatus")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = assessmentArn.hashCode()
        // Neither property can be null once constructed, so this hash needs no null fallback, and
        // the result is 31 * assessmentArn.hashCode() + assessmentStatus.hashCode().
        result = 31 * result + (assessmentStatus.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requiring the exact same runtime class before the cast lets the property checks below
        // read other's fields directly.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.DeleteAppAssessmentResponse

        if (assessmentArn != other.assessmentArn) return false
        if (assessmentStatus != other.assessmentStatus) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.resiliencehub.model.DeleteAppAssessmentResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Amazon Resource Name (ARN) of the application assessment.
         */
        public var assessmentArn: kotlin.String? = null

        /**
         * Current status of the assessment of the resiliency policy for the application.
         */
        public var assessmentStatus: aws.sdk.kotlin.services.resiliencehub.model.AssessmentStatus? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.resiliencehub.model.DeleteAppAssessmentResponse) : this() {
            this.assessmentArn = x.assessmentArn
            // Copying both required values gives copy a Builder that builds without error when its
            // block sets nothing.
            this.assessmentStatus = x.assessmentStatus
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.DeleteAppAssessmentResponse = aws.sdk.kotlin.services.resiliencehub.model.DeleteAppAssessmentResponse(this)

        // Substitutes placeholders for missing required values so that build succeeds instead of
        // throwing.
        internal fun correctErrors(): Builder {
            if (assessmentArn == null) assessmentArn = ""
            // A missing status becomes an SdkUnknown value carrying the text "no value provided"
            // rather than a null, which the constructor would reject.
            if (assessmentStatus == null) assessmentStatus = aws.sdk.kotlin.services.resiliencehub.model.AssessmentStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
