/*
 * Wraps the single required application ARN returned after an application is deleted. It is built
 * only through the companion invoke's DSL block. Construction throws IllegalArgumentException when
 * appArn was never set, unless correctErrors first replaced the null with an empty string.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of deleting an application.
 */
public class DeleteAppResponse private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) of the application.
     */
    public val appArn: kotlin.String = requireNotNull(builder.appArn) { "A non-null value must be provided for appArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.DeleteAppResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteAppResponse(")
        append("appArn=$appArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With one non-null field the hash is just appArn's string hash; for "a" that is 97.
        var result = appArn.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.DeleteAppResponse

        if (appArn != other.appArn) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * Nullable here so a block may leave it unset; the null is only rejected when build runs.
         */
        public var appArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.DeleteAppResponse = aws.sdk.kotlin.services.resiliencehub.model.DeleteAppResponse(this)

        internal fun correctErrors(): Builder {
            if (appArn == null) appArn = ""
            return this
        }
    }
}
