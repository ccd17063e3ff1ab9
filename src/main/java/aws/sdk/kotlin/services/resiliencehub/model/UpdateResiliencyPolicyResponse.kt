/*
 * Wraps the optional resiliency policy returned after an update. The Builder accepts the policy
 * either as a ready object or through a nested builder block, and build copies it into this
 * immutable response. Nothing is required, so an empty Builder builds a response whose policy is
 * null.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of updating a resiliency policy.
 */
public class UpdateResiliencyPolicyResponse private constructor(builder: Builder) {
    /**
     * The updated resiliency policy.
     */
    public val policy: aws.sdk.kotlin.services.resiliencehub.model.ResiliencyPolicy? = builder.policy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.UpdateResiliencyPolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateResiliencyPolicyResponse(")
        append("policy=$policy")
        append(")")
    }

    /**
     * Returns 0 when policy is null and otherwise the policy's own hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = policy?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.UpdateResiliencyPolicyResponse

        if (policy != other.policy) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var policy: aws.sdk.kotlin.services.resiliencehub.model.ResiliencyPolicy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.UpdateResiliencyPolicyResponse = aws.sdk.kotlin.services.resiliencehub.model.UpdateResiliencyPolicyResponse(this)

        /**
         * Delegates to ResiliencyPolicy's companion invoke, so the block is applied to a new
         * ResiliencyPolicy Builder and built at once. Any policy set earlier is replaced, not
         * merged.
         */
        public fun policy(block: aws.sdk.kotlin.services.resiliencehub.model.ResiliencyPolicy.Builder.() -> kotlin.Unit) {
            this.policy = aws.sdk.kotlin.services.resiliencehub.model.ResiliencyPolicy.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
