package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Terraform input source of the application.
 */
public class TerraformSource private constructor(builder: Builder) {
    /**
     * URL of the Terraform state file.
     */
    public val s3StateFileUrl: kotlin.String = requireNotNull(builder.s3StateFileUrl) { "A non-null value must be provided for s3StateFileUrl" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TerraformSource = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TerraformSource(")
        append("s3StateFileUrl=$s3StateFileUrl")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = s3StateFileUrl.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TerraformSource

        if (s3StateFileUrl != other.s3StateFileUrl) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var s3StateFileUrl: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TerraformSource = TerraformSource(this)

        internal fun correctErrors(): Builder {
            if (s3StateFileUrl == null) s3StateFileUrl = ""
            return this
        }
    }
}
