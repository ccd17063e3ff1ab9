/*
 * Holds the inputs for deleting an assessment as an immutable value that can only be made through
 * its nested Builder: the companion invoke or copy fills a Builder, and build hands that Builder
 * to the private constructor. The constructor rejects a null assessmentArn with
 * IllegalArgumentException, while clientToken stays optional. equals, hashCode and toString each
 * cover both properties, so two requests holding the same values compare equal.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies the request to delete an Resilience Hub application assessment request.
 */
public class DeleteAppAssessmentRequest private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) of the assessment.
     */
    public val assessmentArn: kotlin.String = requireNotNull(builder.assessmentArn) { "A non-null value must be provided for assessmentArn" }

    /**
     * Client token of the request.
     */
    public val clientToken: kotlin.String? = builder.clientToken

    public companion object {
        /**
         * Lets callers write DeleteAppAssessmentRequest { assessmentArn = ... }; the block runs on
         * a fresh Builder whose fields all start as null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.DeleteAppAssessmentRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteAppAssessmentRequest(")
        append("assessmentArn=$assessmentArn,")
        append("clientToken=$clientToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = assessmentArn.hashCode()
        // A null clientToken adds 0, so a request without one hashes to 31 *
        // assessmentArn.hashCode().
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.DeleteAppAssessmentRequest

        if (assessmentArn != other.assessmentArn) return false
        if (clientToken != other.clientToken) return false

        return true
    }

    /**
     * Starts from a Builder preloaded with this request's values, so the block only needs to set
     * what changes; with the default empty block the result equals this request.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.resiliencehub.model.DeleteAppAssessmentRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Amazon Resource Name (ARN) of the assessment.
         */
        public var assessmentArn: kotlin.String? = null

        /**
         * Client token of the request.
         */
        public var clientToken: kotlin.String? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.resiliencehub.model.DeleteAppAssessmentRequest) : this() {
            this.assessmentArn = x.assessmentArn
            this.clientToken = x.clientToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.DeleteAppAssessmentRequest = aws.sdk.kotlin.services.resiliencehub.model.DeleteAppAssessmentRequest(this)

        internal fun correctErrors(): Builder {
            // Fills the required field with an empty string so that build does not throw;
            // clientToken is left null.
            if (assessmentArn == null) assessmentArn = ""
            return this
        }
    }
}
