/*
 * Identifies an application version by ARN and version, and pages through its input sources. The
 * companion invoke fills a Builder through a caller's block and builds it. The constructor throws
 * IllegalArgumentException when appArn or appVersion is null, while maxResults and nextToken may
 * be omitted. Equality and hashing use all four fields, so each page request with its own token is
 * distinct.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for listing the input sources of an application version.
 */
public class ListAppInputSourcesRequest private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) of the application.
     */
    public val appArn: kotlin.String = requireNotNull(builder.appArn) { "A non-null value must be provided for appArn" }

    /**
     * Version of the application.
     */
    public val appVersion: kotlin.String = requireNotNull(builder.appVersion) { "A non-null value must be provided for appVersion" }

    /**
     * Maximum number of results to include in the response.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * Token for the next set of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Building fails here if either identifying field was not set in the block.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.ListAppInputSourcesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAppInputSourcesRequest(")
        append("appArn=$appArn,")
        append("appVersion=$appVersion,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The two required strings start the chain without null handling. The paging fields after
        // them count as 0 when null.
        var result = appArn.hashCode()
        result = 31 * result + (appVersion.hashCode())
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.ListAppInputSourcesRequest

        if (appArn != other.appArn) return false
        if (appVersion != other.appVersion) return false
        // Boxed Int? values are compared by value, so two separate 10s are equal.
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var appArn: kotlin.String? = null

        public var appVersion: kotlin.String? = null

        /**
         * Passed through unchecked. Any Int, including 0 or a negative number, is accepted here.
         */
        public var maxResults: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.ListAppInputSourcesRequest = aws.sdk.kotlin.services.resiliencehub.model.ListAppInputSourcesRequest(this)

        internal fun correctErrors(): Builder {
            // Fills both required identifiers with empty strings, so the build that follows does
            // not throw. The paging fields stay null.
            if (appArn == null) appArn = ""
            if (appVersion == null) appVersion = ""
            return this
        }
    }
}
