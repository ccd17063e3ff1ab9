/*
 * Holds an immutable pair of an EKS cluster ARN and a namespace name. Callers get an instance only
 * through the companion invoke, which runs their block on a fresh Builder and then calls build.
 * The private constructor reads both builder fields and throws IllegalArgumentException if either
 * is still null, so every instance has both strings set. equals and hashCode compare the two
 * strings by value.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The namespace on your EKS cluster used as an input source.
 */
public class EksSourceClusterNamespace private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) of the EKS cluster.
     */
    public val eksClusterArn: kotlin.String = requireNotNull(builder.eksClusterArn) { "A non-null value must be provided for eksClusterArn" }

    /**
     * Name of the namespace on the EKS cluster.
     */
    public val namespace: kotlin.String = requireNotNull(builder.namespace) { "A non-null value must be provided for namespace" }

    public companion object {
        /**
         * If the block leaves a field unset, this throws instead of returning a partly filled
         * object.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EksSourceClusterNamespace = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EksSourceClusterNamespace(")
        append("eksClusterArn=$eksClusterArn,")
        append("namespace=$namespace")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The multiplier 31 makes field order matter. For example, arn "a" (97) with namespace "b"
        // (98) gives 31*97+98 = 3105, while the swapped pair gives 31*98+97 = 3135.
        var result = eksClusterArn.hashCode()
        result = 31 * result + namespace.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EksSourceClusterNamespace

        if (eksClusterArn != other.eksClusterArn) return false
        if (namespace != other.namespace) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var eksClusterArn: kotlin.String? = null

        public var namespace: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EksSourceClusterNamespace = EksSourceClusterNamespace(this)

        /**
         * Puts an empty string in place of each missing required value, so a following build()
         * passes the non-null checks instead of throwing.
         */
        internal fun correctErrors(): Builder {
            if (eksClusterArn == null) eksClusterArn = ""
            if (namespace == null) namespace = ""
            return this
        }
    }
}
