/*
 * Holds three optional parts of an input source: an EKS cluster namespace, a source ARN and a
 * Terraform source, all set through a Builder reached by the companion invoke. Besides plain
 * assignment, the Builder offers nested-lambda functions that build an EksSourceClusterNamespace
 * or a TerraformSource in place. Nothing is required, so build() does not throw and correctErrors
 * has nothing to change.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Defines an application input source.
 */
public class AppInputSource private constructor(builder: Builder) {
    /**
     * The namespace on your EKS cluster.
     */
    public val eksSourceClusterNamespace: EksSourceClusterNamespace? = builder.eksSourceClusterNamespace

    /**
     * Amazon Resource Name (ARN) of the input source.
     */
    public val sourceArn: kotlin.String? = builder.sourceArn

    /**
     * Terraform input source of the application.
     */
    public val terraformSource: TerraformSource? = builder.terraformSource

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AppInputSource = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AppInputSource(")
        append("eksSourceClusterNamespace=$eksSourceClusterNamespace,")
        append("sourceArn=$sourceArn,")
        append("terraformSource=$terraformSource")
        append(")")
    }

    /**
     * Folds namespace, ARN and Terraform source in that order with a multiplier of 31. The nested
     * values contribute their own hashCode, or 0 when they are absent.
     */
    override fun hashCode(): kotlin.Int {
        var result = eksSourceClusterNamespace?.hashCode() ?: 0
        result = 31 * result + (sourceArn?.hashCode() ?: 0)
        result = 31 * result + (terraformSource?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AppInputSource

        if (eksSourceClusterNamespace != other.eksSourceClusterNamespace) return false
        if (sourceArn != other.sourceArn) return false
        if (terraformSource != other.terraformSource) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var eksSourceClusterNamespace: EksSourceClusterNamespace? = null

        public var sourceArn: kotlin.String? = null

        public var terraformSource: TerraformSource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AppInputSource = AppInputSource(this)

        /**
         * Builds a fresh EksSourceClusterNamespace from the lambda and replaces any earlier value.
         * Calling it twice keeps only the second result, because nothing is merged.
         */
        public fun eksSourceClusterNamespace(block: EksSourceClusterNamespace.Builder.() -> kotlin.Unit) {
            this.eksSourceClusterNamespace = EksSourceClusterNamespace.invoke(block)
        }

        /**
         * Follows the same replace-not-merge rule for the Terraform source.
         */
        public fun terraformSource(block: TerraformSource.Builder.() -> kotlin.Unit) {
            this.terraformSource = TerraformSource.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
