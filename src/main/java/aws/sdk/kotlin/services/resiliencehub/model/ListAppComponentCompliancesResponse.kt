/*
 * Holds one page of application component compliances plus a continuation token. Callers fill a
 * Builder through the companion invoke. The constructor requires the compliance list to be
 * non-null, throwing IllegalArgumentException otherwise, and leaves nextToken optional. Two
 * responses are equal when both their lists, element by element in order, and their tokens match.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of listing the compliances of application components.
 */
public class ListAppComponentCompliancesResponse private constructor(builder: Builder) {
    /**
     * Compliances of the application components.
     */
    public val componentCompliances: List<aws.sdk.kotlin.services.resiliencehub.model.AppComponentCompliance> = requireNotNull(builder.componentCompliances) { "A non-null value must be provided for componentCompliances" }

    /**
     * Token for the next set of results, or null if there are no more results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.ListAppComponentCompliancesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAppComponentCompliancesResponse(")
        append("componentCompliances=$componentCompliances,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The list is non-null after construction, so its hash is taken directly. The token adds 0
        // when absent.
        var result = componentCompliances.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.ListAppComponentCompliancesResponse

        // Element-wise comparison relies on AppComponentCompliance's own equals.
        if (componentCompliances != other.componentCompliances) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var componentCompliances: List<aws.sdk.kotlin.services.resiliencehub.model.AppComponentCompliance>? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.ListAppComponentCompliancesResponse = aws.sdk.kotlin.services.resiliencehub.model.ListAppComponentCompliancesResponse(this)

        internal fun correctErrors(): Builder {
            // Uses an empty list for missing compliances so the required check in the constructor
            // passes.
            if (componentCompliances == null) componentCompliances = emptyList()
            return this
        }
    }
}
