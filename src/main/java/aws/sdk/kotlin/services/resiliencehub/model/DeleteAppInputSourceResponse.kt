/*
 * Models the result of removing an input source from an application: a required application ARN
 * and an optional description of the removed source. Instances come only from the companion
 * invoke, which runs a DSL block on a Builder and then builds. The constructor rejects a null
 * appArn, so a block must set it unless correctErrors has filled it first.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of deleting an input source from an application.
 */
public class DeleteAppInputSourceResponse private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) of the application.
     */
    public val appArn: kotlin.String = requireNotNull(builder.appArn) { "A non-null value must be provided for appArn" }

    /**
     * The input source that was deleted.
     */
    public val appInputSource: aws.sdk.kotlin.services.resiliencehub.model.AppInputSource? = builder.appInputSource

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.DeleteAppInputSourceResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteAppInputSourceResponse(")
        append("appArn=$appArn,")
        append("appInputSource=$appInputSource")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // appArn is never null after construction, so its hash is taken directly; only the
        // optional field falls back to 0.
        var result = appArn.hashCode()
        result = 31 * result + (appInputSource?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.DeleteAppInputSourceResponse

        if (appArn != other.appArn) return false
        if (appInputSource != other.appInputSource) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var appArn: kotlin.String? = null

        public var appInputSource: aws.sdk.kotlin.services.resiliencehub.model.AppInputSource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.DeleteAppInputSourceResponse = aws.sdk.kotlin.services.resiliencehub.model.DeleteAppInputSourceResponse(this)

        /**
         * Replaces any earlier appInputSource with a new one built from the nested block, rather
         * than editing the existing value.
         */
        public fun appInputSource(block: aws.sdk.kotlin.services.resiliencehub.model.AppInputSource.Builder.() -> kotlin.Unit) {
            this.appInputSource = aws.sdk.kotlin.services.resiliencehub.model.AppInputSource.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // Substitutes an empty string for a missing appArn so that build's requireNotNull
            // check passes instead of throwing IllegalArgumentException.
            if (appArn == null) appArn = ""
            return this
        }
    }
}
