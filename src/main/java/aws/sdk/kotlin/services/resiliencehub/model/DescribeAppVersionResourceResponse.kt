/*
 * Models the result of describing a resource of an application version: a required application ARN
 * and version, and the physical resource itself, which may be absent. Objects are made only
 * through the companion invoke, which applies a DSL block to a new Builder before building. The
 * constructor throws IllegalArgumentException when appArn or appVersion is null. The
 * physicalResource helper accepts a nested block for that value, and correctErrors supplies empty
 * strings for the required fields when they are missing.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of describing a resource of an application version.
 */
public class DescribeAppVersionResourceResponse private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) of the application.
     */
    public val appArn: kotlin.String = requireNotNull(builder.appArn) { "A non-null value must be provided for appArn" }

    /**
     * Version of the application.
     */
    public val appVersion: kotlin.String = requireNotNull(builder.appVersion) { "A non-null value must be provided for appVersion" }

    /**
     * The described physical resource.
     */
    public val physicalResource: aws.sdk.kotlin.services.resiliencehub.model.PhysicalResource? = builder.physicalResource

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.DescribeAppVersionResourceResponse = Builder().apply(block).build()
    }

    /**
     * Renders physicalResource with its own toString, or as null when absent.
     */
    override fun toString(): kotlin.String = buildString {
        append("DescribeAppVersionResourceResponse(")
        append("appArn=$appArn,")
        append("appVersion=$appVersion,")
        append("physicalResource=$physicalResource")
        append(")")
    }

    /**
     * Uses the same factor-31 fold over the three fields; for appArn "a", appVersion "1" and a
     * null resource the hash is 94736.
     */
    override fun hashCode(): kotlin.Int {
        var result = appArn.hashCode()
        result = 31 * result + (appVersion.hashCode())
        result = 31 * result + (physicalResource?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.DescribeAppVersionResourceResponse

        if (appArn != other.appArn) return false
        if (appVersion != other.appVersion) return false
        if (physicalResource != other.physicalResource) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var appArn: kotlin.String? = null

        public var appVersion: kotlin.String? = null

        public var physicalResource: aws.sdk.kotlin.services.resiliencehub.model.PhysicalResource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.DescribeAppVersionResourceResponse = aws.sdk.kotlin.services.resiliencehub.model.DescribeAppVersionResourceResponse(this)

        /**
         * Builds the resource through PhysicalResource.invoke and assigns it, overwriting any
         * earlier value.
         */
        public fun physicalResource(block: aws.sdk.kotlin.services.resiliencehub.model.PhysicalResource.Builder.() -> kotlin.Unit) {
            this.physicalResource = aws.sdk.kotlin.services.resiliencehub.model.PhysicalResource.invoke(block)
        }

        /**
         * physicalResource is left untouched because the constructor accepts null for it.
         */
        internal fun correctErrors(): Builder {
            if (appArn == null) appArn = ""
            if (appVersion == null) appVersion = ""
            return this
        }
    }
}
