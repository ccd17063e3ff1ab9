/*
 * Represents a throttling error from the service as a ResiliencehubException that carries an
 * optional message and an optional retry delay in seconds. Instances come from a Builder filled
 * either by the companion invoke or by deserialization code. Neither property is required, so
 * build never rejects a Builder and correctErrors has nothing to fill.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request was denied due to request throttling.
 */
public class ThrottlingException private constructor(builder: Builder) : ResiliencehubException() {
    /**
     * Error message from the service.
     */
    override val message: kotlin.String? = builder.message

    /**
     * Number of seconds to wait before retrying the request.
     */
    public val retryAfterSeconds: kotlin.Int? = builder.retryAfterSeconds

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.ThrottlingException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ThrottlingException(")
        append("message=$message,")
        append("retryAfterSeconds=$retryAfterSeconds")
        append(")")
    }

    /**
     * The result is 31 times the message hash plus the delay hash, with null counting as 0. With
     * no message and retryAfterSeconds set to 5, the result is 5.
     */
    override fun hashCode(): kotlin.Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (retryAfterSeconds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.ThrottlingException

        if (message != other.message) return false
        if (retryAfterSeconds != other.retryAfterSeconds) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        public var retryAfterSeconds: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.ThrottlingException = aws.sdk.kotlin.services.resiliencehub.model.ThrottlingException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
