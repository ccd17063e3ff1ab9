/*
 * Carries the input for reading one application component of a given application version, keyed by
 * three required strings: application ARN, version and component id. It is created through the
 * companion invoke's DSL block. The constructor checks the fields in declaration order, so the
 * first null among appArn, appVersion and id is the one named in the IllegalArgumentException.
 * With no optional fields, equality means all three strings match.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for describing an application component of an application version.
 */
public class DescribeAppVersionAppComponentRequest private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) of the application.
     */
    public val appArn: kotlin.String = requireNotNull(builder.appArn) { "A non-null value must be provided for appArn" }

    /**
     * Version of the application.
     */
    public val appVersion: kotlin.String = requireNotNull(builder.appVersion) { "A non-null value must be provided for appVersion" }

    /**
     * Identifier of the application component.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.DescribeAppVersionAppComponentRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeAppVersionAppComponentRequest(")
        append("appArn=$appArn,")
        append("appVersion=$appVersion,")
        append("id=$id")
        append(")")
    }

    /**
     * Hash example: appArn "a", appVersion "1" and id "b" give (31 * 97 + 49) * 31 + 98 = 94834;
     * larger values wrap around in Int arithmetic.
     */
    override fun hashCode(): kotlin.Int {
        var result = appArn.hashCode()
        result = 31 * result + (appVersion.hashCode())
        result = 31 * result + (id.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.DescribeAppVersionAppComponentRequest

        if (appArn != other.appArn) return false
        if (appVersion != other.appVersion) return false
        if (id != other.id) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * All builder fields start null, and each must be set or corrected before build.
         */
        public var appArn: kotlin.String? = null

        public var appVersion: kotlin.String? = null

        public var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.DescribeAppVersionAppComponentRequest = aws.sdk.kotlin.services.resiliencehub.model.DescribeAppVersionAppComponentRequest(this)

        /**
         * Turns every missing field into an empty string, so build cannot fail afterwards.
         */
        internal fun correctErrors(): Builder {
            if (appArn == null) appArn = ""
            if (appVersion == null) appVersion = ""
            if (id == null) id = ""
            return this
        }
    }
}
