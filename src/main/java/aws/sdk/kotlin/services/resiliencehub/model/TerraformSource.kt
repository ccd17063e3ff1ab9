/*
 * Holds the single required location of a Terraform state file as an immutable value built through
 * a nested Builder. Callers fill the Builder inside the companion invoke block, and build passes
 * it to the private constructor, which throws IllegalArgumentException when stateFileUrl is still
 * null. Deserialization code can call correctErrors first, which replaces a missing URL with an
 * empty string so that build succeeds.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Terraform input source of the application.
 */
public class TerraformSource private constructor(builder: Builder) {
    /**
     * URL of the Terraform state file.
     */
    public val stateFileUrl: kotlin.String = requireNotNull(builder.stateFileUrl) { "A non-null value must be provided for stateFileUrl" }

    public companion object {
        /**
         * This does not call correctErrors, so a block that leaves stateFileUrl unset makes this
         * call throw.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TerraformSource = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TerraformSource(")
        append("stateFileUrl=$stateFileUrl")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = stateFileUrl.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TerraformSource

        if (stateFileUrl != other.stateFileUrl) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var stateFileUrl: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TerraformSource = TerraformSource(this)

        internal fun correctErrors(): Builder {
            if (stateFileUrl == null) stateFileUrl = ""
            return this
        }
    }
}
