/*
 * Links one resource or resource source to an application. Two fields are required, the mapping
 * type and the physical resource id. The six name fields are optional, and the code does not check
 * how many of them are set. The private constructor enforces the required pair with
 * requireNotNull, so a builder missing either throws IllegalArgumentException on build.
 * correctErrors supplies placeholders for both, so a partially filled builder can still be built.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Maps a resource or resource source to an application.
 */
public class ResourceMapping private constructor(builder: Builder) {
    /**
     * Name of the application registry application.
     */
    public val appRegistryAppName: kotlin.String? = builder.appRegistryAppName

    /**
     * Name of the EKS source.
     */
    public val eksSourceName: kotlin.String? = builder.eksSourceName

    /**
     * Name of the stack.
     */
    public val logicalStackName: kotlin.String? = builder.logicalStackName

    /**
     * Type of the mapping.
     */
    public val mappingType: ResourceMappingType = requireNotNull(builder.mappingType) { "A non-null value must be provided for mappingType" }

    /**
     * Physical identifier of the resource.
     */
    public val physicalResourceId: PhysicalResourceId = requireNotNull(builder.physicalResourceId) { "A non-null value must be provided for physicalResourceId" }

    /**
     * Name of the resource group.
     */
    public val resourceGroupName: kotlin.String? = builder.resourceGroupName

    /**
     * Name of the resource.
     */
    public val resourceName: kotlin.String? = builder.resourceName

    /**
     * Name of the Terraform source.
     */
    public val terraformSourceName: kotlin.String? = builder.terraformSourceName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceMapping = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ResourceMapping(")
        append("appRegistryAppName=$appRegistryAppName,")
        append("eksSourceName=$eksSourceName,")
        append("logicalStackName=$logicalStackName,")
        append("mappingType=$mappingType,")
        append("physicalResourceId=$physicalResourceId,")
        append("resourceGroupName=$resourceGroupName,")
        append("resourceName=$resourceName,")
        append("terraformSourceName=$terraformSourceName")
        append(")")
    }

    /**
     * The two required fields are hashed directly without the null fallback, because the
     * constructor guarantees they are non-null. Each optional field adds 0 when it is null.
     */
    override fun hashCode(): kotlin.Int {
        var result = appRegistryAppName?.hashCode() ?: 0
        result = 31 * result + (eksSourceName?.hashCode() ?: 0)
        result = 31 * result + (logicalStackName?.hashCode() ?: 0)
        result = 31 * result + (mappingType.hashCode())
        result = 31 * result + (physicalResourceId.hashCode())
        result = 31 * result + (resourceGroupName?.hashCode() ?: 0)
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        result = 31 * result + (terraformSourceName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceMapping

        if (appRegistryAppName != other.appRegistryAppName) return false
        if (eksSourceName != other.eksSourceName) return false
        if (logicalStackName != other.logicalStackName) return false
        if (mappingType != other.mappingType) return false
        if (physicalResourceId != other.physicalResourceId) return false
        if (resourceGroupName != other.resourceGroupName) return false
        if (resourceName != other.resourceName) return false
        if (terraformSourceName != other.terraformSourceName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var appRegistryAppName: kotlin.String? = null

        public var eksSourceName: kotlin.String? = null

        public var logicalStackName: kotlin.String? = null

        public var mappingType: ResourceMappingType? = null

        public var physicalResourceId: PhysicalResourceId? = null

        public var resourceGroupName: kotlin.String? = null

        public var resourceName: kotlin.String? = null

        public var terraformSourceName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceMapping = ResourceMapping(this)

        /**
         * Builds the PhysicalResourceId from the block through that type's companion invoke,
         * replacing any value set earlier.
         */
        public fun physicalResourceId(block: PhysicalResourceId.Builder.() -> kotlin.Unit) {
            this.physicalResourceId = PhysicalResourceId.invoke(block)
        }

        /**
         * Has effect only if called before build(), because build() just calls the private
         * constructor and never calls this method.
         */
        internal fun correctErrors(): Builder {
            // The placeholder is an SdkUnknown carrying the text "no value provided". Since
            // SdkUnknown is a data class, it compares equal to any other SdkUnknown holding that
            // same text.
            if (mappingType == null) mappingType = ResourceMappingType.SdkUnknown("no value provided")
            // Builds a default PhysicalResourceId by running that type's own correctErrors before
            // its build. This is the same order this builder expects from its callers.
            if (physicalResourceId == null) physicalResourceId = PhysicalResourceId.Builder().correctErrors().build()
            return this
        }
    }
}
