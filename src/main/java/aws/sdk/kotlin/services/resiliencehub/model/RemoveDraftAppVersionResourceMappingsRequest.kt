/*
 * Carries the input for removing resource mappings from a draft application version: a required
 * application ARN plus six optional lists of names, one list per kind of mapping source. Callers
 * fill a Builder inside the companion invoke block. The private constructor then copies each
 * builder field once and checks only appArn, so a missing ARN throws IllegalArgumentException when
 * the request is built. correctErrors, if run on the builder before build, replaces a null appArn
 * with an empty string so construction succeeds. equals, hashCode and toString all cover the same
 * seven fields in the same order.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for removing resource mappings from the draft application version.
 */
public class RemoveDraftAppVersionResourceMappingsRequest private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) of the application.
     */
    public val appArn: kotlin.String = requireNotNull(builder.appArn) { "A non-null value must be provided for appArn" }

    /**
     * Names of the registered applications whose mappings are removed.
     */
    public val appRegistryAppNames: List<kotlin.String>? = builder.appRegistryAppNames

    /**
     * Names of the EKS sources whose mappings are removed.
     */
    public val eksSourceNames: List<kotlin.String>? = builder.eksSourceNames

    /**
     * Names of the stacks whose mappings are removed.
     */
    public val logicalStackNames: List<kotlin.String>? = builder.logicalStackNames

    /**
     * Names of the resource groups whose mappings are removed.
     */
    public val resourceGroupNames: List<kotlin.String>? = builder.resourceGroupNames

    /**
     * Names of the resources whose mappings are removed.
     */
    public val resourceNames: List<kotlin.String>? = builder.resourceNames

    /**
     * Names of the Terraform sources whose mappings are removed.
     */
    public val terraformSourceNames: List<kotlin.String>? = builder.terraformSourceNames

    public companion object {
        /**
         * Runs the block on a fresh Builder and builds at once, so a call like
         * RemoveDraftAppVersionResourceMappingsRequest { appArn = arn } yields the finished
         * request. The block may set any subset of the lists, and lists it never sets stay null
         * rather than empty.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.RemoveDraftAppVersionResourceMappingsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RemoveDraftAppVersionResourceMappingsRequest(")
        append("appArn=$appArn,")
        append("appRegistryAppNames=$appRegistryAppNames,")
        append("eksSourceNames=$eksSourceNames,")
        append("logicalStackNames=$logicalStackNames,")
        append("resourceGroupNames=$resourceGroupNames,")
        append("resourceNames=$resourceNames,")
        append("terraformSourceNames=$terraformSourceNames")
        append(")")
    }

    /**
     * Multiplies the running value by 31 before adding each next field's hash, and a null list
     * adds 0. Because of this, field order matters: the same list placed in a different field
     * gives a different result. Int overflow wraps around silently.
     */
    override fun hashCode(): kotlin.Int {
        var result = appArn.hashCode()
        result = 31 * result + (appRegistryAppNames?.hashCode() ?: 0)
        result = 31 * result + (eksSourceNames?.hashCode() ?: 0)
        result = 31 * result + (logicalStackNames?.hashCode() ?: 0)
        result = 31 * result + (resourceGroupNames?.hashCode() ?: 0)
        result = 31 * result + (resourceNames?.hashCode() ?: 0)
        result = 31 * result + (terraformSourceNames?.hashCode() ?: 0)
        return result
    }

    /**
     * A null list and an empty list are unequal here, because each check uses the lists' own
     * equality and null only equals null.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.RemoveDraftAppVersionResourceMappingsRequest

        if (appArn != other.appArn) return false
        if (appRegistryAppNames != other.appRegistryAppNames) return false
        if (eksSourceNames != other.eksSourceNames) return false
        if (logicalStackNames != other.logicalStackNames) return false
        if (resourceGroupNames != other.resourceGroupNames) return false
        if (resourceNames != other.resourceNames) return false
        if (terraformSourceNames != other.terraformSourceNames) return false

        return true
    }

    /**
     * Mutable staging area in which every field starts null. Its internal constructor means code
     * outside the module obtains a Builder only through the companion invoke.
     */
    @SdkDsl
    public class Builder {
        public var appArn: kotlin.String? = null

        public var appRegistryAppNames: List<kotlin.String>? = null

        public var eksSourceNames: List<kotlin.String>? = null

        public var logicalStackNames: List<kotlin.String>? = null

        public var resourceGroupNames: List<kotlin.String>? = null

        public var resourceNames: List<kotlin.String>? = null

        public var terraformSourceNames: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.RemoveDraftAppVersionResourceMappingsRequest = aws.sdk.kotlin.services.resiliencehub.model.RemoveDraftAppVersionResourceMappingsRequest(this)

        /**
         * Defaults the one required field so that build() cannot fail on it. It returns the same
         * builder, so it can be chained straight into build().
         */
        internal fun correctErrors(): Builder {
            if (appArn == null) appArn = ""
            return this
        }
    }
}
