/*
 * Represents an input-validation error from the service as a ResiliencehubException whose only
 * data is an optional message. A Builder gathers the message, either from the companion invoke or
 * from deserialization code, and build hands it to the private constructor. Equality and hashing
 * depend on the message alone.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request failed validation of its input.
 */
public class ValidationException private constructor(builder: Builder) : ResiliencehubException() {
    /**
     * Error message from the service.
     */
    override val message: kotlin.String? = builder.message

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.ValidationException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ValidationException(")
        append("message=$message")
        append(")")
    }

    /**
     * A null message hashes to 0, which matches equals treating two instances without a message as
     * equal.
     */
    override fun hashCode(): kotlin.Int = message?.hashCode() ?: 0

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.ValidationException

        if (message != other.message) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.ValidationException = aws.sdk.kotlin.services.resiliencehub.model.ValidationException(this)

        /**
         * There is no required field, so this returns the Builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
