/*
 * Holds one page of metric rows, each row a list of strings, plus an optional token, built through
 * a Builder given to the companion invoke. Construction fails with IllegalArgumentException if
 * rows is null, and correctErrors substitutes an empty list so build can proceed. Here nextToken
 * comes first, so it leads both the hash and the printed form.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of listing metrics.
 */
public class ListMetricsResponse private constructor(builder: Builder) {
    /**
     * Token for the next set of results, or null if there are no more results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * Rows of metric values, each a list of column values.
     */
    public val rows: List<List<kotlin.String>> = requireNotNull(builder.rows) { "A non-null value must be provided for rows" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.ListMetricsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListMetricsResponse(")
        append("nextToken=$nextToken,")
        append("rows=$rows")
        append(")")
    }

    /**
     * With no token and no rows, the result is 31·0 + 1 = 1, since a null token gives 0 and an
     * empty list hashes to 1.
     */
    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (rows.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.ListMetricsResponse

        if (nextToken != other.nextToken) return false
        // Lists compare element by element, so rows must match in order at both levels of nesting.
        if (rows != other.rows) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null

        public var rows: List<List<kotlin.String>>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.ListMetricsResponse = aws.sdk.kotlin.services.resiliencehub.model.ListMetricsResponse(this)

        internal fun correctErrors(): Builder {
            if (rows == null) rows = emptyList()
            return this
        }
    }
}
