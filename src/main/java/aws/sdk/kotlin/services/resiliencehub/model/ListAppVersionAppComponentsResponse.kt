/*
 * Holds one page of application components for an application version, and is built only through a
 * DSL Builder whose nullable fields are checked when the response is constructed. A caller passes
 * a lambda to the companion invoke, which configures a fresh Builder and calls build. The private
 * constructor then copies each field and throws IllegalArgumentException from requireNotNull if
 * appArn, appComponents or appVersion is still null. Running correctErrors on a Builder before
 * build replaces those three missing values with empty defaults, so construction succeeds.
 * toString, hashCode and equals all cover the same four fields in the same order.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of listing the application components of an application version.
 */
public class ListAppVersionAppComponentsResponse private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) of the application.
     */
    public val appArn: kotlin.String = requireNotNull(builder.appArn) { "A non-null value must be provided for appArn" }

    /**
     * Application components of the application version.
     */
    public val appComponents: List<aws.sdk.kotlin.services.resiliencehub.model.AppComponent> = requireNotNull(builder.appComponents) { "A non-null value must be provided for appComponents" }

    /**
     * Version of the application.
     */
    public val appVersion: kotlin.String = requireNotNull(builder.appVersion) { "A non-null value must be provided for appVersion" }

    /**
     * Token for the next set of results, or null if there are no more results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.ListAppVersionAppComponentsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAppVersionAppComponentsResponse(")
        append("appArn=$appArn,")
        append("appComponents=$appComponents,")
        append("appVersion=$appVersion,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = appArn.hashCode()
        result = 31 * result + (appComponents.hashCode())
        result = 31 * result + (appVersion.hashCode())
        // A null nextToken contributes 0. For example, with appArn hashing to h, an empty
        // component list (hash 1), appVersion hashing to v and no token, the result is ((h·31 +
        // 1)·31 + v)·31.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing exact runtime classes, rather than using is, means only instances of this very
        // class can be equal, so the cast below cannot fail once this check has passed.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.ListAppVersionAppComponentsResponse

        if (appArn != other.appArn) return false
        if (appComponents != other.appComponents) return false
        if (appVersion != other.appVersion) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var appArn: kotlin.String? = null

        public var appComponents: List<aws.sdk.kotlin.services.resiliencehub.model.AppComponent>? = null

        public var appVersion: kotlin.String? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.ListAppVersionAppComponentsResponse = aws.sdk.kotlin.services.resiliencehub.model.ListAppVersionAppComponentsResponse(this)

        /**
         * Fills only the three fields the constructor requires; nextToken stays null, which the
         * constructor allows. Returns the same Builder so build can be chained after it.
         */
        internal fun correctErrors(): Builder {
            if (appArn == null) appArn = ""
            if (appComponents == null) appComponents = emptyList()
            if (appVersion == null) appVersion = ""
            return this
        }
    }
}
