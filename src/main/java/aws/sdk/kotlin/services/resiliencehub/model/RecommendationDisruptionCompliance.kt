/*
 * Records the compliance expected after a recommendation is applied: a required ComplianceStatus
 * and optional RPO and RTO values in seconds, assembled through a Builder handed to the companion
 * invoke. The private constructor throws IllegalArgumentException if complianceStatus is null, and
 * correctErrors substitutes ComplianceStatus.SdkUnknown("no value provided") so build succeeds. No
 * range check is made on the two second counts, so zero or negative values are stored as given.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Defines the expected compliance for a disruption after a recommendation is applied.
 */
public class RecommendationDisruptionCompliance private constructor(builder: Builder) {
    /**
     * Expected compliance status after the recommendation is applied.
     */
    public val complianceStatus: ComplianceStatus = requireNotNull(builder.complianceStatus) { "A non-null value must be provided for complianceStatus" }

    /**
     * Expected Recovery Point Objective (RPO) in seconds.
     */
    public val rpoInSecs: kotlin.Int? = builder.rpoInSecs

    /**
     * Expected Recovery Time Objective (RTO) in seconds.
     */
    public val rtoInSecs: kotlin.Int? = builder.rtoInSecs

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RecommendationDisruptionCompliance = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RecommendationDisruptionCompliance(")
        append("complianceStatus=$complianceStatus,")
        append("rpoInSecs=$rpoInSecs,")
        append("rtoInSecs=$rtoInSecs")
        append(")")
    }

    /**
     * An Int hashes to its own value. For example, with a status hash s, rpoInSecs = 60 and no
     * RTO, the result is (s·31 + 60)·31.
     */
    override fun hashCode(): kotlin.Int {
        var result = complianceStatus.hashCode()
        result = 31 * result + (rpoInSecs?.hashCode() ?: 0)
        result = 31 * result + (rtoInSecs?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RecommendationDisruptionCompliance

        if (complianceStatus != other.complianceStatus) return false
        if (rpoInSecs != other.rpoInSecs) return false
        if (rtoInSecs != other.rtoInSecs) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var complianceStatus: ComplianceStatus? = null

        /**
         * Null means the value was not supplied; it adds 0 to the hash and equals only another
         * null.
         */
        public var rpoInSecs: kotlin.Int? = null

        public var rtoInSecs: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RecommendationDisruptionCompliance = RecommendationDisruptionCompliance(this)

        internal fun correctErrors(): Builder {
            if (complianceStatus == null) complianceStatus = ComplianceStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
