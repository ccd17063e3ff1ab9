/*
 * Models the result of describing an application version: a required application ARN and version,
 * plus an optional map from string keys to lists of strings holding extra configuration. It is
 * built through the companion invoke's DSL block and rejects a null appArn or appVersion with
 * IllegalArgumentException. correctErrors can fill those with empty strings first. The hash and
 * equality start with the optional map, matching declaration order.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of describing an application version.
 */
public class DescribeAppVersionResponse private constructor(builder: Builder) {
    /**
     * Additional configuration parameters for the application version.
     */
    public val additionalInfo: Map<kotlin.String, List<kotlin.String>>? = builder.additionalInfo

    /**
     * Amazon Resource Name (ARN) of the application.
     */
    public val appArn: kotlin.String = requireNotNull(builder.appArn) { "A non-null value must be provided for appArn" }

    /**
     * Version of the application.
     */
    public val appVersion: kotlin.String = requireNotNull(builder.appVersion) { "A non-null value must be provided for appVersion" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.DescribeAppVersionResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeAppVersionResponse(")
        append("additionalInfo=$additionalInfo,")
        append("appArn=$appArn,")
        append("appVersion=$appVersion")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // An absent map hashes as 0, and a present one uses the map's content-based hash. An empty
        // map therefore also hashes to 0, yet it is still unequal to null in equals.
        var result = additionalInfo?.hashCode() ?: 0
        result = 31 * result + (appArn.hashCode())
        result = 31 * result + (appVersion.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.DescribeAppVersionResponse

        // Maps compare by their entries, and the lists inside them compare element by element in
        // order.
        if (additionalInfo != other.additionalInfo) return false
        if (appArn != other.appArn) return false
        if (appVersion != other.appVersion) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * Assigned directly to the response at build, so the response holds the same map instance
         * the builder had.
         */
        public var additionalInfo: Map<kotlin.String, List<kotlin.String>>? = null

        public var appArn: kotlin.String? = null

        public var appVersion: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.DescribeAppVersionResponse = aws.sdk.kotlin.services.resiliencehub.model.DescribeAppVersionResponse(this)

        internal fun correctErrors(): Builder {
            if (appArn == null) appArn = ""
            if (appVersion == null) appVersion = ""
            return this
        }
    }
}
