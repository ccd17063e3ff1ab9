/*
 * Holds a resiliency policy as an immutable value: an optional map from disruption type to failure
 * policy, plus an optional ARN and an optional name. Every field is nullable, so the constructor
 * never throws and correctErrors has nothing to fill. Instances come from the companion invoke,
 * which applies the caller's block to a Builder and then builds it.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Defines a resiliency policy.
 */
public class ResiliencyPolicy private constructor(builder: Builder) {
    /**
     * The failure policy for each disruption type.
     */
    public val policy: Map<DisruptionType, FailurePolicy>? = builder.policy

    /**
     * Amazon Resource Name (ARN) of the resiliency policy.
     */
    public val policyArn: kotlin.String? = builder.policyArn

    /**
     * Name of the resiliency policy.
     */
    public val policyName: kotlin.String? = builder.policyName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResiliencyPolicy = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ResiliencyPolicy(")
        append("policy=$policy,")
        append("policyArn=$policyArn,")
        append("policyName=$policyName")
        append(")")
    }

    /**
     * Starts from the map's hash, or 0 when the map is null, then for each later field multiplies
     * by 31 and adds that field's hash. For example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): kotlin.Int {
        var result = policy?.hashCode() ?: 0
        result = 31 * result + (policyArn?.hashCode() ?: 0)
        result = 31 * result + (policyName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResiliencyPolicy

        // Map equality compares entries rather than insertion order, so two policies whose maps
        // hold the same disruption-to-policy pairs are equal.
        if (policy != other.policy) return false
        if (policyArn != other.policyArn) return false
        if (policyName != other.policyName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var policy: Map<DisruptionType, FailurePolicy>? = null

        public var policyArn: kotlin.String? = null

        public var policyName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResiliencyPolicy = ResiliencyPolicy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
