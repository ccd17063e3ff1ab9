/*
 * Signals that a requested resource was not found, as a ResiliencehubException subtype that
 * carries only a message. The superclass constructor gets no arguments, so the message lives in an
 * overriding property. Equality, hashing and toString all rest on that one field.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The requested resource was not found.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : ResiliencehubException() {
    /**
     * Error message from the service.
     */
    override val message: kotlin.String? = builder.message

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.ResourceNotFoundException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ResourceNotFoundException(")
        append("message=$message")
        append(")")
    }

    /**
     * Two instances with the same message hash the same and compare equal even if they were thrown
     * from different places, because the stack trace is not compared.
     */
    override fun hashCode(): kotlin.Int = message?.hashCode() ?: 0

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.ResourceNotFoundException

        if (message != other.message) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.ResourceNotFoundException = aws.sdk.kotlin.services.resiliencehub.model.ResourceNotFoundException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
