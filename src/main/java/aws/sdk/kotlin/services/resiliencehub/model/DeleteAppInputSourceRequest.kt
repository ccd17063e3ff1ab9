/*
 * Describes a request to remove an input source from an application. The application ARN is
 * required, while the source can be given by sourceArn, a Terraform source or an EKS cluster
 * namespace, and each of these is optional. The Builder collects values, and the private
 * constructor enforces only appArn. The companion invoke and copy both end in Builder.build.
 * Besides plain setters, the Builder offers functions taking a block that build the nested
 * EksSourceClusterNamespace and TerraformSource values in place. equals, hashCode and toString
 * take all five properties in declaration order.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteAppInputSourceRequest private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) of the AWS Resilience Hub application.
     */
    public val appArn: kotlin.String = requireNotNull(builder.appArn) { "A non-null value must be provided for appArn" }

    /**
     * Client token of the request.
     */
    public val clientToken: kotlin.String? = builder.clientToken

    /**
     * The namespace on your EKS cluster.
     */
    public val eksSourceClusterNamespace: aws.sdk.kotlin.services.resiliencehub.model.EksSourceClusterNamespace? = builder.eksSourceClusterNamespace

    /**
     * Amazon Resource Name (ARN) of the application input source.
     */
    public val sourceArn: kotlin.String? = builder.sourceArn

    /**
     * Terraform input source of the application.
     */
    public val terraformSource: aws.sdk.kotlin.services.resiliencehub.model.TerraformSource? = builder.terraformSource

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.DeleteAppInputSourceRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteAppInputSourceRequest(")
        append("appArn=$appArn,")
        append("clientToken=$clientToken,")
        append("eksSourceClusterNamespace=$eksSourceClusterNamespace,")
        append("sourceArn=$sourceArn,")
        append("terraformSource=$terraformSource")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each later step multiplies the running value by 31 before adding the next property's
        // hash, so property order affects the result and a null optional adds 0. For example, with
        // only appArn set the result is appArn.hashCode() * 31^4, that is appArn.hashCode() *
        // 923521, with Int overflow wrapping.
        var result = appArn.hashCode()
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (eksSourceClusterNamespace?.hashCode() ?: 0)
        result = 31 * result + (sourceArn?.hashCode() ?: 0)
        result = 31 * result + (terraformSource?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.DeleteAppInputSourceRequest

        if (appArn != other.appArn) return false
        if (clientToken != other.clientToken) return false
        // The nested values are compared with their own equals, so any difference they report
        // makes the requests unequal.
        if (eksSourceClusterNamespace != other.eksSourceClusterNamespace) return false
        if (sourceArn != other.sourceArn) return false
        if (terraformSource != other.terraformSource) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.resiliencehub.model.DeleteAppInputSourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Amazon Resource Name (ARN) of the AWS Resilience Hub application.
         */
        public var appArn: kotlin.String? = null

        /**
         * Client token of the request.
         */
        public var clientToken: kotlin.String? = null

        /**
         * The namespace on your EKS cluster.
         */
        public var eksSourceClusterNamespace: aws.sdk.kotlin.services.resiliencehub.model.EksSourceClusterNamespace? = null

        /**
         * Amazon Resource Name (ARN) of the application input source.
         */
        public var sourceArn: kotlin.String? = null

        /**
         * Terraform input source of the application.
         */
        public var terraformSource: aws.sdk.kotlin.services.resiliencehub.model.TerraformSource? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.resiliencehub.model.DeleteAppInputSourceRequest) : this() {
            this.appArn = x.appArn
            this.clientToken = x.clientToken
            this.eksSourceClusterNamespace = x.eksSourceClusterNamespace
            this.sourceArn = x.sourceArn
            this.terraformSource = x.terraformSource
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.DeleteAppInputSourceRequest = aws.sdk.kotlin.services.resiliencehub.model.DeleteAppInputSourceRequest(this)

        // Replaces any namespace set earlier with one built from the block, for example
        // eksSourceClusterNamespace { ... } inside the request block; fields of the earlier value
        // are not merged in.
        public fun eksSourceClusterNamespace(block: EksSourceClusterNamespace.Builder.() -> kotlin.Unit) {
            this.eksSourceClusterNamespace = EksSourceClusterNamespace.invoke(block)
        }

        // Works like the namespace function above: it builds a new TerraformSource from the block
        // and overwrites any previous one.
        public fun terraformSource(block: TerraformSource.Builder.() -> kotlin.Unit) {
            this.terraformSource = TerraformSource.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // Only appArn gets a placeholder; clientToken and the three source fields stay null.
            if (appArn == null) appArn = ""
            return this
        }
    }
}
