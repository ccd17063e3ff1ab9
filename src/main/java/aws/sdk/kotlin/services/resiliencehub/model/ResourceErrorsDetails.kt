/*
 * Wraps a list of ResourceError values with a flag saying whether more errors exist than the list
 * holds. The flag is a nullable Boolean, so three states stay distinct: true, false and unset.
 * Equality compares the flag and then the list element by element, so two instances are equal only
 * when both lists hold equal errors in the same order. Nothing is required, so building never
 * throws.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Resource errors found by an assessment.
 */
public class ResourceErrorsDetails private constructor(builder: Builder) {
    /**
     * Indicates if there are more errors than listed.
     */
    public val hasMoreErrors: kotlin.Boolean? = builder.hasMoreErrors

    /**
     * The resource errors.
     */
    public val resourceErrors: List<ResourceError>? = builder.resourceErrors

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceErrorsDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ResourceErrorsDetails(")
        append("hasMoreErrors=$hasMoreErrors,")
        append("resourceErrors=$resourceErrors")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = hasMoreErrors?.hashCode() ?: 0
        result = 31 * result + (resourceErrors?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceErrorsDetails

        if (hasMoreErrors != other.hasMoreErrors) return false
        if (resourceErrors != other.resourceErrors) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var hasMoreErrors: kotlin.Boolean? = null

        public var resourceErrors: List<ResourceError>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceErrorsDetails = ResourceErrorsDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
