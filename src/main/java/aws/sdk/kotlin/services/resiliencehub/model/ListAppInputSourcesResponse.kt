/*
 * Holds one page of an application version's input sources and the token for the next page. The
 * companion invoke builds it from a Builder. The constructor throws IllegalArgumentException if
 * the sources list is null, and nextToken stays optional. equals and hashCode compare the list in
 * order together with the token.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of listing the input sources of an application version.
 */
public class ListAppInputSourcesResponse private constructor(builder: Builder) {
    /**
     * Input sources of the application version.
     */
    public val appInputSources: List<aws.sdk.kotlin.services.resiliencehub.model.AppInputSource> = requireNotNull(builder.appInputSources) { "A non-null value must be provided for appInputSources" }

    /**
     * Token for the next set of results, or null if there are no more results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.ListAppInputSourcesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAppInputSourcesResponse(")
        append("appInputSources=$appInputSources,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // An empty list hashes to a fixed value, and a null token adds 0. Two empty final pages
        // are therefore equal and hash alike.
        var result = appInputSources.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.ListAppInputSourcesResponse

        // Element comparison relies on AppInputSource's own equals. The same sources in a
        // different order make the responses unequal.
        if (appInputSources != other.appInputSources) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * Nullable only so an unset list can be detected at build time.
         */
        public var appInputSources: List<aws.sdk.kotlin.services.resiliencehub.model.AppInputSource>? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.ListAppInputSourcesResponse = aws.sdk.kotlin.services.resiliencehub.model.ListAppInputSourcesResponse(this)

        internal fun correctErrors(): Builder {
            // Replaces a missing list with an empty one, so build yields a response with no
            // sources rather than throwing.
            if (appInputSources == null) appInputSources = emptyList()
            return this
        }
    }
}
