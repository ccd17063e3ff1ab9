/*
 * Describes one error reported for a resource, identified by logical and physical ids and carrying
 * a reason text. All three fields are optional strings copied unchanged from the Builder, so any
 * combination, including all null, builds without error. equals and hashCode use the three fields
 * in the same fixed order, so instances can serve as set members or map keys.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An error found for a resource.
 */
public class ResourceError private constructor(builder: Builder) {
    /**
     * Logical identifier of the resource.
     */
    public val logicalResourceId: kotlin.String? = builder.logicalResourceId

    /**
     * Physical identifier of the resource.
     */
    public val physicalResourceId: kotlin.String? = builder.physicalResourceId

    /**
     * Reason for the error.
     */
    public val reason: kotlin.String? = builder.reason

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceError = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ResourceError(")
        append("logicalResourceId=$logicalResourceId,")
        append("physicalResourceId=$physicalResourceId,")
        append("reason=$reason")
        append(")")
    }

    /**
     * With all fields null the result is 0. With only reason set, the result equals reason's hash,
     * because the two earlier zeros stay zero after being multiplied by 31.
     */
    override fun hashCode(): kotlin.Int {
        var result = logicalResourceId?.hashCode() ?: 0
        result = 31 * result + (physicalResourceId?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceError

        if (logicalResourceId != other.logicalResourceId) return false
        if (physicalResourceId != other.physicalResourceId) return false
        if (reason != other.reason) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var logicalResourceId: kotlin.String? = null

        public var physicalResourceId: kotlin.String? = null

        public var reason: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceError = ResourceError(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
