/*
 * Holds one page of application summaries and an optional continuation token, assembled through a
 * Builder passed to the companion invoke. The private constructor throws IllegalArgumentException
 * via requireNotNull when appSummaries is null. correctErrors replaces a missing list with an
 * empty one, so build succeeds. equals, hashCode and toString cover both fields.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of listing applications.
 */
public class ListAppsResponse private constructor(builder: Builder) {
    /**
     * Summaries of the applications.
     */
    public val appSummaries: List<aws.sdk.kotlin.services.resiliencehub.model.AppSummary> = requireNotNull(builder.appSummaries) { "A non-null value must be provided for appSummaries" }

    /**
     * Token for the next set of results, or null if there are no more results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.ListAppsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAppsResponse(")
        append("appSummaries=$appSummaries,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * An empty summary list hashes to 1 and a null token adds 0, so such a page yields 31·1 + 0 =
     * 31.
     */
    override fun hashCode(): kotlin.Int {
        var result = appSummaries.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.ListAppsResponse

        if (appSummaries != other.appSummaries) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var appSummaries: List<aws.sdk.kotlin.services.resiliencehub.model.AppSummary>? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.ListAppsResponse = aws.sdk.kotlin.services.resiliencehub.model.ListAppsResponse(this)

        /**
         * Only appSummaries is defaulted; nextToken may stay null. Returns this for chaining.
         */
        internal fun correctErrors(): Builder {
            if (appSummaries == null) appSummaries = emptyList()
            return this
        }
    }
}
