/*
 * Carries the input for deleting an application: a required application ARN plus an optional
 * client token and an optional force-delete flag. A Builder is filled through the companion
 * invoke's DSL block and turned into an immutable request by build, which throws
 * IllegalArgumentException if appArn is still null. Equality, hashing and toString cover all three
 * fields in declaration order.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for deleting an application.
 */
public class DeleteAppRequest private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) of the application.
     */
    public val appArn: kotlin.String = requireNotNull(builder.appArn) { "A non-null value must be provided for appArn" }

    /**
     * Client token of the request.
     */
    public val clientToken: kotlin.String? = builder.clientToken

    /**
     * Whether to force the deletion of the application.
     */
    public val forceDelete: kotlin.Boolean? = builder.forceDelete

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.DeleteAppRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteAppRequest(")
        append("appArn=$appArn,")
        append("clientToken=$clientToken,")
        append("forceDelete=$forceDelete")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = appArn.hashCode()
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (forceDelete?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.DeleteAppRequest

        // Fields are compared in declaration order, and the first mismatch returns false.
        if (appArn != other.appArn) return false
        if (clientToken != other.clientToken) return false
        if (forceDelete != other.forceDelete) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var appArn: kotlin.String? = null

        public var clientToken: kotlin.String? = null

        /**
         * If left null, forceDelete stays null in the request rather than defaulting to false.
         */
        public var forceDelete: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.DeleteAppRequest = aws.sdk.kotlin.services.resiliencehub.model.DeleteAppRequest(this)

        internal fun correctErrors(): Builder {
            // Only appArn is patched here, to an empty string; clientToken and forceDelete are
            // optional and stay null.
            if (appArn == null) appArn = ""
            return this
        }
    }
}
