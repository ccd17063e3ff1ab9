/*
 * Identifies a resource by an optional nested LogicalResourceId and an optional type string. The
 * Builder accepts the nested id either as a ready value or through a nested block, and both routes
 * set the same field. Nothing is required, so building never throws.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Identifies a resource.
 */
public class ResourceIdentifier private constructor(builder: Builder) {
    /**
     * Logical identifier of the resource.
     */
    public val logicalResourceId: LogicalResourceId? = builder.logicalResourceId

    /**
     * Type of the resource.
     */
    public val resourceType: kotlin.String? = builder.resourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceIdentifier = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ResourceIdentifier(")
        append("logicalResourceId=$logicalResourceId,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = logicalResourceId?.hashCode() ?: 0
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceIdentifier

        if (logicalResourceId != other.logicalResourceId) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var logicalResourceId: LogicalResourceId? = null

        public var resourceType: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceIdentifier = ResourceIdentifier(this)

        /**
         * Builds the LogicalResourceId from the block through that type's companion invoke and
         * replaces any value set before. Calling it twice keeps only the second result.
         */
        public fun logicalResourceId(block: LogicalResourceId.Builder.() -> kotlin.Unit) {
            this.logicalResourceId = LogicalResourceId.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
